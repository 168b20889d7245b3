package com.global.imac.global360.domain.model.works.reports.activations.enums

/**
 * The actions a technician may take on the devices of an activation request, with the id the
 * service knows them by and the text the action list shows. NONE is no action; INVALID stands for
 * a text that names no action.
 */
enum class RequestActivationOptions(val id: Int, val nameOption: String) {
    REMOVE(1, "Retiro"),
    CHANGE_EQUIPMENT(2, "Cambio de equipo"),
    SIGNAL_FORWARDING(3, "Reenvío de señal"),
    ACTIVATE(4, "Activación"),
    NONE(0, "Ninguna"),
    INVALID(-1, "");

    companion object {
        fun fromName(name: String?): RequestActivationOptions =
            values().firstOrNull { it != INVALID && it.nameOption == name } ?: INVALID
    }
}
