/*
 * Declares the Retrofit endpoints for activation requests as suspend functions. Retrofit sends
 * each request without blocking the caller and resumes the coroutine with the parsed body. A
 * non-2xx status is thrown as an HttpException. Every endpoint except tipos-cliente wraps its
 * result in ActivationResponse, typed by its payload.
 */
package com.global.imac.global360.data.repository.services.reports

import com.global.imac.global360.data.model.response.activation.ActivationRequestResponse
import com.global.imac.global360.data.model.response.activation.ActivationResponse
import com.global.imac.global360.data.model.response.activation.SotDetailResponse
import com.global.imac.global360.data.model.response.activation.SotInitRequest
import com.global.imac.global360.data.model.response.activation.SotResponse
import com.global.imac.global360.data.model.response.activation.TypeClientResponse
import com.global.imac.global360.data.model.response.request.ActivationExtendsRequest
import com.global.imac.global360.data.model.response.request.ActivationObservationsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ActivationsNetworkServices {
    @POST("solicitudes")
    suspend fun initRequestActivation(@Body request: SotInitRequest): ActivationResponse<Int>

    @POST("solicitudes/{idSot}/confirmacion")
    suspend fun confirmActivation(@Path("idSot") idSot: String): ActivationResponse<Any>

    /**
     * ActivationsRepository takes both the path id and the body from the same request object.
     */
    @POST("solicitudes/{idSot}/observaciones")
    suspend fun detailSotObservations(
        @Path("idSot") idSot: String,
        @Body request: ActivationObservationsRequest
    ): ActivationResponse<Any>

    /**
     * The base path returns SotResponse, while the detalle path returns SotDetailResponse.
     */
    @GET("solicitudes/{idSot}")
    suspend fun getActivationReport(@Path("idSot") idSot: String): ActivationResponse<SotResponse>

    @GET("solicitudes/{idSot}/detalle")
    suspend fun getDetailSot(@Path("idSot") idSot: String): ActivationResponse<SotDetailResponse>

    /**
     * Has no ActivationResponse wrapper, so the reply must be a top-level array.
     */
    @GET("tipos-cliente")
    suspend fun getTypeClients(): List<TypeClientResponse>

    /**
     * The Int path value is converted with toString, so 42 becomes catalogos/42.
     */
    @GET("catalogos/{idSot}")
    suspend fun getCatalogs(@Path("idSot") idSot: Int): ActivationResponse<ActivationRequestResponse>

    /**
     * The path has no parameter, so anything that identifies the request must be in the body.
     */
    @POST("solicitudes/ampliacion")
    suspend fun extendActivation(@Body request: ActivationExtendsRequest): ActivationResponse<Any>
}
