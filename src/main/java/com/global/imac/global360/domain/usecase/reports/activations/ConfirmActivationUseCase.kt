/*
 * Confirms the activation identified by idSot through the activations repository and wraps the
 * response message as Success or Error, depending on the response's success flag.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import javax.inject.Inject

class ConfirmActivationUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {

    sealed class ConfirmActivationResult {
        data class Success(val message: String) : ConfirmActivationResult()
        data class Error(val message: String) : ConfirmActivationResult()
    }

    suspend operator fun invoke(idSot: String): ConfirmActivationResult {
        // No try/catch surrounds this call, so any exception the repository throws reaches the
        // caller instead of becoming an Error.
        val response = activationsRepository.confirmActivation(idSot)

        return if (response.success) {
            return ConfirmActivationResult.Success(response.message)
        } else {
            return ConfirmActivationResult.Error(response.message)
        }
    }

}
