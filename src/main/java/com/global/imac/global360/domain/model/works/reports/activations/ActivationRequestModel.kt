package com.global.imac.global360.domain.model.works.reports.activations

/**
 * An activation request as the technician fills it: the actions its catalog allows.
 */
data class ActivationRequestModel(
    val remove: Boolean,
    val changeEquipment: Boolean,
    val signalForwarding: Boolean,
    val activate: Boolean
)
