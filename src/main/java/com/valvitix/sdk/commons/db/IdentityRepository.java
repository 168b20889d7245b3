package com.valvitix.sdk.commons.db;

import com.valvitix.sdk.commons.model.identity.IdentityDocument;

import java.util.List;

import io.reactivex.Completable;

/**
 * The identity documents of a process kept on the device.
 */
public interface IdentityRepository {

    Completable saveIdentityData(String processId, List<IdentityDocument> documents);
}
