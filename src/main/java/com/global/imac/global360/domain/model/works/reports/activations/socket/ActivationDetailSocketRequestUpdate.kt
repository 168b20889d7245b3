package com.global.imac.global360.domain.model.works.reports.activations.socket

import com.google.gson.annotations.SerializedName

/** The supervisor changed the request; its room is gone when roomId is missing. */
data class ActivationDetailSocketRequestUpdate(
    @SerializedName("detalleSolicitud") val requestDetail: RequestDetail = RequestDetail()
) {
    data class RequestDetail(
        @SerializedName("idSala") val roomId: String? = null
    )
}
