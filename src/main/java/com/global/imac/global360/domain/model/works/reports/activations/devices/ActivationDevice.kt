/*
 * Models the editable rows of the activation device lists, each with a UUID id. A child row points
 * at its parent through parentId, which ties a replacement device to the device it replaces.
 * Unlike ActivationItems, the fields the technician fills (action, model, serial and the like) are
 * vars changed in place. Headers carry min, max and count and name the ActivationItemType group
 * they head.
 */
package com.global.imac.global360.domain.model.works.reports.activations.devices

import com.global.imac.global360.domain.model.works.reports.activations.DeviceTypeModel
import com.global.imac.global360.domain.model.works.reports.activations.SignalForwarding
import com.global.imac.global360.domain.model.works.reports.activations.enums.ActivationItemType
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions
import com.global.imac.global360.domain.model.works.reports.activations.enums.TECHNOLOGY
import java.util.UUID

/**
 * A row of the activation request's device lists: a group header or a device. A device added by
 * CHANGE_EQUIPMENT is a child of the device it replaces (parentId). Models are (id, name) pairs.
 */
sealed class ActivationDevice {
    /**
     * The id stays fixed while a row's fields change, so rows should be looked up by id, because
     * editing a var in the constructor changes equals and hashCode.
     */
    abstract val id: UUID
    /**
     * Null on top-level rows; on a child it is the id of its parent row.
     */
    abstract val parentId: UUID?
    abstract val isChild: Boolean

    /**
     * max, min and count all default to 1, and headerFromTypes names the group the header heads.
     * isAdd has no default, so every header must state it.
     */
    data class Header(
        override val id: UUID,
        val title: String,
        val max: Int = 1,
        val min: Int = 1,
        val count: Int = 1,
        val isAdd: Boolean,
        val headerFromTypes: ActivationItemType,
        override val parentId: UUID? = null,
        override val isChild: Boolean = false
    ) : ActivationDevice()

    /**
     * model and idModel hold the name and id of a pair from models, with idModel at -1 until one
     * is chosen.
     */
    data class Ont(
        override val id: UUID,
        override val parentId: UUID? = null,
        val options: List<RequestActivationOptions>,
        var idAction: Int = RequestActivationOptions.INVALID.id,
        val signalForwarding: List<SignalForwarding> = emptyList(),
        val models: List<Pair<Int, String>> = emptyList(),
        override val isChild: Boolean = false,
        var model: String = "",
        var idModel: Int = -1,
        var series: String = "",
        val signalForwardingValues: Map<String, Any> = emptyMap()
    ) : ActivationDevice()

    /**
     * Built like Ont, with mac in place of series.
     */
    data class Emta(
        override val id: UUID,
        override val parentId: UUID? = null,
        val options: List<RequestActivationOptions>,
        var idAction: Int = RequestActivationOptions.INVALID.id,
        val signalForwarding: List<SignalForwarding> = emptyList(),
        val models: List<Pair<Int, String>> = emptyList(),
        override val isChild: Boolean = false,
        var model: String = "",
        var idModel: Int = -1,
        var mac: String = "",
        val signalForwardingValues: Map<String, Any> = emptyMap()
    ) : ActivationDevice()

    /**
     * Has no models. technology and isEditable have no defaults, so each phone row must state
     * both.
     */
    data class Phone(
        override val id: UUID,
        override val parentId: UUID? = null,
        val options: List<RequestActivationOptions>,
        var idAction: Int = RequestActivationOptions.INVALID.id,
        val signalForwarding: List<SignalForwarding> = emptyList(),
        override val isChild: Boolean = false,
        val technology: TECHNOLOGY,
        val isEditable: Boolean,
        var series: String = "",
        val signalForwardingValues: Map<String, Any> = emptyMap()
    ) : ActivationDevice()

    /**
     * decodersData pairs each type name with its models. type, model and idModel record the
     * selection, with idModel at -1 until it is set.
     */
    data class Decoder(
        override val id: UUID,
        override val parentId: UUID? = null,
        val options: List<RequestActivationOptions>,
        var idAction: Int = RequestActivationOptions.INVALID.id,
        val types: List<String> = emptyList(),
        val models: List<Pair<Int, String>> = emptyList(),
        val decodersData: List<DeviceTypeModel> = emptyList(),
        override val isChild: Boolean = false,
        var type: String = "",
        var model: String = "",
        var idModel: Int = -1,
        var series: String = "",
        var ua: String = "",
        val signalForwardingValues: Map<String, Any> = emptyMap()
    ) : ActivationDevice()

    /**
     * Built like Decoder, with repeaterData for the models of each type and email in place of ua.
     */
    data class Repeater(
        override val id: UUID,
        override val parentId: UUID? = null,
        val options: List<RequestActivationOptions>,
        var idAction: Int = RequestActivationOptions.INVALID.id,
        val types: List<String> = emptyList(),
        val models: List<Pair<Int, String>> = emptyList(),
        val repeaterData: List<DeviceTypeModel> = emptyList(),
        override val isChild: Boolean = false,
        var type: String = "",
        var model: String = "",
        var idModel: Int = -1,
        var series: String = "",
        var email: String = "",
        val signalForwardingValues: Map<String, Any> = emptyMap()
    ) : ActivationDevice()
}
