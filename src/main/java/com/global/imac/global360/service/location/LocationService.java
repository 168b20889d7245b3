package com.global.imac.global360.service.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import at.bluesource.choicesdk.core.Outcome;
import at.bluesource.choicesdk.location.common.LocationRequest;
import at.bluesource.choicesdk.location.common.LocationResult;
import at.bluesource.choicesdk.location.factory.FusedLocationProviderFactory;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.RoutesRepository;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.DateFormato;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Location service the home screen starts; the component injects its repositories and the
 * firebase token use case. While it runs, each fix of the device is saved as a route point
 * whenever the signed-in employee's workday is running (RoutesWorker sends them). It offers no
 * binding.
 */
public class LocationService extends Service {

    @Inject
    OnBoarding360Repository onBoarding360Repository;

    @Inject
    Usuario360Repository usuario360Repository;

    @Inject
    RoutesRepository routesServices;

    @Inject
    UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase;

    private Disposable locationUpdates;

    @Override
    public void onCreate() {
        super.onCreate();
        ((Application360) getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * The first start subscribes to the device's fixes; later starts keep that subscription. With
     * location off or not allowed there is no fix to save.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (locationUpdates == null || locationUpdates.isDisposed()) {
            LocationRequest locationRequest = new LocationRequest.Builder()
                    .setInterval(1000 * 60 * 2)
                    .setFastestInterval(100000)
                    .setPriority(100)
                    .build();
            locationUpdates = FusedLocationProviderFactory.Companion.getFusedLocationProviderClient(this)
                    .observeLocation(locationRequest)
                    .observeOn(Schedulers.io())
                    .subscribe(outcome -> {
                        if (outcome instanceof Outcome.Success) {
                            saveRuta(((Outcome.Success<LocationResult>) outcome).getValue().getLastLocation());
                        }
                    }, Timber::e);
        }
        return START_STICKY;
    }

    /**
     * Saves the fix with the current date and time while the first stored employee (the one whose
     * workday the home shows) has the workday running.
     */
    private void saveRuta(Location location) {
        List<EmpleadosResponse> empleados = usuario360Repository.getLocalWorkData().getItems().blockingGet();
        if (location == null || empleados.isEmpty() || !empleados.get(0).isWorkHours()) {
            return;
        }
        RutaGuardada ruta = new RutaGuardada();
        ruta.setLatitud(String.valueOf(location.getLatitude()));
        ruta.setLongitud(String.valueOf(location.getLongitude()));
        ruta.setFecha(DateFormato.getDateCurrentYearMonthDay());
        ruta.setHora(DateFormato.getTimeCurrentHoursMinutesSeconds());
        ruta.setVelocidad(String.valueOf(location.getSpeed()));
        ruta.setAccuracy(String.valueOf(location.getAccuracy()));
        ruta.setAltitud(String.valueOf(location.getAltitude()));
        usuario360Repository.saveRuta(ruta);
    }

    @Override
    public void onDestroy() {
        if (locationUpdates != null) {
            locationUpdates.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
