/*
 * Sends a ReporteActividadesRequest, not the JornadaLaboralRequest its neighbouring use cases
 * take, to JornadaLaboralRepository.postReporteJornada. It returns the Single of
 * JornadaLaboralResponse untouched, so whoever subscribes handles both success and failure.
 */
package com.global.imac.global360.domain.usecase.jornadalaboral;

import com.global.imac.global360.data.model.dataclasses.requests.jornada.ReporteActividadesRequest;
import com.global.imac.global360.data.model.dataclasses.responses.JornadaLaboralResponse;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class PostReporteJornadaLaboralUseCase {

    private final JornadaLaboralRepository jornadaLaboralRepository;

    @Inject
    public PostReporteJornadaLaboralUseCase(JornadaLaboralRepository jornadaLaboralRepository) {
        this.jornadaLaboralRepository = jornadaLaboralRepository;
    }

    public Single<JornadaLaboralResponse> run(ReporteActividadesRequest request) {
        return jornadaLaboralRepository.postReporteJornada(request);
    }
}
