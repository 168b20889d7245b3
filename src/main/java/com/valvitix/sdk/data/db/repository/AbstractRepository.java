package com.valvitix.sdk.data.db.repository;

import com.valvitix.sdk.data.db.FadDatabase;

/**
 * Base of the repositories over the SDK's database.
 */
public abstract class AbstractRepository {

    protected final FadDatabase mDatabase;

    protected AbstractRepository(FadDatabase database) {
        this.mDatabase = database;
    }
}
