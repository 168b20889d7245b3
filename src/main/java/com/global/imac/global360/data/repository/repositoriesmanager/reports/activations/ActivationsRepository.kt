/*
 * Coroutine wrapper over ActivationsNetworkServices for activation requests identified by an SOT
 * id. It creates, confirms, annotates, reads and extends requests, and loads client types and
 * catalogs. Each function is suspend and calls the Retrofit suspend method directly, so it must
 * run inside a coroutine. A network failure or a non-2xx reply is thrown to the caller as an
 * exception, not returned.
 */
package com.global.imac.global360.data.repository.repositoriesmanager.reports.activations

import com.global.imac.global360.data.model.response.activation.ActivationRequestResponse
import com.global.imac.global360.data.model.response.activation.ActivationResponse
import com.global.imac.global360.data.model.response.activation.SotDetailResponse
import com.global.imac.global360.data.model.response.activation.SotInitRequest
import com.global.imac.global360.data.model.response.activation.SotResponse
import com.global.imac.global360.data.model.response.activation.TypeClientResponse
import com.global.imac.global360.data.model.response.request.ActivationExtendsRequest
import com.global.imac.global360.data.model.response.request.ActivationObservationsRequest
import com.global.imac.global360.data.repository.services.reports.ActivationsNetworkServices
import javax.inject.Inject

class ActivationsRepository @Inject constructor(
    private val activationsNetworkServices: ActivationsNetworkServices
) {
    suspend fun initRequestActivation(request: SotInitRequest): ActivationResponse<Int> =
        activationsNetworkServices.initRequestActivation(request)

    /**
     * Only the id is sent, because the endpoint declares no body.
     */
    suspend fun confirmActivation(idSot: String): ActivationResponse<Any> =
        activationsNetworkServices.confirmActivation(idSot)

    /**
     * idSot is read from the request itself and also used as the path segment, so the URL and the
     * body always name the same SOT.
     */
    suspend fun detailSotObservations(request: ActivationObservationsRequest): ActivationResponse<Any> =
        activationsNetworkServices.detailSotObservations(request.idSot, request)

    suspend fun getActivationReport(idSot: String): ActivationResponse<SotResponse> =
        activationsNetworkServices.getActivationReport(idSot)

    suspend fun getDetailSot(idSot: String): ActivationResponse<SotDetailResponse> =
        activationsNetworkServices.getDetailSot(idSot)

    /**
     * This is the only call not wrapped in ActivationResponse; the client types come back as a
     * bare list.
     */
    suspend fun getTypeClients(): List<TypeClientResponse> =
        activationsNetworkServices.getTypeClients()

    /**
     * The id is an Int here, while the other lookups take a String.
     */
    suspend fun getCatalogs(idSot: Int): ActivationResponse<ActivationRequestResponse> =
        activationsNetworkServices.getCatalogs(idSot)

    /**
     * The endpoint has no id in its path, so the request to extend must be identified inside the
     * body.
     */
    suspend fun extendActivation(request: ActivationExtendsRequest): ActivationResponse<Any> =
        activationsNetworkServices.extendActivation(request)
}
