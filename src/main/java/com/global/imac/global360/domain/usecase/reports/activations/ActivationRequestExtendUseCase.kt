/*
 * Builds an activation-extension request from an ActivationExtendsRegister, sends it through the
 * activations repository, and turns the outcome into a sealed result. The nullable phone,
 * repeater, ont, emta and decoder lists are converted element by element with mapToRequest, and
 * each stays null when absent. A failure while building or sending the request becomes an Error
 * instead of propagating to the caller.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.model.response.request.ActivationExtendsRequest
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.ActivationExtendsRegister
import com.global.imac.global360.domain.model.works.reports.activations.mapToRequest
import javax.inject.Inject

class ActivationRequestExtendUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {

    sealed class ActivationRequestExtendResult {
        /**
         * isSuccess is always true in practice, because Success is built only after
         * response.success has been checked.
         */
        data class Success(val isSuccess: Boolean) : ActivationRequestExtendResult()
        data class Error(val message: String) : ActivationRequestExtendResult()
    }

    suspend operator fun invoke(
        activationExtendsRegister: ActivationExtendsRegister
    ): ActivationRequestExtendResult {
        return try {
            val request = ActivationExtendsRequest(
                activationExtendsRegister.idRequest,
                activationExtendsRegister.idPackage,
                activationExtendsRegister.plano,
                activationExtendsRegister.fat,
                activationExtendsRegister.borne,
                activationExtendsRegister.phones?.map { it.mapToRequest() },
                activationExtendsRegister.repeaters?.map { it.mapToRequest() },
                activationExtendsRegister.ont?.map { it.mapToRequest() },
                activationExtendsRegister.emta?.map { it.mapToRequest() },
                activationExtendsRegister.decoders?.map { it.mapToRequest() }
            )

            // The response message is read only on the failure path, so it never reaches Success.
            val response = activationsRepository.extendActivation(request)

            if (response.success) {
                ActivationRequestExtendResult.Success(response.success)
            } else {
                ActivationRequestExtendResult.Error(response.message)
            }
        } catch (e: Exception) {
            // If an exception has a null message, the fallback text is used, so Error always
            // carries a non-null string.
            ActivationRequestExtendResult.Error(e.message ?: "Unknown error")
        }
    }

}
