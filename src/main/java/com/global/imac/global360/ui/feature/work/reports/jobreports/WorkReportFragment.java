/*
 * Collects work activity descriptions typed by the employee and sends them as the end-of-shift
 * work report. The view model is created per fragment and gets its repositories and shift facade
 * here; the shift start time is shown from preferences, and the last known device location is
 * cached for sending. In the chedraui branch, which the constant string checks select, stored
 * activities are loaded into the adapter and new ones are added through a text dialog. The save
 * button sends the descriptions of items whose sending flag is not set through
 * sendRegistroLaboral. On success it clears the active-employee login flag and pops back after the
 * alert.
 */
package com.global.imac.global360.ui.feature.work.reports.jobreports;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.WorkActivities;
import com.global.imac.global360.data.model.dataclasses.event.WorkHoursEvent;
import com.global.imac.global360.data.model.viewmodel.work.reports.WorkReportViewModel;
import com.global.imac.global360.databinding.FragmentWorkReportBinding;
import com.global.imac.global360.service.location.LocationProvider;
import com.global.imac.global360.ui.adapter.WorkActivitiesAdapter;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.PreferencesManager;
import com.global.imac.global360.util.ViewUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import ir.androidexception.andexalertdialog.AndExAlertDialog;
import ir.androidexception.andexalertdialog.InputType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WorkReportFragment extends BaseFragment {

    FragmentWorkReportBinding workReportBinding;
    /**
     * Shift start text read from preferences in onCreateView; when it is null or empty, the label
     * keeps its layout text.
     */
    private String fechaInicio;
    WorkReportViewModel workReportViewModel;
    private NavController navController;
    private WorkActivitiesAdapter activitiesAdapter;
    /**
     * Stays null until the asynchronous callback in getLocationRetail delivers a non-null fix, so
     * code that reads it may receive null.
     */
    private Location locationWork;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;

    // Variables de ubicación
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    public WorkReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment rather than to a graph, so the loaded activities go away when
        // this fragment leaves the back stack.
        workReportViewModel = new ViewModelProvider(this, getVmFactory()).get(WorkReportViewModel.class);
        workReportViewModel.setEmpresa360Repository(getEmpresa360Repository());
        workReportViewModel.setJornadaLaboralFacade(getJornadaLaboralUseCaseFacade(), getJornadaLaboralRepository());

        fechaInicio = PreferencesManager.getPrferencesData(requireContext(), "TRABAJO_INICIO_JORNADA");
        workReportBinding = FragmentWorkReportBinding.inflate(inflater, container, false);
        workReportBinding.setWorkVM(workReportViewModel);
        workReportBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The controller of the activity's main nav host; the no-active-shift alert in initVm uses
        // it to pop back.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_application);
        return workReportBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        if (fechaInicio != null && !fechaInicio.isEmpty()) {
            workReportBinding.tvInicioJornada.setText(fechaInicio);
        }
        // Starts the location lookup early so locationWork is more likely to be set by the time
        // the user saves.
        getLocationRetail();
        // The adapter starts empty; stored activities are added from initVm and typed ones from
        // the dialog below.
        activitiesAdapter = new WorkActivitiesAdapter(new ArrayList<>());
        workReportBinding.rvWorkActivities.setLayoutManager(new LinearLayoutManager(requireContext()));
        workReportBinding.rvWorkActivities.setAdapter(activitiesAdapter);
        workReportBinding.containerAddActivity.setOnClickListener(view -> {
            new AndExAlertDialog.Builder(requireContext())
                    .setTitle("Registra tu actividad")
                    .setMessage("Descripción de actividad")
                    .setEditText(true, false, "Descripción de actividad", InputType.TEXT_MULTI_LINE)
                    .setPositiveBtnText("Agregar")
                    .setNegativeBtnText("Cancelar")
                    .OnPositiveClicked(input -> {
                        // Only non-empty input is added; otherwise the dialog closes with no
                        // change.
                        if (!input.isEmpty())
                            activitiesAdapter.addWorkActivity(new WorkActivities(input));
                    })
                    .OnNegativeClicked(input -> {
                    })
                    .build();
        });

        // Company check of this build
        if ("chedraui".equals("chedraui")){
            // Skip is hidden in this branch, so the report cannot be skipped from this screen's
            // button.
            ViewUtils.changeVisibility(workReportBinding.btnSkip, false);
            // postValue hands the value to the main thread asynchronously; it is the creation time
            // of the shift status stored in preferences.
            workReportViewModel.getFechaHoraInicioJornada().postValue(PreferencesManager.getStatusJornadaFromSharedPreferences(requireContext(), "status").getTimeCreated());
        }

        workReportBinding.btnSaveWorkReport.setOnClickListener(view1 -> {
            // The emptiness check counts every item in the list, including ones with sending set,
            // although only the others are sent.
            List<WorkActivities> items = activitiesAdapter.getWorkActivitiesList();
            Timber.d("items: "+items+" "+items.size());
            if (!items.isEmpty()) {
                if ("chedraui".equals("chedraui")){
                    ArrayList<String> reporteActividadList = new ArrayList<>();
                    for (WorkActivities work : activitiesAdapter.getWorkActivitiesList()){
                        // Items whose sending flag is set are left out of the request.
                        if (work.sending) continue;
                        reporteActividadList.add(work.getWorkDescription());
                    }
                    // On success the active-employee login flag is cleared before the alert, and
                    // the screen pops only from the alert's callback and only on success. A failed
                    // send therefore leaves the list in place so the user can try again.
                    workReportViewModel.sendRegistroLaboral(reporteActividadList, (status, message) -> {
                            if (status) PreferencesManager.guardaLoginPreferences(requireContext(),"logged_active_empleado",false);
                            AlertDialogUtil.showAlertDialog(requireContext(), message, ()->{
                                if (status) popBackStack();
                            });
                    });
                }else{
                    workReportViewModel.sendJornadaLaboral(true, activitiesAdapter.getWorkActivitiesList(), locationWork);
                }
            } else {
                // An empty list shows a warning and sends nothing.
                AlertDialogUtil.showAlertDialog(requireContext(), "Reporte de trabajo","No se ha agregado ningun reporte, registra por lo menos un reporte para guardar.","Aceptar");
            }

        });

        workReportBinding.btnSkip.setOnClickListener(v ->
                Navigation
                        .findNavController(requireView())
                        .popBackStack()
        );
    }

    @Override
    public void initVm() {
        // This observer and the next one chain the end of the shift: a successful registration
        // calls postFinJornada with the cached location, and a successful finish pops the screen.
        // Either failure shows the response message as a toast.
        workReportViewModel.registroJornadaResponseMutable.observe(getViewLifecycleOwner(), responseRegistrarJornada -> {
            if (responseRegistrarJornada.getFailure()) {
              Toast.makeText(getContext(), responseRegistrarJornada.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                workReportViewModel.postFinJornada(locationWork);
            }
        });

        workReportViewModel.pauseResumeFinJornadaResponse.observe(getViewLifecycleOwner(), responsePauseResumeFinJornadaResponse -> {
           if (responsePauseResumeFinJornadaResponse.getFailure()) {
               Toast.makeText(getContext(), responsePauseResumeFinJornadaResponse.getMessage(), Toast.LENGTH_SHORT).show();
           } else {
               Navigation.findNavController(requireView()).popBackStack();
           }
        });

        // Passes employee data into the view model as it arrives.
        workReportViewModel.getEmpleadosResponses().observe(getViewLifecycleOwner(), empleadosResponses -> workReportViewModel.setEmpleadoInfo(empleadosResponses));

        if ("chedraui".equals("chedraui")){
            // Requests the stored activities, and each list the view model emits is handed to the
            // adapter.
            workReportViewModel.getActivitiesWork();
            workReportViewModel.getReporteActividadesList().observe(getViewLifecycleOwner(), workActivities -> {
                activitiesAdapter.addWorkActivities(workActivities);
            });
        }else{
            workReportViewModel.getEnJornada().observe(getViewLifecycleOwner(), enJornada -> {
                // The report observers are registered only while a shift is active; with no active
                // shift, the user is told so and sent back.
                if (enJornada) {
                    workReportViewModel.getId360().observe(getViewLifecycleOwner(), s -> {
                        workReportViewModel.sendJornadaLaboral(false, null, locationWork);
                    });

                    workReportViewModel.getReporteActividadesList().observe(getViewLifecycleOwner(), workActivitiesList -> {
                        activitiesAdapter.addWorkActivities(workActivitiesList);
                    });

                    workReportViewModel.getLiveMessageJornada().observe(getViewLifecycleOwner(), s -> {
                        AlertDialogUtil.showAlertDialog(requireContext(), "Reporte de Trabajo", s, "Entendido");
                        Navigation.findNavController(requireView()).popBackStack();
                    });

                    workReportViewModel._messageResoponse.observe(getViewLifecycleOwner(), resp ->
                            AlertDialogUtil.showAlertDialog(requireContext(), "Reporte de Trabajo", resp, "Aceptar", () -> {
                                PreferencesManager.guardaLoginPreferences(requireContext(), "logged_active_empleado", false);
                                EventBus.getDefault().post(new WorkHoursEvent(false));
                                Navigation.findNavController(requireView()).popBackStack();
                            }));

                } else {
                    AlertDialogUtil.showAlertDialog(requireContext(), "Reporte de Trabajo",
                            "No se encuentra en una jornada activa para poder enviar un reporte de trabajo.",
                            "Entendido", () -> navController.popBackStack());
                }
            });
        }
    }

    public void getLocationRetail() {
        // getInstance runs before getLastLocation, and its return value is not used.
        LocationProvider.getInstance(Application360.getContext());
        LocationProvider.getLastLocation(Application360.getContext(), new LocationProvider.OnLocationProviderResponse() {
            @Override
            public void lastLocation(Location location) {
                Timber.i("loadConfigInitial> load gps -> " + location);
                // A null fix leaves any earlier locationWork unchanged; errors are only logged, so
                // a later save may still send a null location.
                if (location == null) return;
                locationWork = location;
            }

            @Override
            public void errorLocation(String errorMessage) {
                Timber.e("loadConfigInitial> error location gps -> " + errorMessage);
            }
        });
    }
}
