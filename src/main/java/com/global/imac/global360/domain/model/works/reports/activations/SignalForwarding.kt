package com.global.imac.global360.domain.model.works.reports.activations

/** A question the technician answers when forwarding a device's signal. */
data class SignalForwarding(
    val key: String,
    val question: String,
    val options: List<String>,
    val required: Boolean
)
