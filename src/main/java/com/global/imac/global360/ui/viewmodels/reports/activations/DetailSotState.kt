package com.global.imac.global360.ui.viewmodels.reports.activations

import com.global.imac.global360.domain.model.works.reports.activations.ManageState
import com.global.imac.global360.domain.model.works.reports.activations.SotDetailModel

/** What the SOT detail screen shows: the loaded detail and the state the socket reported per device (IMEI). */
data class DetailSotState(
    val isLoading: Boolean = false,
    val sotDetail: SotDetailModel? = null,
    val devicesState: Map<String, ManageState> = emptyMap()
)

/** One-time events of the SOT detail screen. */
sealed class DetailSotEvent {
    data class OnError(val error: String) : DetailSotEvent()
    data class OnSuccessActivation(val message: String) : DetailSotEvent()
    object OnErrorCantProcess : DetailSotEvent()
}
