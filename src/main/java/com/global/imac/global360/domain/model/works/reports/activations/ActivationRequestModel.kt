package com.global.imac.global360.domain.model.works.reports.activations

/**
 * An activation request as the technician fills it: the actions its catalog allows, its
 * services and technology, the device catalogs and packages, and the plan, FAT and terminal.
 */
data class ActivationRequestModel(
    val remove: Boolean,
    val changeEquipment: Boolean,
    val signalForwarding: Boolean,
    val activate: Boolean,
    val id: Int? = null,
    val technologyId: Int? = null,
    val hasInternet: Boolean = false,
    val hasTelephony: Boolean = false,
    val hasCable: Boolean = false,
    val plane: String? = null,
    val fat: String? = null,
    val borne: String? = null,
    val devices: ActivationDevicesModel = ActivationDevicesModel()
)

data class ActivationDevicesModel(
    val ont: DeviceCatalogModel? = null,
    val emta: DeviceCatalogModel? = null,
    val phone: DeviceCatalogModel? = null,
    val decoders: List<DeviceTypeModel> = emptyList(),
    val repeaters: List<DeviceTypeModel> = emptyList(),
    val packages: List<PackageModel> = emptyList()
)

/** The models of a device and the signal forwarding questions asked for it. */
data class DeviceCatalogModel(
    val models: List<DeviceModel>,
    val signalForwarding: List<SignalForwarding>
)

/** A device type (decoder or repeater) and its models. */
data class DeviceTypeModel(
    val type: String,
    val models: List<DeviceModel>
)

data class DeviceModel(
    val id: Int,
    val model: String,
    val type: String
)

data class PackageModel(
    val id: Int,
    val name: String
)
