/*
 * Converts an ActivationObservationsModel to a request with toRequest, sends it through the
 * repository's detailSotObservations and maps the reply's success flag onto a sealed result that
 * carries the reply message in both cases.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.ActivationObservationsModel
import com.global.imac.global360.domain.model.works.reports.activations.toRequest
import javax.inject.Inject

class ResendActivationUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {
    suspend operator fun invoke(
        activationObservationsModel: ActivationObservationsModel
    ): ResendActivationResult {
        val activationsObservations = activationObservationsModel.toRequest()
        // Unlike the other activation use cases, this call is not wrapped in try/catch, so any
        // exception from the repository reaches the caller.
        val result = activationsRepository.detailSotObservations(activationsObservations)

        return if (result.success) {
            ResendActivationResult.Success(result.message)
        } else {
            ResendActivationResult.Error(result.message)
        }
    }

    sealed class ResendActivationResult {
        data class Success(val message: String) : ResendActivationResult()
        data class Error(val message: String) : ResendActivationResult()
    }

}
