/*
 * Request body that pairs a SOT id with its observations text.
 */
package com.global.imac.global360.data.model.response.request

data class ActivationObservationsRequest(
    val idSot: String,
    val observations: String
)
