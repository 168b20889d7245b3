/*
 * Holds the SaturatedNetworkRepository passed to its @Inject constructor in a final field, and it
 * is exposed to callers through SaturatedNetworkUseCaseFacade.
 */
package com.global.imac.global360.domain.usecase.reports.saturatednetwork;

import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;

import javax.inject.Inject;

public class RequestReviewCintilloUseCase {

    private final SaturatedNetworkRepository saturatedNetworkRepository;

    @Inject
    public RequestReviewCintilloUseCase(SaturatedNetworkRepository saturatedNetworkRepository) {
        this.saturatedNetworkRepository = saturatedNetworkRepository;
    }
}
