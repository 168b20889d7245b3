package com.global.imac.global360.domain.model.works.reports.activations.socket

import com.google.gson.annotations.SerializedName

/** The client's answer to the greeting: who is connected, from which phone. */
data class ActivationDetailSocketMessageConnectionModel(
    @SerializedName("tipoUsuario") val typeUser: String,
    @SerializedName("inicializacionSG") val initializationSG: Boolean,
    @SerializedName("idUsuario") val idUser: String?,
    @SerializedName("modeloTelefono") val modelPhone: String,
    @SerializedName("usuario") val username: String
)
