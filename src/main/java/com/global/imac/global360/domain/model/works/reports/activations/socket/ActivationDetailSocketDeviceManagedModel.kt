package com.global.imac.global360.domain.model.works.reports.activations.socket

import com.google.gson.annotations.SerializedName

/** The supervisor's management of one device (by IMEI): the id of its ManageState. */
data class ActivationDetailSocketDeviceManagedModel(
    @SerializedName("imei") val deviceId: String = "",
    @SerializedName("gestionado") val managed: Int = 0
)
