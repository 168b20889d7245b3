/*
 * Fetches the client types from the activations repository, maps each item to a domain
 * TypeClientModel and wraps the outcome in a sealed result, so callers branch on Success or Error
 * instead of catching exceptions.
 */
package com.global.imac.global360.domain.usecase.reports.activations

import com.global.imac.global360.data.model.response.activation.toDomain
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository
import com.global.imac.global360.domain.model.works.reports.activations.TypeClientModel
import javax.inject.Inject

class GetTypeClientsUseCase @Inject constructor(
    private val activationsRepository: ActivationsRepository
) {

    suspend operator fun invoke(): GetTypeClientsResult =
        try {
            val result = activationsRepository.getTypeClients()
            val response = result.map { it.toDomain() }

            GetTypeClientsResult.Success(response)
        } catch (e: Exception) {
            // If the exception has no message, calling toString on the null value gives the text
            // "null" as the error message.
            GetTypeClientsResult.Error(e.message.toString())
        }

    sealed class GetTypeClientsResult {
        data class Success(
            val typeClients: List<TypeClientModel>
        ) : GetTypeClientsResult()

        data class Error(val message: String) : GetTypeClientsResult()
    }

}
