/*
 * Fetches the jornada status of one employee by passing the id straight to the jornada repository
 * and returning its Single unchanged.
 */
package com.global.imac.global360.domain.usecase.jornadalaboral;

import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetStatusJornadaLaboralUseCase {

    private final JornadaLaboralRepository jornadaLaboralRepository;

    @Inject
    public GetStatusJornadaLaboralUseCase(JornadaLaboralRepository jornadaLaboralRepository) {
        this.jornadaLaboralRepository = jornadaLaboralRepository;
    }

    public Single<StatusJornadaResponse> run(String idEmpleado) {
        // The id is not checked here, so an empty or null id goes to the repository as is. Errors
        // arrive through the Single.
        return jornadaLaboralRepository.getStatusJornada(idEmpleado);
    }
}
