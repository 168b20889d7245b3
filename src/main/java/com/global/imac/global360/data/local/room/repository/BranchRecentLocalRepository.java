package com.global.imac.global360.data.local.room.repository;

import com.global.imac.global360.data.local.room.dao.BranchRecentDao;

/**
 * The branches the user used last, kept on the device.
 */
public class BranchRecentLocalRepository {

    private final BranchRecentDao branchRecentDao;

    public BranchRecentLocalRepository(BranchRecentDao branchRecentDao) {
        this.branchRecentDao = branchRecentDao;
    }
}
