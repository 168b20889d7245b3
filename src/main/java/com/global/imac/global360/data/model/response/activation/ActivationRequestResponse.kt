package com.global.imac.global360.data.model.response.activation

import com.global.imac.global360.domain.model.works.reports.activations.ActivationRequestModel

data class ActivationRequestResponse(
    val remove: Boolean?,
    val changeEquipment: Boolean?,
    val signalForwarding: Boolean?,
    val activate: Boolean?
)

fun ActivationRequestResponse.mapToDomain() = ActivationRequestModel(
    remove == true,
    changeEquipment == true,
    signalForwarding == true,
    activate == true
)
