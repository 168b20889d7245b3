/*
 * Keeps the local recent-branch repository it receives by injection in a private final field,
 * through which this use case reaches the store on the device.
 */
package com.global.imac.global360.domain.usecase.analytics;

import com.global.imac.global360.data.local.room.repository.BranchRecentLocalRepository;

import javax.inject.Inject;

public class SaveBranchRecentInLocalUseCase {

    private final BranchRecentLocalRepository branchRecentLocalRepository;

    @Inject
    public SaveBranchRecentInLocalUseCase(BranchRecentLocalRepository branchRecentLocalRepository) {
        this.branchRecentLocalRepository = branchRecentLocalRepository;
    }
}
