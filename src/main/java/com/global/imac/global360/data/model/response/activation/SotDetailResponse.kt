/*
 * Carries a SOT detail as the service returns it, with every field nullable, and maps it to the
 * domain model.
 */
package com.global.imac.global360.data.model.response.activation

import com.global.imac.global360.domain.model.works.reports.activations.SotDetailModel
import com.global.imac.global360.domain.model.works.reports.activations.SotTemplateModel
import com.global.imac.global360.ui.feature.work.reports.activations.RequestState

data class SotDetailResponse(
    val idSot: String?,
    val state: String?,
    val templates: List<String>?
)

/**
 * A null idSot becomes an empty string and null templates an empty list. Each template string is
 * wrapped in its own SotTemplateModel, in the same order.
 */
fun SotDetailResponse.mapToDomain() = SotDetailModel(
    idSot ?: "",
    RequestState.fromName(state),
    templates.orEmpty().map { SotTemplateModel(it) }
)
