package com.global.imac.global360.ui.viewmodels.reports.activations

import com.global.imac.global360.domain.model.works.reports.activations.ActivationRequestModel
import com.global.imac.global360.domain.model.works.reports.activations.PackageModel
import com.global.imac.global360.domain.model.works.reports.activations.TypeWorkModel
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions

/** What the activation request form shows: the loaded request, its catalogs and the work types. */
data class RequestFillState(
    val isLoading: Boolean = false,
    val types: List<TypeWorkModel> = emptyList(),
    val packages: List<PackageModel> = emptyList(),
    val activationRequest: ActivationRequestModel? = null,
    val options: List<RequestActivationOptions> = emptyList(),
    val isFTTH: Boolean = false,
    val isHFC: Boolean = false
) {
    fun isFTTHTechnology() = isFTTH
}

/** One-time events of the activation request form. */
sealed class RequestActivationEvents {
    data class ShowError(val message: String) : RequestActivationEvents()
    object FinishedRegisterActivation : RequestActivationEvents()
}

/** The serial and UA typed for one device. */
data class SerialsDevice(
    val serial: String,
    val ua: String
)
