/*
 * Forwards a password change to Claro360Services, which posts it to the cuenta/contrasenia
 * endpoint. The Single comes back unchanged, so the caller subscribes and reads the outcome from
 * the generic platform response.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.profile.ChangePassword;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;

import io.reactivex.rxjava3.core.Single;

public class Claro360Repository {
    private final Claro360Services claro360Services;

    public Claro360Repository(Claro360Services claro360Services) {
        this.claro360Services = claro360Services;
    }

    public Single<GenericPlataforma360Response> postChangePassword(ChangePassword changePassword) {
        return claro360Services.postChangePassword(changePassword);
    }
}
