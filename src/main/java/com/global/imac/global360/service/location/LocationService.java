package com.global.imac.global360.service.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.RoutesRepository;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;

import javax.inject.Inject;

/**
 * Location service the home screen starts; the component injects its repositories and the
 * firebase token use case. It offers no binding.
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

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
