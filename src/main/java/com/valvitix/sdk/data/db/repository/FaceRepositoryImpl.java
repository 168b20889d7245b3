/*
 * Stores a face image for a process as a new FACE multimedia_data row.
 */
package com.valvitix.sdk.data.db.repository;

import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.db.FaceRepository;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.MultimediaData;

import io.reactivex.Completable;

/**
 * Keeps the face images of a process as its FACE multimedia rows.
 */
public class FaceRepositoryImpl extends AbstractRepository implements FaceRepository {

    public FaceRepositoryImpl(FadDatabase database) {
        super(database);
    }

    @Override
    public Completable saveImage(String processId, String name, byte[] data) {
        // Nothing is written until the Completable is subscribed, and an insert failure reaches
        // the subscriber as an error. The id stays 0, so each call adds a row, even for a name
        // already stored.
        return Completable.fromAction(() -> {
            MultimediaData image = new MultimediaData();
            image.setProcessId(processId);
            image.setModule(Module.FACE.name());
            image.setName(name);
            image.setData(data);
            mDatabase.multimediaDataDao().insert(image);
        });
    }
}
