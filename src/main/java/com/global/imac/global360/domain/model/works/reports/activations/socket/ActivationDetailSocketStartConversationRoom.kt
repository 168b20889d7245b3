package com.global.imac.global360.domain.model.works.reports.activations.socket

import com.google.gson.annotations.SerializedName

/** The supervisor opened a chat room about the request. */
data class ActivationDetailSocketStartConversationRoom(
    @SerializedName("inicioConversacion") val startConversationActivation: Boolean = false,
    @SerializedName("idSala") val idRoom: String = ""
)
