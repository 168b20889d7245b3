/*
 * Request body holding a SOT id, a work type, client data, three service flags, coordinates, the
 * app version, a user id and observations.
 */
package com.global.imac.global360.data.model.response.activation

data class SotInitRequest(
    val idSot: String,
    val idTypeWork: Int,
    val nameClient: String,
    val directionClient: String,
    val internet: Boolean,
    val telephony: Boolean,
    val cable: Boolean,
    val lat: Double,
    val lng: Double,
    val version: String,
    val idUser: String,
    val observations: String
)
