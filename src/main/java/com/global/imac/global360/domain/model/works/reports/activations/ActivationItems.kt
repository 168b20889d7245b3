/*
 * Describes each row of the device list as a sealed hierarchy of data classes, so a holder can
 * switch on the subclass and read the shared fields through the abstract members. A header carries
 * only a title and takes defaults marking it as having no action, no editable fields and an
 * undefined state. Each device defaults instead to an INVALID action with all fields editable.
 * ManageState decodes the management id that comes from the activations socket, and
 * toQuestionModel turns a signal forwarding question into a select question for the dynamic form.
 */
package com.global.imac.global360.domain.model.works.reports.activations

import com.global.imac.global360.R
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions

/**
 * A row of an activation request's device list as the device holder binds it: a header or a
 * device with its action, the fields the technician may edit (enableType), the state the
 * supervisor's management left it in, and the answers to its signal forwarding questions.
 * Models are (id, name) pairs.
 */
sealed class ActivationItems {
    /**
     * This is the id of a RequestActivationOptions entry, not the entry itself. Rows built without
     * one hold NONE (0) for a header or INVALID (-1) for a device.
     */
    abstract val idAction: Int
    abstract val options: List<RequestActivationOptions>
    abstract val enableType: EnableType
    abstract val manageState: ManageState
    abstract val signalForwarding: List<SignalForwarding>
    abstract val signalForwardingResponse: Map<String, Any>
    /**
     * A drawable resource id; every subclass defaults to the same device icon.
     */
    abstract val icon: Int
    /**
     * This is the only mutable member, and it sits in each constructor, so changing it changes
     * equals, hashCode and what copy carries.
     */
    abstract var error: String

    data class Header(
        val title: String,
        override val idAction: Int = RequestActivationOptions.NONE.id,
        override val options: List<RequestActivationOptions> = emptyList(),
        override val enableType: EnableType = EnableType.NONE,
        override val manageState: ManageState = ManageState.UNDEFINED,
        override val signalForwarding: List<SignalForwarding> = emptyList(),
        override val signalForwardingResponse: Map<String, Any> = emptyMap(),
        override val icon: Int = R.drawable.ic_activation_device,
        override var error: String = ""
    ) : ActivationItems()

    /**
     * models lists the (id, name) choices, and idModel stays -1 until one is set.
     */
    data class Ont(
        override val idAction: Int = RequestActivationOptions.INVALID.id,
        override val options: List<RequestActivationOptions> = emptyList(),
        override val enableType: EnableType = EnableType.ALL,
        override val manageState: ManageState = ManageState.UNDEFINED,
        override val signalForwarding: List<SignalForwarding> = emptyList(),
        override val signalForwardingResponse: Map<String, Any> = emptyMap(),
        override val icon: Int = R.drawable.ic_activation_device,
        override var error: String = "",
        val models: List<Pair<Int, String>> = emptyList(),
        val idModel: Int = -1,
        val series: String = ""
    ) : ActivationItems()

    /**
     * Same shape as Ont, with the cMac text in place of a serial.
     */
    data class Emta(
        override val idAction: Int = RequestActivationOptions.INVALID.id,
        override val options: List<RequestActivationOptions> = emptyList(),
        override val enableType: EnableType = EnableType.ALL,
        override val manageState: ManageState = ManageState.UNDEFINED,
        override val signalForwarding: List<SignalForwarding> = emptyList(),
        override val signalForwardingResponse: Map<String, Any> = emptyMap(),
        override val icon: Int = R.drawable.ic_activation_device,
        override var error: String = "",
        val models: List<Pair<Int, String>> = emptyList(),
        val idModel: Int = -1,
        val cMac: String = ""
    ) : ActivationItems()

    /**
     * Has no model list or model id, only the seriesEmta and email texts.
     */
    data class Phone(
        override val idAction: Int = RequestActivationOptions.INVALID.id,
        override val options: List<RequestActivationOptions> = emptyList(),
        override val enableType: EnableType = EnableType.ALL,
        override val manageState: ManageState = ManageState.UNDEFINED,
        override val signalForwarding: List<SignalForwarding> = emptyList(),
        override val signalForwardingResponse: Map<String, Any> = emptyMap(),
        override val icon: Int = R.drawable.ic_activation_device,
        override var error: String = "",
        val seriesEmta: String = "",
        val email: String = ""
    ) : ActivationItems()

    /**
     * decodersData keeps each decoder type with its models, types holds the type names, and models
     * holds the (id, name) choices. model is the chosen model's id, -1 until it is set.
     */
    data class Decoder(
        override val idAction: Int = RequestActivationOptions.INVALID.id,
        override val options: List<RequestActivationOptions> = emptyList(),
        override val enableType: EnableType = EnableType.ALL,
        override val manageState: ManageState = ManageState.UNDEFINED,
        override val signalForwarding: List<SignalForwarding> = emptyList(),
        override val signalForwardingResponse: Map<String, Any> = emptyMap(),
        override val icon: Int = R.drawable.ic_activation_device,
        override var error: String = "",
        val types: List<String> = emptyList(),
        val models: List<Pair<Int, String>> = emptyList(),
        val decodersData: List<DeviceTypeModel> = emptyList(),
        val model: Int = -1,
        val series: String = "",
        val ua: String = ""
    ) : ActivationItems()

    /**
     * Built like Decoder, with repeatersData for the models of each type and email in place of ua.
     */
    data class Repeater(
        override val idAction: Int = RequestActivationOptions.INVALID.id,
        override val options: List<RequestActivationOptions> = emptyList(),
        override val enableType: EnableType = EnableType.ALL,
        override val manageState: ManageState = ManageState.UNDEFINED,
        override val signalForwarding: List<SignalForwarding> = emptyList(),
        override val signalForwardingResponse: Map<String, Any> = emptyMap(),
        override val icon: Int = R.drawable.ic_activation_device,
        override var error: String = "",
        val types: List<String> = emptyList(),
        val models: List<Pair<Int, String>> = emptyList(),
        val repeatersData: List<DeviceTypeModel> = emptyList(),
        val model: Int = -1,
        val series: String = "",
        val email: String = ""
    ) : ActivationItems()
}

/** Which fields of a device the technician may edit: all, only the action, or none. */
enum class EnableType {
    ALL,
    ONLY_ACTION,
    NONE
}

/** The supervisor's management of a device, by the id the activations socket sends. */
enum class ManageState(val id: Int) {
    UNDEFINED(0),
    IN_PROGRESS(1),
    MANAGED(2);

    companion object {
        /**
         * An id that no entry has falls back to UNDEFINED instead of failing. For example,
         * fromId(2) is MANAGED, fromId(7) is UNDEFINED, and the socket model's default of 0 is
         * also UNDEFINED.
         */
        fun fromId(id: Int): ManageState = values().firstOrNull { it.id == id } ?: UNDEFINED
    }
}

/** A signal forwarding question as a select question of the dynamic forms; none without options. */
fun SignalForwarding.toQuestionModel(): com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel<*>? {
    // Without options there is nothing to select, so no question is made and callers get null.
    if (options.isEmpty()) return null
    return com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSelectWithSubQuestion().also { question ->
        question.key = key
        // this.question is the SignalForwarding's text; the bare name would refer to the lambda's
        // question parameter.
        question.question = this.question
        question.isRequired = required
        // Each option string fills both halves of its pair, so ["Sí", "No"] becomes [(Sí, Sí),
        // (No, No)].
        question.options = options.map { Pair(it, it) }
    }
}
