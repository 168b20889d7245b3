package com.global.imac.global360.domain.usecase.jornadalaboral

import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository
import javax.inject.Inject

class AddRejectDelayUseCase @Inject constructor(
    private val jornadaLaboralRepository: JornadaLaboralRepository
)
