/*
 * Loads the activation catalog for a SOT id through ActivationsRepository and returns either a
 * Success, holding the mapped model and the request options its boolean flags turn on, or an Error
 * carrying the repository's message.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.model.response.activation.mapToDomain
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.ActivationRequestModel
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions
import javax.inject.Inject

class GetRequestActivationUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {

    /**
     * Callers branch on these two cases. Success may carry a null model when the repository
     * reports success without data; in that case every flag is null and options is empty.
     */
    sealed class GetRequestActivationResult {
        data class Success(val activationRequest: ActivationRequestModel?, val options: List<RequestActivationOptions>) : GetRequestActivationResult()
        data class Error(val message: String) : GetRequestActivationResult()
    }

    suspend fun invoke(idSot: Int): GetRequestActivationResult {
        val requestCatalogResult = activationsRepository.getCatalogs(idSot)
        if (requestCatalogResult.success) {
            val resultData = requestCatalogResult.data?.mapToDomain()
            val isRemove = resultData?.remove
            val hasChangeEquipment = resultData?.changeEquipment
            val isSignalForward = resultData?.signalForwarding
            val isActivation = resultData?.activate
            // Each flag is compared with true, so null counts as off. Options keep a fixed order:
            // remove=false, signalForwarding=true, activate=true gives [SIGNAL_FORWARDING,
            // ACTIVATE].
            val options = mutableListOf<RequestActivationOptions>()
            if (isRemove == true) options.add(RequestActivationOptions.REMOVE)
            if (hasChangeEquipment == true) options.add(RequestActivationOptions.CHANGE_EQUIPMENT)
            if (isSignalForward == true) options.add(RequestActivationOptions.SIGNAL_FORWARDING)
            if (isActivation == true) options.add(RequestActivationOptions.ACTIVATE)

            return GetRequestActivationResult.Success(resultData, options)
        } else {
            // Nothing here catches exceptions, so a throw from getCatalogs or mapToDomain reaches
            // the caller.
            return GetRequestActivationResult.Error(requestCatalogResult.message)
        }
    }

}
