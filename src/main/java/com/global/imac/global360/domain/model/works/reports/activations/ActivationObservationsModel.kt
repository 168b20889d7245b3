/*
 * Pairs the observations text with its SOT and maps it field for field to the request.
 */
package com.global.imac.global360.domain.model.works.reports.activations

import com.global.imac.global360.data.model.response.request.ActivationObservationsRequest

data class ActivationObservationsModel(
    val idSot: String,
    val observations: String
)

fun ActivationObservationsModel.toRequest() = ActivationObservationsRequest(idSot, observations)
