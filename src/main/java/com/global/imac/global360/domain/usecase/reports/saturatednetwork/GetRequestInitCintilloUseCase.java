/*
 * Passes an int request id to SaturatedNetworkRepository.getRequestInitCintillo and returns its
 * Single<RequestInitCintilloResponse> unchanged. The id is not checked, so zero or negative values
 * reach the repository as given.
 */
package com.global.imac.global360.domain.usecase.reports.saturatednetwork;

import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.RequestInitCintilloResponse;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetRequestInitCintilloUseCase {

    private final SaturatedNetworkRepository saturatedNetworkRepository;

    @Inject
    public GetRequestInitCintilloUseCase(SaturatedNetworkRepository saturatedNetworkRepository) {
        this.saturatedNetworkRepository = saturatedNetworkRepository;
    }

    public Single<RequestInitCintilloResponse> run(int requestId) {
        return saturatedNetworkRepository.getRequestInitCintillo(requestId);
    }
}
