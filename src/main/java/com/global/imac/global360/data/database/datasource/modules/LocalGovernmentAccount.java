package com.global.imac.global360.data.database.datasource.modules;

import com.global.imac.global360.data.database.dao.GovernmentAccountDao;

/**
 * The government accounts stored on the device.
 */
public class LocalGovernmentAccount {

    private final GovernmentAccountDao governmentAccountDao;

    public LocalGovernmentAccount(GovernmentAccountDao governmentAccountDao) {
        this.governmentAccountDao = governmentAccountDao;
    }
}
