/*
 * Submits a RegisterBuildingRequest through SaturatedNetworkRepository.postRegisterBuilding and
 * hands back the Single of GenericPlataforma360Response untouched. run maps nothing, so any
 * success flag inside the response is left for the subscriber to check.
 */
package com.global.imac.global360.domain.usecase.reports.saturatednetwork;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.RegisterBuildingRequest;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class RegisterBuildingUseCase {

    private final SaturatedNetworkRepository saturatedNetworkRepository;

    @Inject
    public RegisterBuildingUseCase(SaturatedNetworkRepository saturatedNetworkRepository) {
        this.saturatedNetworkRepository = saturatedNetworkRepository;
    }

    public Single<GenericPlataforma360Response> run(RegisterBuildingRequest request) {
        return saturatedNetworkRepository.postRegisterBuilding(request);
    }
}
