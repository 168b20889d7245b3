/*
 * Holds the devices registered on an activation request in five nullable lists whose entries share
 * one shape: an action id plus an optional model id and serial. The extension functions at the end
 * turn an entry of any of the five kinds into the same DeviceExtendsRequest, so the kind of device
 * is carried only by the list it came from.
 */
package com.global.imac.global360.domain.model.works.reports.activations

import com.global.imac.global360.data.model.response.request.ActivationExtendsRequest.DeviceExtendsRequest

/**
 * The devices a technician registers on an activation request, with the request's plan, FAT and
 * terminal.
 */
data class ActivationExtendsRegister(
    val id: Int? = null,
    val packageId: Int? = null,
    val plane: String? = null,
    val fat: String? = null,
    val borne: String? = null,
    val phones: List<PhoneExtendsRegister>? = null,
    val repeaters: List<RepeaterExtendsRegister>? = null,
    val ont: List<OntExtendsRegister>? = null,
    val emta: List<EmtaExtendsRegister>? = null,
    val decoders: List<DecoderExtendsRegister>? = null
) {
    // The register is filled under id, packageId and plane, and sent under these names.
    val idRequest get() = id
    val idPackage get() = packageId
    val plano get() = plane

    /**
     * idAction is required on every entry, while idModel and serial may be null and pass to the
     * request unchanged.
     */
    data class PhoneExtendsRegister(val idAction: Int, val idModel: Int?, val serial: String?)
    data class RepeaterExtendsRegister(val idAction: Int, val idModel: Int?, val serial: String?)
    data class OntExtendsRegister(val idAction: Int, val idModel: Int?, val serial: String?)
    data class EmtaExtendsRegister(val idAction: Int, val idModel: Int?, val serial: String?)
    data class DecoderExtendsRegister(val idAction: Int, val idModel: Int?, val serial: String?)
}

fun ActivationExtendsRegister.PhoneExtendsRegister.mapToRequest() = DeviceExtendsRequest(idAction, idModel, serial)
fun ActivationExtendsRegister.RepeaterExtendsRegister.mapToRequest() = DeviceExtendsRequest(idAction, idModel, serial)
fun ActivationExtendsRegister.OntExtendsRegister.mapToRequest() = DeviceExtendsRequest(idAction, idModel, serial)
fun ActivationExtendsRegister.EmtaExtendsRegister.mapToRequest() = DeviceExtendsRequest(idAction, idModel, serial)
fun ActivationExtendsRegister.DecoderExtendsRegister.mapToRequest() = DeviceExtendsRequest(idAction, idModel, serial)
