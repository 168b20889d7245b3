/*
 * Fetches the activation report for a SOT id and returns it as a SotModel inside Success, or as an
 * Error holding the repository's message.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.model.response.activation.toDomain
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.SotModel
import javax.inject.Inject

class GetSOTUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {

    sealed class GetSOTResult {
        data class Success(val sot: SotModel) : GetSOTResult()
        data class Error(val message: String) : GetSOTResult()
    }

    /**
     * Any exception thrown while fetching or mapping becomes an Error, using the exception's
     * message or the literal "Error" when it has none.
     */
    suspend fun invoke(idSot: String): GetSOTResult {
        try {

            val getSOTResult = activationsRepository.getActivationReport(idSot)

            if (getSOTResult.success) {
                val sotResponse = activationsRepository.getActivationReport(idSot)
                // A successful response with null data still returns Success, built from constant
                // field values.
                return GetSOTResult.Success(sotResponse.data?.toDomain() ?: SotModel("", 0, 0, "", 0))
            } else {
                return GetSOTResult.Error(getSOTResult.message)
            }

        } catch (e: Exception) {
            return GetSOTResult.Error(e.message ?: "Error")
        }
    }


}
