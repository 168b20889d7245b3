/*
 * Fetches the detail for a SOT id and maps it to SotDetailModel, separating three outcomes: mapped
 * data, success without data, and a failed request.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.model.response.activation.mapToDomain
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.SotDetailModel
import javax.inject.Inject

class GetSotDetailUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {

    sealed class GetSotDetailResult {
        data class Success(val sotDetail: SotDetailModel) : GetSotDetailResult()
        data class Error(val message: String) : GetSotDetailResult()
    }

    suspend fun invoke(idSot: String): GetSotDetailResult {
        val sotDetailResult = activationsRepository.getDetailSot(idSot)
        if (sotDetailResult.success) {
            // When the request succeeds but data is null, the result is Error("No data found")
            // rather than Success.
            sotDetailResult.data?.let {
                return GetSotDetailResult.Success(it.mapToDomain())
            } ?: return GetSotDetailResult.Error("No data found")
        } else {
            // Nothing here catches exceptions, so a throw from getDetailSot or mapToDomain reaches
            // the caller.
            return GetSotDetailResult.Error(sotDetailResult.message)
        }
    }


}
