/*
 * Request body with request and package ids, plano, fat and borne values, and five nullable lists
 * of device entries.
 */
package com.global.imac.global360.data.model.response.request

data class ActivationExtendsRequest(
    val idRequest: Int?,
    val idPackage: Int?,
    val plano: String?,
    val fat: String?,
    val borne: String?,
    val phones: List<DeviceExtendsRequest>?,
    val repeaters: List<DeviceExtendsRequest>?,
    val ont: List<DeviceExtendsRequest>?,
    val emta: List<DeviceExtendsRequest>?,
    val decoders: List<DeviceExtendsRequest>?
) {
    /**
     * One device entry: idAction is required, while the model and the serial may be null.
     */
    data class DeviceExtendsRequest(
        val idAction: Int,
        val idModel: Int?,
        val serial: String?
    )
}
