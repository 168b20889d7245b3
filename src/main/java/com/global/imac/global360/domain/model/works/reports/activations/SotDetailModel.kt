/*
 * Pairs a SOT with the state of its request and the list of its template texts.
 */
package com.global.imac.global360.domain.model.works.reports.activations

import com.global.imac.global360.ui.feature.work.reports.activations.RequestState

data class SotDetailModel(
    val sot: String,
    val requestState: RequestState,
    val template: List<SotTemplateModel>
)

data class SotTemplateModel(
    val template: String
)
