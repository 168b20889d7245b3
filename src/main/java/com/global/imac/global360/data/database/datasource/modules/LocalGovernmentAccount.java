/*
 * Reads the stored government accounts through GovernmentAccountDao. getItems returns the DAO's
 * Single untouched, so the thread it runs on, the empty list from an empty table and any error all
 * come from the DAO and the caller's scheduler.
 */
package com.global.imac.global360.data.database.datasource.modules;

import com.global.imac.global360.data.database.dao.GovernmentAccountDao;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.GovernmentAccount;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The government accounts stored on the device.
 */
public class LocalGovernmentAccount {

    private final GovernmentAccountDao governmentAccountDao;

    public LocalGovernmentAccount(GovernmentAccountDao governmentAccountDao) {
        this.governmentAccountDao = governmentAccountDao;
    }

    public Single<List<GovernmentAccount>> getItems() {
        return governmentAccountDao.getAll();
    }
}
