/*
 * Posts an UpdateLocationRequest through SaturatedNetworkRepository.postUpdateLocation and returns
 * its Single<UpdateLocationResponse> as is. A response that reports failure is not turned into an
 * error here, unlike in the risk-analysis use cases, so the subscriber must inspect it.
 */
package com.global.imac.global360.domain.usecase.reports.saturatednetwork;

import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.UpdateLocationRequest;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.UpdateLocationResponse;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class PostUpdateLocationUseCase {

    private final SaturatedNetworkRepository saturatedNetworkRepository;

    @Inject
    public PostUpdateLocationUseCase(SaturatedNetworkRepository saturatedNetworkRepository) {
        this.saturatedNetworkRepository = saturatedNetworkRepository;
    }

    public Single<UpdateLocationResponse> run(UpdateLocationRequest request) {
        return saturatedNetworkRepository.postUpdateLocation(request);
    }
}
