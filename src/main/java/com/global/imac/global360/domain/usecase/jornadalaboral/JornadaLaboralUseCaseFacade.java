/*
 * Bundles the eight jornada use cases behind one injectable object, so a caller takes a single
 * dependency and reaches each through a public final field. These use cases cover status lookup,
 * start, pause, resume, end, report retrieval, report submission and update. The injector builds
 * the facade through the @Inject constructor, which only stores the references it receives. The
 * facade keeps no other state and imposes no call order of its own; any order between starting,
 * pausing and ending a jornada is decided by the use cases and the server.
 */
package com.global.imac.global360.domain.usecase.jornadalaboral;

import javax.inject.Inject;

public class JornadaLaboralUseCaseFacade {

    /**
     * These fields are public and final, so callers use them directly and they cannot be swapped
     * after construction.
     */
    public final GetStatusJornadaLaboralUseCase getStatusJornadaLaboralUseCase;
    public final PostInicioJornadaLaboralUseCase postInicioJornadaLaboralUseCase;
    public final PostPausaJornadaLaboralUseCase postPausaJornadaLaboralUseCase;
    public final PostResumeJornadaLaboralUseCase postResumeJornadaLaboralUseCase;
    public final PostFinJornadaLaboralUseCase postFinJornadaLaboralUseCase;
    public final PostObtenerReporteJornadaLaboralUseCase postObtenerReporteJornadaLaboralUseCase;
    public final PostReporteJornadaLaboralUseCase postReporteJornadaLaboralUseCase;
    public final PostUpdateJornadaLaboralUseCase postUpdateJornadaLaboralUseCase;

    /**
     * The parameters follow the field order. Adding a use case needs a field, a parameter and an
     * assignment, or the final field is left unassigned and the class will not compile.
     */
    @Inject
    public JornadaLaboralUseCaseFacade(GetStatusJornadaLaboralUseCase getStatusJornadaLaboralUseCase, PostInicioJornadaLaboralUseCase postInicioJornadaLaboralUseCase, PostPausaJornadaLaboralUseCase postPausaJornadaLaboralUseCase, PostResumeJornadaLaboralUseCase postResumeJornadaLaboralUseCase, PostFinJornadaLaboralUseCase postFinJornadaLaboralUseCase, PostObtenerReporteJornadaLaboralUseCase postObtenerReporteJornadaLaboralUseCase, PostReporteJornadaLaboralUseCase postReporteJornadaLaboralUseCase, PostUpdateJornadaLaboralUseCase postUpdateJornadaLaboralUseCase) {
        this.getStatusJornadaLaboralUseCase = getStatusJornadaLaboralUseCase;
        this.postInicioJornadaLaboralUseCase = postInicioJornadaLaboralUseCase;
        this.postPausaJornadaLaboralUseCase = postPausaJornadaLaboralUseCase;
        this.postResumeJornadaLaboralUseCase = postResumeJornadaLaboralUseCase;
        this.postFinJornadaLaboralUseCase = postFinJornadaLaboralUseCase;
        this.postObtenerReporteJornadaLaboralUseCase = postObtenerReporteJornadaLaboralUseCase;
        this.postReporteJornadaLaboralUseCase = postReporteJornadaLaboralUseCase;
        this.postUpdateJornadaLaboralUseCase = postUpdateJornadaLaboralUseCase;
    }
}
