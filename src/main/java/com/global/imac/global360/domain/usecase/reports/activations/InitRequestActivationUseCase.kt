/*
 * Starts an activation request by copying the fields of an InitRequestActivationModel into a
 * SotInitRequest, sending it through the activations repository and turning the reply into a
 * sealed result. A reply whose success flag is false ends as Error, and so does any exception
 * thrown by the call, so callers never see the exception.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.model.response.activation.SotInitRequest
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.InitRequestActivationModel
import javax.inject.Inject

class InitRequestActivationUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {
    suspend operator fun invoke(
        initRequestActivationModel: InitRequestActivationModel
    ): InitRequestActivationResult {
        // The arguments are positional, so their order must match the parameter order of the
        // SotInitRequest constructor.
        val request = SotInitRequest(
            initRequestActivationModel.idSot,
            initRequestActivationModel.idTypeWork,
            initRequestActivationModel.nameClient,
            initRequestActivationModel.directionClient,
            initRequestActivationModel.internet,
            initRequestActivationModel.telephony,
            initRequestActivationModel.cable,
            initRequestActivationModel.lat,
            initRequestActivationModel.lng,
            initRequestActivationModel.version,
            initRequestActivationModel.idUser,
            initRequestActivationModel.observations,
        )
        return try {
            val createActivationModel = activationsRepository.initRequestActivation(request)

            if(createActivationModel.success){
                InitRequestActivationResult.Success(createActivationModel.data)
            } else {
                InitRequestActivationResult.Error(createActivationModel.message)
            }
        } catch (e: Exception) {
            // Uses the fixed text "Error" when the exception carries no message.
            InitRequestActivationResult.Error(e.message ?: "Error")
        }
    }

    sealed class InitRequestActivationResult {
        /**
         * Carries the reply's data field, which is nullable and so may be null even on success.
         */
        data class Success(val idRequest: Int?) : InitRequestActivationResult()
        data class Error(val message: String) : InitRequestActivationResult()
    }
}
