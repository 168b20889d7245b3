package com.global.imac.global360.data.model.dataclasses;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;

import lombok.Getter;
import lombok.Setter;

/**
 * The emergency command centre that serves the user's current location, as LocationUtils finds it.
 * Every change of its availability is also delivered through getServicioDisponible.
 */
@Getter
public class Location360 {
    private static Location360 instance;

    @Setter
    private CentroMandoResponse.CentroMando commandCenter;
    private boolean commandCenterAvailable;
    private final MutableLiveData<Boolean> servicioDisponible = new MutableLiveData<>();

    public static Location360 getInstance() {
        if (instance == null) {
            instance = new Location360();
        }
        return instance;
    }

    public void setCommandCenterAvailable(boolean commandCenterAvailable) {
        this.commandCenterAvailable = commandCenterAvailable;
        servicioDisponible.postValue(commandCenterAvailable);
    }

    public LiveData<Boolean> getServicioDisponible() {
        return servicioDisponible;
    }
}
