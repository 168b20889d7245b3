/*
 * Gathers twenty saturated-network use cases into one object that the injector builds through its
 * @Inject constructor. Each use case is exposed as a public final field, so callers reach the one
 * they need without depending on every class separately. The fields are set once in the
 * constructor and never reassigned, so a caller holding this facade sees the same instances for as
 * long as it keeps it.
 */
package com.global.imac.global360.domain.usecase.reports.saturatednetwork;

import javax.inject.Inject;

public class SaturatedNetworkUseCaseFacade {

    /**
     * These are public final fields rather than getters: callers read the field and call the use
     * case directly. Being final keeps each reference fixed after construction.
     */
    public final GetNumberSotUseCase getNumberSotUseCase;
    public final GetTypeNetworkUseCase getTypeNetworkUseCase;
    public final RegisterPersonalDataUseCase registerPersonalDataUseCase;
    public final RegisterConsultSaturatedNetworkUseCase registerConsultSaturatedNetworkUseCase;
    public final RegisterProactiveUseCase registerProactiveUseCase;
    public final ConsultPlaneUseCase consultPlaneUseCase;
    public final GetRequestInitCintilloUseCase getRequestInitCintilloUseCase;
    public final RegisterBuildingUseCase registerBuildingUseCase;
    public final ConsultDataTapFatUseCase consultDataTapFatUseCase;
    public final AssignValueTapFatUseCase assignValueTapFatUseCase;
    public final AddCintilloToConsultUseCase addCintilloToConsultUseCase;
    public final DeleteCintilloToConsultUseCase deleteCintilloToConsultUseCase;
    public final RegisterAllCintillosUseCase registerAllCintillosUseCase;
    public final CloseRequestCintilloUseCase closeRequestCintilloUseCase;
    public final NewConsultCintilloUseCase newConsultCintilloUseCase;
    public final RequestReviewCintilloUseCase requestReviewCintilloUseCase;
    public final RegisterFormCintilloProactiveUseCase registerFormCintilloProactiveUseCase;
    public final RegisterConsultProactiveUseCase registerConsultProactiveUseCase;
    public final GetActionsFormCintilloProactiveUseCase getActionsFormCintilloProactiveUseCase;
    public final PostUpdateLocationUseCase postUpdateLocationUseCase;

    /**
     * The injector matches these parameters by type, so their order does not matter to it, but a
     * direct call must follow it exactly. Adding a use case means adding a parameter, a field and
     * an assignment together; otherwise the final field stays unassigned and the class does not
     * compile.
     */
    @Inject
    public SaturatedNetworkUseCaseFacade(GetNumberSotUseCase getNumberSotUseCase, GetTypeNetworkUseCase getTypeNetworkUseCase, RegisterPersonalDataUseCase registerPersonalDataUseCase, RegisterConsultSaturatedNetworkUseCase registerConsultSaturatedNetworkUseCase, RegisterProactiveUseCase registerProactiveUseCase, ConsultPlaneUseCase consultPlaneUseCase, GetRequestInitCintilloUseCase getRequestInitCintilloUseCase, RegisterBuildingUseCase registerBuildingUseCase, ConsultDataTapFatUseCase consultDataTapFatUseCase, AssignValueTapFatUseCase assignValueTapFatUseCase, AddCintilloToConsultUseCase addCintilloToConsultUseCase, DeleteCintilloToConsultUseCase deleteCintilloToConsultUseCase, RegisterAllCintillosUseCase registerAllCintillosUseCase, CloseRequestCintilloUseCase closeRequestCintilloUseCase, NewConsultCintilloUseCase newConsultCintilloUseCase, RequestReviewCintilloUseCase requestReviewCintilloUseCase, RegisterFormCintilloProactiveUseCase registerFormCintilloProactiveUseCase, RegisterConsultProactiveUseCase registerConsultProactiveUseCase, GetActionsFormCintilloProactiveUseCase getActionsFormCintilloProactiveUseCase, PostUpdateLocationUseCase postUpdateLocationUseCase) {
        // Each argument is stored without a null check, so a null passed by a direct call only
        // shows up when that field's use case is first used.
        this.getNumberSotUseCase = getNumberSotUseCase;
        this.getTypeNetworkUseCase = getTypeNetworkUseCase;
        this.registerPersonalDataUseCase = registerPersonalDataUseCase;
        this.registerConsultSaturatedNetworkUseCase = registerConsultSaturatedNetworkUseCase;
        this.registerProactiveUseCase = registerProactiveUseCase;
        this.consultPlaneUseCase = consultPlaneUseCase;
        this.getRequestInitCintilloUseCase = getRequestInitCintilloUseCase;
        this.registerBuildingUseCase = registerBuildingUseCase;
        this.consultDataTapFatUseCase = consultDataTapFatUseCase;
        this.assignValueTapFatUseCase = assignValueTapFatUseCase;
        this.addCintilloToConsultUseCase = addCintilloToConsultUseCase;
        this.deleteCintilloToConsultUseCase = deleteCintilloToConsultUseCase;
        this.registerAllCintillosUseCase = registerAllCintillosUseCase;
        this.closeRequestCintilloUseCase = closeRequestCintilloUseCase;
        this.newConsultCintilloUseCase = newConsultCintilloUseCase;
        this.requestReviewCintilloUseCase = requestReviewCintilloUseCase;
        this.registerFormCintilloProactiveUseCase = registerFormCintilloProactiveUseCase;
        this.registerConsultProactiveUseCase = registerConsultProactiveUseCase;
        this.getActionsFormCintilloProactiveUseCase = getActionsFormCintilloProactiveUseCase;
        this.postUpdateLocationUseCase = postUpdateLocationUseCase;
    }
}
