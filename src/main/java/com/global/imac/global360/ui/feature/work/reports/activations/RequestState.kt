package com.global.imac.global360.ui.feature.work.reports.activations

/**
 * The supervisor's state of an activation request, with the label the detail screen shows.
 */
enum class RequestState(val nameState: String) {
    PENDING("Pendiente"),
    IN_ATTENTION("En atención"),
    SERVED("Atendida"),
    OBSERVED("Observada"),
    DENIED("Rechazada"),
    UNKNOWN("");

    companion object {
        fun fromName(name: String?): RequestState = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
