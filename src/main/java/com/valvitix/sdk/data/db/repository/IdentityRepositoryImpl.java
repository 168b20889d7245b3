/*
 * Saves the identity module's documents as JSON in the process's IDENTITY module_data row, where
 * ResumeDao.getResume decodes them.
 */
package com.valvitix.sdk.data.db.repository;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.db.IdentityRepository;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.ModuleData;

import java.util.List;

import io.reactivex.Completable;

/**
 * Keeps the identity module's result (its documents, as JSON) in the process's module_data row,
 * where the resume reads it.
 */
public class IdentityRepositoryImpl extends AbstractRepository implements IdentityRepository {

    public IdentityRepositoryImpl(FadDatabase database) {
        super(database);
    }

    @Override
    public Completable saveIdentityData(String processId, List<IdentityDocument> documents) {
        // Deferred until subscribed. The insert replaces any existing IDENTITY row of the process,
        // so that row's scriptText, sentValue and sendDate become null.
        return Completable.fromAction(() -> {
            ModuleData result = new ModuleData();
            result.setProcessId(processId);
            result.setModule(Module.IDENTITY.name());
            // Serialized with a new Gson; getResume reads it back with a List<IdentityDocument>
            // type.
            result.setResult(new Gson().toJson(documents));
            mDatabase.moduleDao().insert(result);
        });
    }
}
