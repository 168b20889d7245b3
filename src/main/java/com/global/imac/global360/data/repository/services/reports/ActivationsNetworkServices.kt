package com.global.imac.global360.data.repository.services.reports

import com.global.imac.global360.data.model.response.activation.ActivationResponse
import com.global.imac.global360.data.model.response.activation.SotInitRequest
import com.global.imac.global360.data.model.response.request.ActivationObservationsRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ActivationsNetworkServices {
    @POST("solicitudes")
    suspend fun initRequestActivation(@Body request: SotInitRequest): ActivationResponse<Int>

    @POST("solicitudes/{idSot}/confirmacion")
    suspend fun confirmActivation(@Path("idSot") idSot: String): ActivationResponse<Any>

    @POST("solicitudes/{idSot}/observaciones")
    suspend fun detailSotObservations(
        @Path("idSot") idSot: String,
        @Body request: ActivationObservationsRequest
    ): ActivationResponse<Any>
}
