package com.global.imac.global360.domain.usecase.jornadalaboral

import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository
import retrofit2.awaitResponse
import javax.inject.Inject

class AddRejectDelayUseCase @Inject constructor(
    private val jornadaLaboralRepository: JornadaLaboralRepository
) {
    /** Approves or rejects a late-arrival request; a refusal from the server is thrown with its message. */
    suspend operator fun invoke(idRequest: String, approved: Boolean) {
        val response = jornadaLaboralRepository.postAddRejectDelay(idRequest, approved).awaitResponse().body()
        if (response?.isSuccess != true) {
            error(response?.mensaje ?: "Sin respuesta del servidor")
        }
    }
}
