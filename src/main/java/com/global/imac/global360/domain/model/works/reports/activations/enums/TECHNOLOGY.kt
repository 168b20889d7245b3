package com.global.imac.global360.domain.model.works.reports.activations.enums

/** The network technology of an activation request, by the id the service sends. */
enum class TECHNOLOGY(val id: Int) {
    FTTH(1),
    HFC(2),
    UNDEFINED(-1);

    companion object {
        fun fromId(id: Int): TECHNOLOGY? = values().firstOrNull { it.id == id }
    }
}
