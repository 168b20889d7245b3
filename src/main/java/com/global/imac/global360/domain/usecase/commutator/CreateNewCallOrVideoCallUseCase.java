/*
 * Keeps the repository it receives by injection in a private final field, through which this call
 * and video-call use case reaches it.
 */
package com.global.imac.global360.domain.usecase.commutator;

import com.global.imac.global360.data.remote.Claro360Repository;

import javax.inject.Inject;

public class CreateNewCallOrVideoCallUseCase {

    private final Claro360Repository claro360Repository;

    @Inject
    public CreateNewCallOrVideoCallUseCase(Claro360Repository claro360Repository) {
        this.claro360Repository = claro360Repository;
    }
}
