/*
 * Keeps the SaturatedNetworkRepository received through its @Inject constructor in a final field.
 * SaturatedNetworkUseCaseFacade takes this class as one of its constructor arguments.
 */
package com.global.imac.global360.domain.usecase.reports.saturatednetwork;

import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;

import javax.inject.Inject;

public class AddCintilloToConsultUseCase {

    private final SaturatedNetworkRepository saturatedNetworkRepository;

    @Inject
    public AddCintilloToConsultUseCase(SaturatedNetworkRepository saturatedNetworkRepository) {
        this.saturatedNetworkRepository = saturatedNetworkRepository;
    }
}
