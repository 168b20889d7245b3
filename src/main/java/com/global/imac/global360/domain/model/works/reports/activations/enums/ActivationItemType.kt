package com.global.imac.global360.domain.model.works.reports.activations.enums

/** The device groups of an activation request. */
enum class ActivationItemType {
    DECODER,
    ONT,
    EMTA,
    PHONE,
    REPEATER
}
