package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.DirectoryContact;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class CommuteRepository {
    private final CommuteServices commuteServices;

    public CommuteRepository(CommuteServices commuteServices) {
        this.commuteServices = commuteServices;
    }

    /** The user's directory contacts, each marked as favorite or not. */
    public Single<List<DirectoryContact>> getContacts(String id360) {
        return commuteServices.getContacts(id360);
    }
}
