/*
 * Summarizes a SOT with its request id, work type, client name and observations.
 */
package com.global.imac.global360.domain.model.works.reports.activations

data class SotModel(
    val sot: String,
    val idRequest: Int,
    val idTypeWork: Int,
    val nameClient: String,
    val observations: Int
)
