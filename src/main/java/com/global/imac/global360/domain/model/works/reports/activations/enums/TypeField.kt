package com.global.imac.global360.domain.model.works.reports.activations.enums

/** The text fields of a device: typed serial and UA, and the codes a scan fills. */
enum class TypeField {
    SERIAL,
    UA,
    SERIES,
    ONT,
    CPE,
    CCM
}
