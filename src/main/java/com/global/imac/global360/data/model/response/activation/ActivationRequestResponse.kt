package com.global.imac.global360.data.model.response.activation

import com.global.imac.global360.domain.model.works.reports.activations.ActivationDevicesModel
import com.global.imac.global360.domain.model.works.reports.activations.ActivationRequestModel
import com.global.imac.global360.domain.model.works.reports.activations.DeviceCatalogModel
import com.global.imac.global360.domain.model.works.reports.activations.DeviceModel
import com.global.imac.global360.domain.model.works.reports.activations.DeviceTypeModel
import com.global.imac.global360.domain.model.works.reports.activations.PackageModel
import com.global.imac.global360.domain.model.works.reports.activations.SignalForwarding

data class ActivationRequestResponse(
    val remove: Boolean?,
    val changeEquipment: Boolean?,
    val signalForwarding: Boolean?,
    val activate: Boolean?,
    val id: Int?,
    val technologyId: Int?,
    val hasInternet: Boolean?,
    val hasTelephony: Boolean?,
    val hasCable: Boolean?,
    val plane: String?,
    val fat: String?,
    val borne: String?,
    val devices: DevicesResponse?
) {
    data class DevicesResponse(
        val ont: DeviceCatalogResponse?,
        val emta: DeviceCatalogResponse?,
        val phone: DeviceCatalogResponse?,
        val decoders: List<DeviceTypeResponse>?,
        val repeaters: List<DeviceTypeResponse>?,
        val packages: List<PackageResponse>?
    )

    data class DeviceCatalogResponse(
        val models: List<DeviceModelResponse>?,
        val signalForwarding: List<SignalForwardingResponse>?
    )

    data class DeviceTypeResponse(val type: String?, val models: List<DeviceModelResponse>?)
    data class DeviceModelResponse(val id: Int, val model: String?, val type: String?)
    data class PackageResponse(val id: Int, val name: String?)
    /**
     * A signal-forwarding question with its options; a null required flag maps to false.
     */
    data class SignalForwardingResponse(
        val key: String?,
        val question: String?,
        val options: List<String>?,
        val required: Boolean?
    )
}

/**
 * The arguments are positional and many share the Boolean type, so their order must match
 * ActivationRequestModel's constructor, and a swap would still compile. The `== true` checks map
 * both null and false to false. A null devices object yields null ont, emta and phone and empty
 * lists, but never a null ActivationDevicesModel.
 */
fun ActivationRequestResponse.mapToDomain() = ActivationRequestModel(
    remove == true,
    changeEquipment == true,
    signalForwarding == true,
    activate == true,
    id,
    technologyId,
    hasInternet == true,
    hasTelephony == true,
    hasCable == true,
    plane,
    fat,
    borne,
    ActivationDevicesModel(
        devices?.ont?.toDomain(),
        devices?.emta?.toDomain(),
        devices?.phone?.toDomain(),
        devices?.decoders.orEmpty().map { it.toDomain() },
        devices?.repeaters.orEmpty().map { it.toDomain() },
        devices?.packages.orEmpty().map { PackageModel(it.id, it.name ?: "") }
    )
)

/**
 * A null model or type becomes an empty string; the non-null id passes through as is.
 */
private fun ActivationRequestResponse.DeviceModelResponse.toDomain() =
    DeviceModel(id, model ?: "", type ?: "")

/**
 * Null models or question lists become empty, so the catalog always holds lists.
 */
private fun ActivationRequestResponse.DeviceCatalogResponse.toDomain() = DeviceCatalogModel(
    models.orEmpty().map { it.toDomain() },
    signalForwarding.orEmpty().map {
        // Null key and question become empty strings, null options an empty list, and a null
        // required flag false.
        SignalForwarding(it.key ?: "", it.question ?: "", it.options.orEmpty(), it.required == true)
    }
)

private fun ActivationRequestResponse.DeviceTypeResponse.toDomain() =
    DeviceTypeModel(type ?: "", models.orEmpty().map { it.toDomain() })
