/*
 * Carries a SOT summary from the service; every field may be null.
 */
package com.global.imac.global360.data.model.response.activation

import com.global.imac.global360.domain.model.works.reports.activations.SotModel

data class SotResponse(
    val idSot: String?,
    val idRequest: Int?,
    val idTypeWork: Int?,
    val nameClient: String?,
    val observations: Int?
)

/**
 * Null strings become empty and null numbers become 0, so the domain model always gets non-null
 * values.
 */
fun SotResponse.toDomain() = SotModel(idSot ?: "", idRequest ?: 0, idTypeWork ?: 0, nameClient ?: "", observations ?: 0)
