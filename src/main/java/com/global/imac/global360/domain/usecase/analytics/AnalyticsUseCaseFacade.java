/*
 * Bundles seventeen use cases behind one object, so a caller can take a single injected dependency
 * and reach each use case through its public final field. The dependency injector builds the
 * facade through the @Inject constructor and hands in every use case. The constructor only stores
 * each reference and creates or calls nothing. The set covers branch and camera details,
 * saved-video URLs, the alert queries of the alerts subpackage, the recent-branch store on the
 * device, and one use case from the commutator package. No field is reassigned after construction,
 * so the facade holds no changing state and its fields can be read in any order.
 */
package com.global.imac.global360.domain.usecase.analytics;

import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsAforoByIdBranchAndDateUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsAgglomerationByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsEntriesOutputsByBranchUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsEntriesOutputsByCameraUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsFacialByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsMaskByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsMotionByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsPlatesByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetDetailsAlertAforoUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetDetailsAlertByTypeAlertAnalyticsUseCase;
import com.global.imac.global360.domain.usecase.commutator.CreateNewCallOrVideoCallUseCase;

import javax.inject.Inject;

public class AnalyticsUseCaseFacade {

    /**
     * The fields are public rather than hidden behind getters, so callers write
     * facade.getBranchesAvailableAnalyticsUseCase and call the use case directly.
     */
    public final GetBranchesAvailableAnalyticsUseCase getBranchesAvailableAnalyticsUseCase;
    public final GetCameraDetailsUseCase getCameraDetailsUseCase;
    public final GetDetailsOfBranchUseCase getDetailsOfBranchUseCase;
    public final GetUrlCompleteOfVideoSavedByIdVideoUseCase getUrlCompleteOfVideoSavedByIdVideoUseCase;
    /**
     * The fields from here down to getDetailsAlertByTypeAlertAnalyticsUseCase have types imported
     * from the alerts subpackage, and each is a separate use case of its own type.
     */
    public final GetAlertsAforoByIdBranchAndDateUseCase getAlertsAforoByIdBranchAndDateUseCase;
    public final GetAlertsEntriesOutputsByBranchUseCase getAlertsEntriesOutputsByBranchUseCase;
    public final GetAlertsEntriesOutputsByCameraUseCase getAlertsEntriesOutputsByCameraUseCase;
    public final GetAlertsFacialByIdBranchAndDateUserCase getAlertsFacialByIdBranchAndDateUserCase;
    public final GetAlertsAgglomerationByIdBranchAndDateUserCase getAlertsAgglomerationByIdBranchAndDateUserCase;
    public final GetAlertsMaskByIdBranchAndDateUserCase getAlertsMaskByIdBranchAndDateUserCase;
    public final GetAlertsMotionByIdBranchAndDateUserCase getAlertsMotionByIdBranchAndDateUserCase;
    public final GetAlertsPlatesByIdBranchAndDateUserCase getAlertsPlatesByIdBranchAndDateUserCase;
    public final GetDetailsAlertAforoUseCase getDetailsAlertAforoUseCase;
    public final GetDetailsAlertByTypeAlertAnalyticsUseCase getDetailsAlertByTypeAlertAnalyticsUseCase;
    /**
     * This field and the next one work over the local store of recent branches. The reader of
     * recent branches also holds the analytics repository.
     */
    public final SaveBranchRecentInLocalUseCase saveBranchRecentInLocalUseCase;
    public final GetLastThreeBranchesRecentUseCase getLastThreeBranchesRecentUseCase;
    /**
     * This is the only field whose type comes from the commutator package, so holders of this
     * facade reach call and video-call creation without a second dependency.
     */
    public final CreateNewCallOrVideoCallUseCase createNewCallOrVideoCallUseCase;

    /**
     * The parameters arrive in the same order as the fields are declared. Adding a use case needs
     * a new final field, a parameter and an assignment, or the class will not compile, because a
     * final field would be left unassigned.
     */
    @Inject
    public AnalyticsUseCaseFacade(GetBranchesAvailableAnalyticsUseCase getBranchesAvailableAnalyticsUseCase, GetCameraDetailsUseCase getCameraDetailsUseCase, GetDetailsOfBranchUseCase getDetailsOfBranchUseCase, GetUrlCompleteOfVideoSavedByIdVideoUseCase getUrlCompleteOfVideoSavedByIdVideoUseCase, GetAlertsAforoByIdBranchAndDateUseCase getAlertsAforoByIdBranchAndDateUseCase, GetAlertsEntriesOutputsByBranchUseCase getAlertsEntriesOutputsByBranchUseCase, GetAlertsEntriesOutputsByCameraUseCase getAlertsEntriesOutputsByCameraUseCase, GetAlertsFacialByIdBranchAndDateUserCase getAlertsFacialByIdBranchAndDateUserCase, GetAlertsAgglomerationByIdBranchAndDateUserCase getAlertsAgglomerationByIdBranchAndDateUserCase, GetAlertsMaskByIdBranchAndDateUserCase getAlertsMaskByIdBranchAndDateUserCase, GetAlertsMotionByIdBranchAndDateUserCase getAlertsMotionByIdBranchAndDateUserCase, GetAlertsPlatesByIdBranchAndDateUserCase getAlertsPlatesByIdBranchAndDateUserCase, GetDetailsAlertAforoUseCase getDetailsAlertAforoUseCase, GetDetailsAlertByTypeAlertAnalyticsUseCase getDetailsAlertByTypeAlertAnalyticsUseCase, SaveBranchRecentInLocalUseCase saveBranchRecentInLocalUseCase, GetLastThreeBranchesRecentUseCase getLastThreeBranchesRecentUseCase, CreateNewCallOrVideoCallUseCase createNewCallOrVideoCallUseCase) {
        // These are plain reference copies with no null check, so a null handed in here would only
        // fail when a caller uses that field.
        this.getBranchesAvailableAnalyticsUseCase = getBranchesAvailableAnalyticsUseCase;
        this.getCameraDetailsUseCase = getCameraDetailsUseCase;
        this.getDetailsOfBranchUseCase = getDetailsOfBranchUseCase;
        this.getUrlCompleteOfVideoSavedByIdVideoUseCase = getUrlCompleteOfVideoSavedByIdVideoUseCase;
        this.getAlertsAforoByIdBranchAndDateUseCase = getAlertsAforoByIdBranchAndDateUseCase;
        this.getAlertsEntriesOutputsByBranchUseCase = getAlertsEntriesOutputsByBranchUseCase;
        this.getAlertsEntriesOutputsByCameraUseCase = getAlertsEntriesOutputsByCameraUseCase;
        this.getAlertsFacialByIdBranchAndDateUserCase = getAlertsFacialByIdBranchAndDateUserCase;
        this.getAlertsAgglomerationByIdBranchAndDateUserCase = getAlertsAgglomerationByIdBranchAndDateUserCase;
        this.getAlertsMaskByIdBranchAndDateUserCase = getAlertsMaskByIdBranchAndDateUserCase;
        this.getAlertsMotionByIdBranchAndDateUserCase = getAlertsMotionByIdBranchAndDateUserCase;
        this.getAlertsPlatesByIdBranchAndDateUserCase = getAlertsPlatesByIdBranchAndDateUserCase;
        this.getDetailsAlertAforoUseCase = getDetailsAlertAforoUseCase;
        this.getDetailsAlertByTypeAlertAnalyticsUseCase = getDetailsAlertByTypeAlertAnalyticsUseCase;
        this.saveBranchRecentInLocalUseCase = saveBranchRecentInLocalUseCase;
        this.getLastThreeBranchesRecentUseCase = getLastThreeBranchesRecentUseCase;
        this.createNewCallOrVideoCallUseCase = createNewCallOrVideoCallUseCase;
    }
}
