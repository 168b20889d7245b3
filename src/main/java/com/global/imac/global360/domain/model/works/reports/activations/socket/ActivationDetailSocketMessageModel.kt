package com.global.imac.global360.domain.model.works.reports.activations.socket

import com.google.gson.annotations.SerializedName

/** The socket server's greeting; with the flag set it asks the client to identify itself. */
data class ActivationDetailSocketMessageModel(
    @SerializedName("inicializacionSG") val initializationSG: Boolean = false
)
