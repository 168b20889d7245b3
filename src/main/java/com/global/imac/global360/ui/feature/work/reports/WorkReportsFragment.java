/*
 * Builds the reports menu: it wires each report button to a navigation target and then reveals
 * only the buttons that match the roles the view model has loaded. onCreateView takes the
 * activity-scoped WorkReportsMenuViewModel and resets its readiness flag to false. initVm requests
 * the work profile and waits for that flag to turn true; when it does, visibleGroupsReports picks
 * the country container and visibleReportsPeruByRol observes the role list, sets button labels and
 * shows one button per known role tag. Many buttons open a web view whose address is built from
 * the role's URL, the user's id360 and an access token requested from the view model; the token
 * answer is passed on only while this fragment still has a view.
 */
package com.global.imac.global360.ui.feature.work.reports;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;
import com.global.imac.global360.data.model.viewmodel.work.reports.WorkReportsMenuViewModel;
import com.global.imac.global360.databinding.FragmentReportesTrabajoBinding;
import com.global.imac.global360.ui.base.InternalDeepLink;
import com.global.imac.global360.ui.feature.work.reports.checklisttools.sections.SectionContainerFragment;
import com.global.imac.global360.ui.feature.work.reports.remotesupport.PeruBaseFragment;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.BuilderUriForNavigationGeneralsUtils;
import com.global.imac.global360.util.ConfigurationProfileUtils;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.util.CountryUtils;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.LiveDataUtil;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import timber.log.Timber;

public class WorkReportsFragment extends PeruBaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; every other method reads buttons and containers through it, so none
     * of them may run before the view is inflated.
     */
    private FragmentReportesTrabajoBinding workReportsBinding;
    /**
     * Scoped to the hosting activity, not to this fragment, so its LiveData, role map and
     * readiness flag outlive a recreated view and are shared with any other fragment that asks the
     * same provider for this class.
     */
    private WorkReportsMenuViewModel workViewModel;

    /**
     * Inflates the binding, gets the shared view model from the base-class factory and gives it
     * both repositories on every view creation. Setting the view lifecycle owner lets data-bound
     * expressions in the layout follow LiveData only while the view exists. Writing false to
     * readyWorkInfo clears any true left over from an earlier visit, so the role-based visibility
     * pass in initVm runs only after a new profile load sets it back to true.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        workReportsBinding = FragmentReportesTrabajoBinding.inflate(inflater, container, false);
        workViewModel = new ViewModelProvider(requireActivity(), getVmFactory()).get(WorkReportsMenuViewModel.class);
        workViewModel.setCompanyRepository(getEmpresa360Repository());
        workViewModel.setOnBoarding360Repository(getOnBoarding360());
        workReportsBinding.setLifecycleOwner(getViewLifecycleOwner());
        workViewModel.getReadyWorkInfo().setValue(false);
        return workReportsBinding.getRoot();
    }

    /**
     * Handles the buttons that initView registers with this listener; any other view id matches no
     * case and does nothing. Most cases navigate by a fixed action id on the view's NavController.
     * btnSanitarySecurity goes through the base class's navigate(Uri) with a deep link instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnProtectiveEquipment:
                Navigation.findNavController(requireView()).
                        navigate(R.id.action_reportesTrabajoFragment_to_protectiveEquipmentFr);
                break;
            case R.id.btnIncidentsEvents:
                Navigation.findNavController(requireView()).
                        navigate(R.id.action_reportesTrabajoFragment_to_incidentReportHistoryFragment);
                break;
            case R.id.btnWorkHours:

                // Uses the generated Safe Args directions class so that endWorkTime is passed as a
                // typed argument; false is sent explicitly so the work-report screen opens in its
                // normal mode and not in end-of-work mode.
                WorkReportsFragmentDirections.ActionReportesTrabajoFragmentToWorkReportFragment
                        actionToWorkReportFragment = WorkReportsFragmentDirections.actionReportesTrabajoFragmentToWorkReportFragment();
                actionToWorkReportFragment.setEndWorkTime(false);
                Navigation.findNavController(requireView()).navigate(actionToWorkReportFragment);
                break;
            case R.id.btnScreeningTest:
                Navigation.findNavController(requireView()).navigate(R.id.action_reportesTrabajoFragment_to_initTestCovidFragment);
                break;
            case R.id.btnDailyReport:
                Navigation.findNavController(requireView()).navigate(R.id.action_reportesTrabajoFragment_to_symptomReportFragment2);
                break;
            case R.id.btnSanitarySecurity:
                navigate(Uri.parse("myapp://workWebView"));
                break;
            case R.id.btnTestMouthCover:
                Navigation.findNavController(requireView()).navigate(R.id.action_reportesTrabajoFragment_to_maskTestPartOneFragment);
                break;
            case R.id.btnTaxisDocuments:
                Navigation.findNavController(requireView()).navigate(R.id.action_reportesTrabajoFragment_to_taxiOperationCardReportFragment);
                break;
        }

    }

    /**
     * Sets up click handling for every button on the menu, but shows none of the role-gated
     * buttons; visibleReportsPeruByRol does that later. It needs workReportsBinding, so it must
     * run after onCreateView. It also writes a static flag on SectionContainerFragment, which is
     * shared by every instance of that class, and it sets fixed state: the sanitary container is
     * hidden and the title is replaced.
     */
    @Override
    public void initView() {
        // Static field, so this assignment changes it for the whole process each time this menu's
        // view is set up.
        SectionContainerFragment.QUESTIONARI_COMPLETE = true;
        //btn para reportes generales
        workReportsBinding.btnProtectiveEquipment.setOnClickListener(this);
        // These buttons share the onClick switch above; a button added here without a matching
        // case in onClick will do nothing when tapped.
        workReportsBinding.btnIncidentsEvents.setOnClickListener(this);
        workReportsBinding.btnWorkHours.setOnClickListener(this);
        workReportsBinding.btnScreeningTest.setOnClickListener(this);
        workReportsBinding.btnDailyReport.setOnClickListener(this);
        workReportsBinding.btnSanitarySecurity.setOnClickListener(this);
        workReportsBinding.btnTestMouthCover.setOnClickListener(this);
        workReportsBinding.btnTaxisDocuments.setOnClickListener(this);


        //btn para reportes únicos
        workReportsBinding.btnSymptomControl.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_formSymptomControlFragment));
        // Each of these buttons is an included layout, so the listener goes on its inner btnReport
        // view. Each one calls the base class's navigate with a plain action id and no arguments.
        workReportsBinding.btnSupervisionContracts.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_supervisionQCFragment_graph));
        workReportsBinding.btnSupervisionClaro.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_supervisionCampoClaroFragment));
        workReportsBinding.btnBiosecurityElements.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_elementosBioSegFragment));
        workReportsBinding.btnImplementationBioSecurityTools.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_revHerraBioseguridadFragment));
        workReportsBinding.btnSymptomFileClaro.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_symptomFileClaroFragment));
        workReportsBinding.btnCheckListTools.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_reportCheckListToolsFragment));
        workReportsBinding.btnSUpervisionClaroAltaNueva.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_personalInformationFragment));
        workReportsBinding.btnWorkMap.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_workMapFragment));
        workReportsBinding.btnWorkAssignments.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_workAssignmentsMenu));
        workReportsBinding.btnCheckListV2.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_checklist_graph));
        workReportsBinding.btnAudit.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_auditNavGraph));
        workReportsBinding.btnReportZicSva.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_zicEventReportHistoryFragment));
        workReportsBinding.btnScanProductsChedraui.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_isChedrauiGraph));
        workReportsBinding.btnReportRiskAnalysis.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_riskAnalysisGraph));
        workReportsBinding.btnReportResidentialMarket.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_residentialMarketGraph));
        workReportsBinding.btnReportResidentialMarketMercaderista.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_residentialMarketMercadistasHistoryFragment));
        workReportsBinding.btnRemoteSupport.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_remoteSupportGraph));

        // Reportes de Perú

        //reprogramación
        workReportsBinding.btnRejectedReprogramming.setOnClickListener(v -> {
            // Rejected and reprogrammed requests share one graph; the only difference is
            // typeRequest, "1" from this button and "0" from btnRejected below.
            WorkReportsFragmentDirections.ActionReportesTrabajoFragmentToRejectedReprogrammingGraph action = WorkReportsFragmentDirections.actionReportesTrabajoFragmentToRejectedReprogrammingGraph();
            action.setTypeRequest("1");
            Navigation.findNavController(requireView()).navigate(action);
        });

        // Same action as btnRejectedReprogramming, with typeRequest "0".
        workReportsBinding.btnRejected.setOnClickListener(v -> {
            WorkReportsFragmentDirections.ActionReportesTrabajoFragmentToRejectedReprogrammingGraph action = WorkReportsFragmentDirections.actionReportesTrabajoFragmentToRejectedReprogrammingGraph();
            action.setTypeRequest("0");
            Navigation.findNavController(requireView()).navigate(action);
        });


        // Builds an internal deep link with idRequest set to the four-character text "null", not
        // to a Java null, so the history screen receives a string argument in every case.
        workReportsBinding.btnHistoryCases.setOnClickListener(v -> {
            Uri deeplinkRejectionReprogramming = InternalDeepLink.DeepLinkArgs.Builder().setNameNavigation("myapp://historyRejectionReprogrammingFragment")
                    .setArg("idRequest", "null").build();
            Navigation.findNavController(requireView()).navigate(deeplinkRejectionReprogramming);
        });

        //evento para mostrar ocultar botones de rechazos y reprogramacion
        workReportsBinding.btnRejectionReprogramming.setOnClickListener(v -> {
            // The one-argument changeVisibility is the form used by every expand button on this
            // menu (also the SST and consultas buttons), so repeated taps reveal and hide the
            // rejection and reprogramming sub-buttons in place without navigating.
            ViewUtils.changeVisibility(workReportsBinding.containerReportsRejectionReprogramming);
        });

        //Trabajos adicionales
        workReportsBinding.btnWorksAdditional.setOnClickListener(v -> Navigation.findNavController(requireView()).navigate(R.id.action_reportesTrabajoFragment_to_worksAdditionalGraph));

        //Historial peru
        workReportsBinding.btnReportHistoryPeru.btnReport.setOnClickListener(v -> {
            Uri deeplink = InternalDeepLink.DeepLinkArgs.Builder().setNameNavigation("myapp://historyPeruFragment")
                    .build();
            Navigation.findNavController(requireView()).navigate(deeplink);
        });


        // Opens the same graph as btnScanProductsChedraui; both buttons also get their label from
        // the "chedraui" role in setNamesToTheReports.
        workReportsBinding.btnReportIschedraui.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_isChedrauiGraph));
        //supervisón dominicana
        workReportsBinding.btnSupervisionDominicana.btnReport.setOnClickListener(v -> {
            // The web view address carries the user's id360 as a query parameter. Unlike the
            // token-based reports below, it needs no network call first.
            Navigation.findNavController(requireView()).
                    navigate(BuilderUriForNavigationGeneralsUtils.uriToWebView("https://platform360.example/plataforma360/Dominicana/WebViews/AsignacionTrabajos?id360=" + ConfigurationProfileUtils.getInstance().getId360(), "Dominicana"));
        });
        //Visitas Directas
        workReportsBinding.btnDirectVisit.btnReport.setOnClickListener(v -> {
            // Goes through the base class's navigate(int), the same as the other role buttons.
            navigate(R.id.action_reportesTrabajoFragment_to_directVisitGraph);

        });
        //Menú de sst
        workReportsBinding.btnReportRiskAnalysisMenu.btnReport.setOnClickListener(v -> ViewUtils.changeVisibility(workReportsBinding.containerSst));

        // This button and the history button below sit inside containerSst, which the
        // risk-analysis menu button expands. The approve button is also shown by its own role tag,
        // while the history button has no case in visibleReportsPeruByRol.
        workReportsBinding.btnReportRiskAnalysisApprove.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_riskAnalysisApprove));
        workReportsBinding.btnReportRiskAnalysisHistory.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_riskAnalysisTechnicalGraph));

        // The id360 is appended as the last path segment of a fixed address, and the web view
        // title is fixed instead of coming from the role.
        workReportsBinding.btnReportZicPerception.btnReport.setOnClickListener(v -> Navigation.findNavController(requireView()).
                navigate(BuilderUriForNavigationGeneralsUtils.uriToWebView("https://peru.platform360.example/ZIC/encuesta_percepcion/" + ConfigurationProfileUtils.getInstance().getId360(), "Zic percepción")));

        // Base URL and title come from the "caminatas" role entry. They are read when tapped,
        // before the token request, so both are "" if the role is missing. On failure the server
        // message is shown in a dialog and nothing else happens. On success the address is baseUrl
        // + "API/cuenta360/access_token/" + id360 + "/" + token + "/Android"; for example baseUrl
        // "B/", id360 "7", token "T" gives "B/API/cuenta360/access_token/7/T/Android".
        workReportsBinding.btnReportCaminatas.btnReport.setOnClickListener(v -> {
            String baseUrl = getBaseUrlWebView("caminatas");
            String nameWebView = getNameReportByRol("caminatas");
            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }

                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + "API/cuenta360/access_token/" + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });

        });


        // Same token flow as caminatas, keyed by the "expirations" role. The address also includes
        // the API/cuenta360/access_token/ segment.
        workReportsBinding.btnReportChedaruiExpirations.btnReport.setOnClickListener(v -> {
            String baseUrl = getBaseUrlWebView("expirations");
            String nameWebView = getNameReportByRol("expirations");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }

                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + "API/cuenta360/access_token/" + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });


        // Same token flow keyed by "encuestas_chedraui_c5", with the API/cuenta360/access_token/
        // segment between the base URL and id360.
        workReportsBinding.btnReportC5Chedraui.btnReport.setOnClickListener(v -> {

            String baseUrl = getBaseUrlWebView("encuestas_chedraui_c5");
            String nameWebView = getNameReportByRol("encuestas_chedraui_c5");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }

                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + "API/cuenta360/access_token/" + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // Same token flow keyed by "devoluciones_chedraui", also with the
        // API/cuenta360/access_token/ segment.
        workReportsBinding.btnReportDevolucionesChedraui.btnReport.setOnClickListener(v -> {

            String baseUrl = getBaseUrlWebView("devoluciones_chedraui");
            String nameWebView = getNameReportByRol("devoluciones_chedraui");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }

                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + "API/cuenta360/access_token/" + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // Same token flow keyed by "asignacion_tareas_chedraui". This one and every handler after
        // it append id360 right after the base URL, with no API/cuenta360/access_token/ segment,
        // so the role's URL must already end where id360 begins. With baseUrl "B/", id360 "7" and
        // token "T" the result is "B/7/T/Android".
        workReportsBinding.btnReportAsignacionTareas.btnReport.setOnClickListener(v -> {
            String baseUrl = getBaseUrlWebView("asignacion_tareas_chedraui");
            String nameWebView = getNameReportByRol("asignacion_tareas_chedraui");
            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }

                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        //Boton para Exhibición
        workReportsBinding.btnReportExhibicion.btnReport.setOnClickListener(v -> {
            // Same flow and address shape as sendReportWebViewByRole, written out inline for the
            // "exhibicion_chedraui" role.
            String baseUrl = getBaseUrlWebView("exhibicion_chedraui");
            String nameWebView = getNameReportByRol("exhibicion_chedraui");
            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }

                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // boton para OSA
        workReportsBinding.btnReportOsa.btnReport.setOnClickListener(v -> {
            // Inline copy of the sendReportWebViewByRole flow for the "osa_chedraui" role.
            String baseUrl = getBaseUrlWebView("osa_chedraui");
            String nameWebView = getNameReportByRol("osa_chedraui");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }

                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // boton para checklist chedraui
        workReportsBinding.btnReportChecklistChedraui.btnReport.setOnClickListener(v -> {
            // Inline copy of the sendReportWebViewByRole flow for the "checklist_chedraui" role.
            String baseUrl = getBaseUrlWebView("checklist_chedraui");
            String nameWebView = getNameReportByRol("checklist_chedraui");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }


                Navigation.findNavController(requireView()).navigate(
                        BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // btn monitoreo olimpia chedraui
        workReportsBinding.btnReportOlimpia.btnReport.setOnClickListener(v -> {
            // Inline copy of the sendReportWebViewByRole flow for the "monitoreo_olimpia" role.
            String baseUrl = getBaseUrlWebView("monitoreo_olimpia");
            String nameWebView = getNameReportByRol("monitoreo_olimpia");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }


                Navigation.findNavController(requireView()).navigate(BuilderUriForNavigationGeneralsUtils.
                        uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // botón para baston rondinero
        workReportsBinding.btnReportBastonRondinero.btnReport.setOnClickListener(v -> {
            // Inline copy of the sendReportWebViewByRole flow for the "baston_rondinero" role.
            String baseUrl = getBaseUrlWebView("baston_rondinero");
            String nameWebView = getNameReportByRol("baston_rondinero");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }


                Navigation.findNavController(requireView()).navigate(BuilderUriForNavigationGeneralsUtils.
                        uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // botón para Authorization
        workReportsBinding.btnReportAuthorizationChedraui.btnReport.setOnClickListener(v -> {
            // Inline copy of the sendReportWebViewByRole flow for the "authorization_chedraui"
            // role.
            String baseUrl = getBaseUrlWebView("authorization_chedraui");
            String nameWebView = getNameReportByRol("authorization_chedraui");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }


                Navigation.findNavController(requireView()).navigate(BuilderUriForNavigationGeneralsUtils.
                        uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // botón para Archivero
        workReportsBinding.btnReportArchiveroChedraui.btnReport.setOnClickListener(v -> {
            // Inline copy of the sendReportWebViewByRole flow for the "archivero_chedraui" role.
            String baseUrl = getBaseUrlWebView("archivero_chedraui");
            String nameWebView = getNameReportByRol("archivero_chedraui");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }


                Navigation.findNavController(requireView()).navigate(BuilderUriForNavigationGeneralsUtils.
                        uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // botón para Fumigaciones
        workReportsBinding.btnReportFumigacionesChedraui.btnReport.setOnClickListener(v -> {
            // Inline copy of the sendReportWebViewByRole flow for the "fumigaciones_chedraui"
            // role. The buttons that follow call that helper directly with their role tag.
            String baseUrl = getBaseUrlWebView("fumigaciones_chedraui");
            String nameWebView = getNameReportByRol("fumigaciones_chedraui");

            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }


                Navigation.findNavController(requireView()).navigate(BuilderUriForNavigationGeneralsUtils.
                        uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , nameWebView));
            });
        });

        // Botón de aguas residuales
        workReportsBinding.btnReportAguasRecidualesChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("aguas_reciduales_chedraui"));

        // Botón de supercitos Chedraui
        workReportsBinding.btnReportSupercitosChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("supercitos_chedraui"));

        // Botón de jresultados Chedraui
        workReportsBinding.btnReportJResultadosChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("jresultados_chedraui"));

        // Botón de incidencias Chedraui
        workReportsBinding.btnReportIncidenciasChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("incidencias_chedraui"));

        // Botón de copre Chedraui
        workReportsBinding.btnReportCopreChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("copre_chedraui"));

        // Botón de merma Chedraui
        workReportsBinding.btnReportMermaChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("merma_chedraui"));


        // Botón de PACIC
        workReportsBinding.btnReportPacicChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("pacic_chedraui"));

        // Botón de Inventario
        workReportsBinding.btnReportInventoryChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("inventory_chedraui"));

        // Botón de Capacitación
        workReportsBinding.btnReportCapacitacionChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("capacitacion_chedraui"));

        // Botón de Documentación
        workReportsBinding.btnReportDocumentacionChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("documentacion_chedraui"));

        // Botón para los equpos
        workReportsBinding.btnReportParaEquiposChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("para_equipos_chedraui"));

        // Botón de Calidad e igiene
        workReportsBinding.btnReportCalidadIgieneChedraui.btnReport.setOnClickListener(v -> sendReportWebViewByRole("calidad_igiene_chedraui"));

//------------------------ Red Saturada ----------------------------------//
        workReportsBinding.btnSaturatedNetwork.btnReport.setOnClickListener(v -> {
            // The start destination must be rewritten before navigating: the action below targets
            // the saturated-network graph, so the screen it lands on is whichever start
            // destination this call has just set.
            changeDestinationSaturatedNetwork(false);
            navigate(R.id.action_reportesTrabajoFragment_to_saturatedNetworkGraph);
        });

        //------------------------ Red Saturada Proactivo ----------------------------------//
        workReportsBinding.btnSaturatedNetworkProactivo.btnReport.setOnClickListener(v -> {
            // Same action as the plain saturated-network button; only the start destination chosen
            // here differs, which is how the two buttons open different first screens.
            changeDestinationSaturatedNetwork(true);
            navigate(R.id.action_reportesTrabajoFragment_to_saturatedNetworkGraph);
        });

        workReportsBinding.btnWebViewTest.btnReport.setOnClickListener(v -> {
            // Opens a dialog where any address can be typed and loaded in the web view.
            showAlertTest();
        });

        //----------------------  Botón de Reporte Energético ------------------------------//
        workReportsBinding.btnReportEnergetico.btnReport.setOnClickListener(v -> {
            // Same address shape as sendReportWebViewByRole, keyed by the "ener" role, but the web
            // view title is the fixed "Energéticos 360" instead of the role's name.
            String baseUrl = getBaseUrlWebView("ener");
            getAccessToken((status, message, accessToken) -> {
                if (!status) {
                    AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                    return;
                }


                Navigation.findNavController(requireView()).navigate(BuilderUriForNavigationGeneralsUtils.
                        uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                                , "Energéticos 360"));
            });
        });

        //--------------------- Botón de Consultas -----------------//
        workReportsBinding.btnConsultas.setOnClickListener(v -> ViewUtils.changeVisibility(workReportsBinding.containerConsultasPeruAllReports));

        // Hides the sanitary container for every flavor; configByFlavor hides it again for
        // MEXICO360.
        ViewUtils.changeVisibility(workReportsBinding.containerReportSanitary, false);
        workReportsBinding.tvTitle.setText("Modulos");


        //-------------------- Botón de Activaciones ----------------//
        workReportsBinding.btnActivations.btnReport.setOnClickListener(v -> navigate(R.id.action_reportesTrabajoFragment_to_activationReportNav));

    }

    /**
     * Requests a token from the view model and hands the answer on only while this screen still has
     * its view, since the answers open dialogs and navigate from it.
     */
    private void getAccessToken(OnFinishOperation.StatusMessageResponse<String> onFinish) {
        // Every token request in this class goes through here, so each handler's onFinish runs
        // only while the view exists and can safely call requireView and requireContext.
        workViewModel.getAccessToken((status, message, accessToken) -> {
            if (getView() != null) onFinish.finish(status, message, accessToken);
        });
    }

    /**
     * Shared token flow for web-view reports whose role tag is also the key for the URL and the
     * title. URL and title are read before the asynchronous request, so a role map that changes
     * during the request does not affect this tap. A failed status shows the message in a dialog
     * and stops; success navigates to baseUrl + id360 + "/" + token + "/Android" with the role's
     * name as title.
     */
    private void sendReportWebViewByRole(String tagRole) {
        String baseUrl = getBaseUrlWebView(tagRole);
        String nameWebView = getNameReportByRol(tagRole);

        getAccessToken((status, message, accessToken) -> {
            if (!status) {
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido");
                return;
            }

            Navigation.findNavController(requireView()).navigate(BuilderUriForNavigationGeneralsUtils.uriToWebView(baseUrl + ConfigurationProfileUtils.getInstance().getId360() + "/" + accessToken + "/Android"
                    , nameWebView));
        });
    }

    /**
     * Inflates a new copy of the navigation_reports graph, finds the saturated-network node, sets
     * its start destination and installs the whole graph on the activity's NavController. If the
     * node is missing or is not a nested graph, the controller keeps its current graph and the
     * following navigate uses whatever start destination that graph already has.
     */
    private void changeDestinationSaturatedNetwork(boolean proactivo) {

        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_application);
        NavGraph mainGraph = navController.getNavInflater().inflate(R.navigation.navigation_reports);

        NavDestination destination = mainGraph.findNode(R.id.saturatedNetworkGraph);

        if (destination instanceof NavGraph) {
            NavGraph saturatedNetworkGraph = (NavGraph) destination;

            if (proactivo) {
                saturatedNetworkGraph.setStartDestination(R.id.consultCintilloProactiveFragment);
            } else {
                saturatedNetworkGraph.setStartDestination(R.id.dataWorkSaturedNetworkFragment);
            }
            // The start destination is changed only on the new copy, so it reaches navigation only
            // when that copy replaces the controller's graph here.
            navController.setGraph(mainGraph);
        }
    }


    /**
     * Looks up the role by tag in the view model's map. It returns "" when the tag is absent, when
     * the role has no props, or when the URL is empty, so callers build their address on an empty
     * base in those cases instead of failing.
     */
    private String getBaseUrlWebView(String keyRole) {
        RoleResponse role = workViewModel.getRolesMap().get(keyRole);
        if (role == null || role.getProps() == null || StringsUtils.isEmpty(role.getProps().getUrlWebView())) {
            return "";
        }
        return role.getProps().getUrlWebView();
    }

    /**
     * Delegates to the props-based lookup, so button labels and web view titles come from
     * props.name and not from the role's own name.
     */
    private String getNameReportByRol(String keyRole) {
        return getNameReportByRolProp(keyRole);
    }

    /**
     * Same null and empty guards as getBaseUrlWebView; a missing role, null props or an empty name
     * all yield "", which then shows as an empty button label.
     */
    private String getNameReportByRolProp(String keyRole) {
        RoleResponse role = workViewModel.getRolesMap().get(keyRole);
        if (role == null || role.getProps() == null || StringsUtils.isEmpty(role.getProps().getName())) {
            return "";
        }
        return role.getProps().getName();
    }


    /**
     * Reads the role's own name field instead of props; only the role itself is null-checked,
     * since props are not used here.
     */
    private String getNameReportByRolName(String keyRole) {
        RoleResponse role = workViewModel.getRolesMap().get(keyRole);
        if (role == null || StringsUtils.isEmpty(role.getNameRole())) {
            return "";
        }
        return role.getNameRole();
    }


    /**
     * Collects the roles that have a non-empty web view URL, then keeps one role per id. The merge
     * function keeps the first one met, in the iteration order of the role map's values. The
     * result is rebuilt from the map's values, so its order follows that map and not the input.
     * For example, two roles with the same id and URLs "a" and "b" give one entry holding the role
     * with "a", if it was met first.
     */
    private List<RoleResponse> getAllRolesOfTypeWebView() {

        List<RoleResponse> roles = new ArrayList<>();

        for (RoleResponse role : workViewModel.getRolesMap().values()) {
            if (role == null || role.getProps() == null || StringsUtils.isEmpty(role.getProps().getUrlWebView())) {
                continue;
            }
            roles.add(role);
        }

        return new ArrayList<>(roles.stream()
                .collect(Collectors.toMap(RoleResponse::getIdRole, Function.identity(), (existing, replacement) -> existing))
                .values());


    }


    /**
     * Builds a dialog from a custom layout, prefilled with a default test address that the user
     * may edit. Loading navigates to the typed address with the title "WebView Test" and then
     * dismisses. Empty text does nothing and leaves the dialog open. The window background is made
     * transparent before show so that only the custom layout is drawn.
     */
    private void showAlertTest() {
        LayoutInflater inflater = getLayoutInflater();
        // A null parent is passed because the view is handed to the dialog builder, which attaches
        // it to the dialog window itself.
        View customLayout = inflater.inflate(R.layout.web_view_test_dialog, null);
        EditText editTextUrl = customLayout.findViewById(R.id.editTextUrl);
        Button buttonLoadUrl = customLayout.findViewById(R.id.buttonLoadUrl);

        editTextUrl.setText("https://test.platform360.example:81/PruebasMovil");

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(customLayout);
        AlertDialog alertDialog = builder.create();

        buttonLoadUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = editTextUrl.getText().toString();
                if (!url.isEmpty()) {
                    Navigation.findNavController(requireView()).navigate(
                            BuilderUriForNavigationGeneralsUtils.uriToWebView(url, "WebView Test"));
                    alertDialog.dismiss(); // Cierra el diálogo después de ir a la página
                }
            }
        });

// Sobrescribe el fondo del diálogo para eliminar el canvas blanco
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // getWindow is read after create() and before show(); the dialog must exist by then for
        // its window to be set.
        alertDialog.getWindow().setBackgroundDrawable(colorDrawable);

// Muestra el diálogo

        alertDialog.show();
    }


    /**
     * Starts the profile load, then reacts to the readiness flag in two ways. A direct call covers
     * a flag already true at this point, and the observer covers a later change to true. It also
     * observes the module value, which must be non-null, and hands each one to loadInfo, tied to
     * the view lifecycle so observation stops when the view is destroyed.
     */
    @Override
    public void initVm() {

        workViewModel.getWorkProfileInfo();

        if (Boolean.TRUE.equals(workViewModel.getReadyWorkInfo().getValue())) {
            visibleGroupsReports();
        }
        LiveDataUtil.observerOnlyTrue(workViewModel.getReadyWorkInfo(), getViewLifecycleOwner(), this::visibleGroupsReports);

        LiveDataUtil.observerNoNull(workViewModel.getClaro360Modulo(), getViewLifecycleOwner(), value ->  workViewModel.loadInfo(value));


    }

    /**
     * Runs inside the role observer, before visibility is set. It mixes fixed Spanish labels with
     * names read from role props by tag; a tag missing from the map gives an empty label. Adding a
     * role-gated button means adding its label here, its case in visibleReportsPeruByRol and its
     * click handler in initView, all with the same tag.
     */
    public void setNamesToTheReports() {

        //Perú
        workReportsBinding.btnSymptomFileClaro.btnReport.setText(getNameReportByRol("control_symptomatology"));
        //otros
        workReportsBinding.btnSymptomControl.btnReport.setText("Control de Sintomatología");
        workReportsBinding.btnSupervisionContracts.btnReport.setText("Supervisión de Contratas");
        workReportsBinding.btnSupervisionClaro.btnReport.setText("Supervisión de Claro Campo");
        workReportsBinding.btnBiosecurityElements.btnReport.setText("Elementos de Bioseguridad");
        workReportsBinding.btnImplementationBioSecurityTools.btnReport.setText("Herramientas más implementos de bioseguridad");

        //Perú
        workReportsBinding.btnCheckListTools.btnReport.setText(getNameReportByRol("checklist"));
        workReportsBinding.btnCheckListV2.btnReport.setText("Checklist de herramientas V2");
        workReportsBinding.btnSUpervisionClaroAltaNueva.btnReport.setText(getNameReportByRol("form_supervision"));
        workReportsBinding.btnWorkMap.btnReport.setText(getNameReportByRol("map_followup"));
        workReportsBinding.btnWorkAssignments.btnReport.setText(getNameReportByRol("work_management"));
        workReportsBinding.btnAudit.btnReport.setText(getNameReportByRol("auditor"));
        workReportsBinding.btnReportZicSva.btnReport.setText(getNameReportByRol("zic"));
        workReportsBinding.btnScanProductsChedraui.btnReport.setText(getNameReportByRol("chedraui"));
        workReportsBinding.btnReportRiskAnalysis.btnReport.setText("Nuevo reporte");
        workReportsBinding.btnReportResidentialMarket.btnReport.setText(getNameReportByRol("residential_market"));
        workReportsBinding.btnReportResidentialMarketMercaderista.btnReport.setText(getNameReportByRol("residential_market_mercadista"));
        //Gestion remota y consultas Perú
        workReportsBinding.btnRemoteSupport.btnReport.setText("Seguimiento Programación");
        workReportsBinding.btnReportIschedraui.btnReport.setText(getNameReportByRol("chedraui"));
        workReportsBinding.btnReportHistoryPeru.btnReport.setText("Historial");
        //formulario de caducidades chedraui
        workReportsBinding.btnReportChedaruiExpirations.btnReport.setText(getNameReportByRol("expirations"));
        workReportsBinding.btnSupervisionDominicana.btnReport.setText(getNameReportByRol("dominicana_supervision"));
        //Reporte de visitas directas
        workReportsBinding.btnDirectVisit.btnReport.setText(getNameReportByRol("direct_visit"));
        //Reporte de análisis de riesgos
        workReportsBinding.btnReportRiskAnalysisMenu.btnReport.setText(getNameReportByRol("risk_analysis"));

        workReportsBinding.btnReportRiskAnalysisApprove.btnReport.setText(getNameReportByRol("risk_analysis_approve"));
        workReportsBinding.btnReportRiskAnalysisHistory.btnReport.setText("Historial");
        //Percepción ZIC
        workReportsBinding.btnReportZicPerception.btnReport.setText(getNameReportByRol("zic_perception"));
        workReportsBinding.btnReportCaminatas.btnReport.setText(getNameReportByRol("caminatas"));

        workReportsBinding.btnSaturatedNetwork.btnReport.setText("Red Saturada");

        workReportsBinding.btnSaturatedNetworkProactivo.btnReport.setText("Consulta Cintillos (Proactivo)");

        workReportsBinding.btnWebViewTest.btnReport.setText("WebView Test");

        //Botón de encuestas C5 chedraui
        workReportsBinding.btnReportC5Chedraui.btnReport.setText(getNameReportByRol("encuestas_chedraui_c5"));

        //Botón de Devoluciones chedraui
        workReportsBinding.btnReportDevolucionesChedraui.btnReport.setText(getNameReportByRol("devoluciones_chedraui"));

        //Botón de Asignación de tareas chedraui
        workReportsBinding.btnReportAsignacionTareas.btnReport.setText(getNameReportByRol("asignacion_tareas_chedraui"));

        // Botón de Exhibición
        workReportsBinding.btnReportExhibicion.btnReport.setText(getNameReportByRol("exhibicion_chedraui"));

        // Botón de OSA
        workReportsBinding.btnReportOsa.btnReport.setText(getNameReportByRol("osa_chedraui"));

        //Botón de Reporte Energético
        workReportsBinding.btnReportEnergetico.btnReport.setText(getNameReportByRol("ener"));

        // botón de checklist chedruai
        workReportsBinding.btnReportChecklistChedraui.btnReport.setText(getNameReportByRol("checklist_chedraui"));

        //Botón para monitoreo de olimpia
        workReportsBinding.btnReportOlimpia.btnReport.setText(getNameReportByRol("monitoreo_olimpia"));

        //Botón para baston rondinero
        workReportsBinding.btnReportBastonRondinero.btnReport.setText(getNameReportByRol("baston_rondinero"));

        // Botón para authorization
        workReportsBinding.btnReportAuthorizationChedraui.btnReport.setText(getNameReportByRol("authorization_chedraui"));

        // Botón para archivero
        workReportsBinding.btnReportArchiveroChedraui.btnReport.setText(getNameReportByRol("archivero_chedraui"));

        // Botón para Fumigaciones
        workReportsBinding.btnReportFumigacionesChedraui.btnReport.setText(getNameReportByRol("fumigaciones_chedraui"));

        // Botón para Aguas Residuales
        workReportsBinding.btnReportAguasRecidualesChedraui.btnReport.setText(getNameReportByRol("aguas_reciduales_chedraui"));

        // Botón para SupercitosChedraui
        workReportsBinding.btnReportSupercitosChedraui.btnReport.setText(getNameReportByRol("supercitos_chedraui"));

        // Botón para JResultadosChedraui
        workReportsBinding.btnReportJResultadosChedraui.btnReport.setText(getNameReportByRol("jresultados_chedraui"));

        // Botón para incidencias Chedraui
        workReportsBinding.btnReportIncidenciasChedraui.btnReport.setText(getNameReportByRol("incidencias_chedraui"));

        // Botón para copre
        workReportsBinding.btnReportCopreChedraui.btnReport.setText(getNameReportByRol("copre_chedraui"));

        //Botón de Activaciones
        workReportsBinding.btnActivations.btnReport.setText(getNameReportByRol("activations_peru"));

        // Botón de merma Chedraui
        workReportsBinding.btnReportMermaChedraui.btnReport.setText(getNameReportByRol("merma_chedraui"));

        // Botón de reporte de PACIC
        workReportsBinding.btnReportPacicChedraui.btnReport.setText(getNameReportByRol("pacic_chedraui"));

        // Botón de Inventario
        workReportsBinding.btnReportInventoryChedraui.btnReport.setText(getNameReportByRol("inventory_chedraui"));

        // Botón de Capacitación
        workReportsBinding.btnReportCapacitacionChedraui.btnReport.setText(getNameReportByRol("capacitacion_chedraui"));

        // Botón de documentación
        workReportsBinding.btnReportDocumentacionChedraui.btnReport.setText(getNameReportByRol("documentacion_chedraui"));

        // Botón de para equipos
        workReportsBinding.btnReportParaEquiposChedraui.btnReport.setText(getNameReportByRol("para_equipos_chedraui"));

        // Botón de calidad e igiene
        workReportsBinding.btnReportCalidadIgieneChedraui.btnReport.setText(getNameReportByRol("calidad_igiene_chedraui"));
    }


    /**
     * Runs once the work profile is ready. The user type is compared, ignoring case, with two
     * fixed codes to pick a Peru or a Dominicana layout. It asks the view model to load roles and
     * registers the role observer. A Dominicana user gets only reportsWithRolNo360NoPeru shown.
     * Any other user gets exactly one of linearClaroReportsContainer and reportesPeru shown,
     * depending on whether the type matches the Peru code.
     */
    public void visibleGroupsReports() {
        boolean userOfPeru = StringsUtils.equalsIgnoreCase(workViewModel.getUserType(), "189");
        boolean userOfDominicana = StringsUtils.equalsIgnoreCase(workViewModel.getUserType(), "353");

        // The load is started before the observer is registered; the observer only ignores null,
        // so it reacts to whatever value is already there or later arrives.
        workViewModel.getAllRolesAndProps();

        // Each call registers another observer on getAllRoles for the current view lifecycle.
        visibleReportsPeruByRol();

        // The comparison is between two equal literals, so the negation is false and the incidents
        // container is hidden whenever it is currently visible.
        if (ViewUtils.isVisible(workReportsBinding.containerReportIncidents))
            ViewUtils.changeVisibility(workReportsBinding.containerReportIncidents, !"chedraui".equals("chedraui"));

        if (userOfDominicana) {
            ViewUtils.changeVisibility(workReportsBinding.reportsWithRolNo360NoPeru, true);
        } else {
            ViewUtils.changeVisibility(workReportsBinding.linearClaroReportsContainer, !userOfPeru);
            ViewUtils.changeVisibility(workReportsBinding.reportesPeru, userOfPeru);
        }
    }

    /**
     * For a non-empty role list with a non-null map, it labels the buttons, then walks the map's
     * keys, not the observed list, and shows the button or container for each known tag. Unknown
     * tags are logged and skipped. Buttons are only ever set visible here, so one shown for a role
     * stays shown for this view even if a later role list lacks that tag. A null or empty list
     * changes nothing, including the empty-state text.
     */
    public void visibleReportsPeruByRol() {
        LiveDataUtil.observerNoNull(workViewModel.getAllRoles(), getViewLifecycleOwner(), roles -> {
            if (!ListUtils.isEmpty(roles) && workViewModel.getRolesMap() != null) {
                setNamesToTheReports();

                Set<String> roleIds = workViewModel.getRolesMap().keySet();

                for (String tagRole : roleIds) {
                    Timber.d("visibleReportsPeruByRol>  tag role : " + tagRole);
                    switch (tagRole) {
                        case "zic":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportZicSva.getRoot(), true);
                            break;
                        case "control_symptomatology":
                            ViewUtils.changeVisibility(workReportsBinding.btnSymptomFileClaro.getRoot(), true);
                            break;
                        case "checklist":
                            ViewUtils.changeVisibility(workReportsBinding.btnCheckListTools.getRoot(), true);
                            break;
                        case "form_supervision":
                            ViewUtils.changeVisibility(workReportsBinding.btnSUpervisionClaroAltaNueva.getRoot(), true);
                            break;
                        case "map_followup":
                            ViewUtils.changeVisibility(workReportsBinding.btnWorkMap.getRoot(), true);
                            break;
                        case "work_management":
                            ViewUtils.changeVisibility(workReportsBinding.btnWorkAssignments.getRoot(), true);
                            break;
                        case "auditor":
                            ViewUtils.changeVisibility(workReportsBinding.btnAudit.getRoot(), true);
                            break;
                        case "support_remote":
                            // One role reveals the consultas and rejection/reprogramming
                            // containers, the additional-works button and the Peru history button
                            // together.
                            ViewUtils.changeVisibility(workReportsBinding.containerConsultasPeru, true);
                            ViewUtils.changeVisibility(workReportsBinding.containerRejectionReprogramming, true);
                            ViewUtils.changeVisibility(workReportsBinding.btnWorksAdditional, true);
                            ViewUtils.changeVisibility(workReportsBinding.btnReportHistoryPeru.getRoot(), true);
                            break;
                        case "soporte_tecnico_2n":
                            ViewUtils.changeVisibility(workReportsBinding.btnSupportTechnical2n, true);
                            break;
                        case "residential_market":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportResidentialMarket.getRoot(), true);
                            break;
                        case "chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportIschedraui.getRoot(), true);
                            break;
                        case "expirations":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportChedaruiExpirations.getRoot(), true);
                            break;
                        case "risk_analysis":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportRiskAnalysisMenu.getRoot(), true);
                            break;
                        case "risk_analysis_approve":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportRiskAnalysisApprove.getRoot(), true);
                            break;
                        case "direct_visit":
                            ViewUtils.changeVisibility(workReportsBinding.btnDirectVisit.getRoot(), true);
                            break;
                        case "dominicana_supervision":
                            ViewUtils.changeVisibility(workReportsBinding.btnSupervisionDominicana.getRoot(), true);
                            break;
                        case "zic_perception":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportZicPerception.getRoot(), true);
                            break;
                        case "caminatas":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportCaminatas.getRoot(), true);
                            break;

                        case "encuestas_chedraui_c5":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportC5Chedraui.getRoot(), true);
                            break;
                        case "devoluciones_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportDevolucionesChedraui.getRoot(), true);
                            break;
                        case "asignacion_tareas_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportAsignacionTareas.getRoot(), true);
                            break;
                        case "residential_market_mercadista":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportResidentialMarketMercaderista.getRoot(), true);
                            break;
                        case "exhibicion_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportExhibicion.getRoot(), true);
                            break;
                        case "osa_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportOsa.getRoot(), true);
                            break;
                        case "ener":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportEnergetico.getRoot(), true);
                            break;
                        case "checklist_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportChecklistChedraui.getRoot(), true);
                            break;
                        case "monitoreo_olimpia":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportOlimpia.getRoot(), true);
                            break;
                        case "baston_rondinero":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportBastonRondinero.getRoot(), true);
                            break;
                        case "authorization_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportAuthorizationChedraui.getRoot(), true);
                            break;
                        case "archivero_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportArchiveroChedraui.getRoot(), true);
                            break;
                        case "fumigaciones_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportFumigacionesChedraui.getRoot(), true);
                            break;
                        case "aguas_reciduales_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportAguasRecidualesChedraui.getRoot(), true);
                            break;
                        case "supercitos_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportSupercitosChedraui.getRoot(), true);
                            break;
                        case "jresultados_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportJResultadosChedraui.getRoot(), true);
                            break;
                        case "incidencias_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportIncidenciasChedraui.getRoot(), true);
                            break;
                        case "copre_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportCopreChedraui.getRoot(), true);
                            break;
                        // ----------------------------------------- Reportes perú
                        case "activations_peru":
                            ViewUtils.changeVisibility(workReportsBinding.btnActivations.getRoot(), true);
                            break;
                        case "pacic_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportPacicChedraui.getRoot(), true);
                            break;
                        case "merma_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportMermaChedraui.getRoot(), true);
                            break;
                        case "inventory_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportInventoryChedraui.getRoot(), true);
                            break;
                        case "capacitacion_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportCapacitacionChedraui.getRoot(), true);
                            break;
                        case "documentacion_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportDocumentacionChedraui.getRoot(), true);
                            break;
                        case "para_equipos_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportParaEquiposChedraui.getRoot(), true);
                            break;
                        case "calidad_igiene_chedraui":
                            ViewUtils.changeVisibility(workReportsBinding.btnReportCalidadIgieneChedraui.getRoot(), true);
                            break;
                    }
                }

                // After the loop, the empty-state text is shown when the helper finds no matching
                // views under reportesPeru, and hidden otherwise.
                List<View> views = ViewUtils.getAllViewsFromViewGroup(workReportsBinding.reportesPeru, View.class, true);
                ViewUtils.changeVisibility(workReportsBinding.tvEmptyReports, ListUtils.isEmpty(views));


            }
        });

    }

    /**
     * Only MEXICO360 has a case; every other flavor leaves the view unchanged. The sanitary
     * container is already hidden in initView, so this case does not change the result whichever
     * of the two runs first.
     */
    @Override
    public void configByFlavor(Constants.FLAVOR_APP flavorApp) {
        switch (flavorApp) {

            case MEXICO360: {
                ViewUtils.changeVisibility(workReportsBinding.containerReportSanitary, false);
            }
        }
    }

    /**
     * Only USA hides the incidents container; any other country leaves it as it is, and
     * visibleGroupsReports may still hide it.
     */
    @Override
    public void configViewForCountry(CountryUtils.COUNTRY country) {
        if (country == CountryUtils.COUNTRY.USA)
            ViewUtils.changeVisibility(workReportsBinding.containerReportIncidents, false);
    }

}
