package com.global.imac.global360.domain.model.works.reports.activations.enums

/**
 * The actions a technician may take on the devices of an activation request.
 */
enum class RequestActivationOptions {
    REMOVE,
    CHANGE_EQUIPMENT,
    SIGNAL_FORWARDING,
    ACTIVATE
}
