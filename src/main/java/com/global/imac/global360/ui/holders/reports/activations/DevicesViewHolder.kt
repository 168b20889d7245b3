/*
 * Binds one activation-request row of a RecyclerView to an ActivationItems value, and later reads
 * the row's views back into an updated copy. bindData stores the item and rebuilds the optional
 * signal forwarding question list. It then wires the action spinner, the scan buttons and the
 * enabled state from enableType, and hands off to a per-subtype bind method that fills labels,
 * models and the serial fields. User choices go out at once through the constructor callbacks,
 * while the owner calls buildItem, validateViews and validateSignalForwarding later to collect and
 * check what was entered. The item, questionManager and seriesOntWatcher fields carry state
 * between these calls, so bindData must run before buildItem.
 */
package com.global.imac.global360.ui.holders.reports.activations

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.ilhasoft.support.validation.Validator
import com.global.imac.global360.R
import com.global.imac.global360.core.extension.enableOrDisable
import com.global.imac.global360.core.extension.onClick
import com.global.imac.global360.core.extension.onItemClick
import com.global.imac.global360.core.extension.visibleOrGone
import com.global.imac.global360.databinding.ActivationItemHolderBinding
import com.global.imac.global360.domain.managers.QuestionManager
import com.global.imac.global360.domain.model.works.reports.activations.ActivationItems
import com.global.imac.global360.domain.model.works.reports.activations.toQuestionModel
import com.global.imac.global360.domain.model.works.reports.activations.EnableType
import com.global.imac.global360.domain.model.works.reports.activations.ManageState
import com.global.imac.global360.domain.model.works.reports.activations.SignalForwarding
import com.global.imac.global360.domain.model.works.reports.activations.enums.ActivationItemType
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions
import com.global.imac.global360.domain.model.works.reports.activations.enums.TypeField
import com.global.imac.global360.util.UtilsSpinner
import org.json.JSONObject

/**
 * The callbacks default to no-ops, so a caller only passes the ones it needs. fragment has no
 * default because it is handed to every QuestionManager this holder builds.
 */
class DevicesViewHolder(
    val binding: ActivationItemHolderBinding,
    internal val onUpdateItem: (Int, ActivationItems) -> Unit = { _, _ -> },
    private val onScanCode: (Int, ActivationItems, TypeField) -> Unit = { _, _, _ -> },
    private val fragment: Fragment,
    private val onUpdateSeriesOnt: (seriesOnt: String) -> Unit = { _ -> },
    private val onUpdateSignalForwarding: (ActivationItems?, Map<String, Any>) -> Unit = { _, _ -> }
) : RecyclerView.ViewHolder(binding.root) {

    // Set by bindData and replaced by a cleared copy when the decoder or repeater type spinner
    // changes. buildItem casts it to the requested subtype, so it must hold that subtype.
    var item: ActivationItems? = null

    // Stays null unless the bound item had a signal forwarding response and a non-empty question
    // list. buildItem and validateSignalForwarding treat null as "no questions".
    var questionManager: QuestionManager? = null

    // Kept so that the next bindData can detach the listener it added. Only bindOnt assigns it.
    private var seriesOntWatcher: TextWatcher? = null

    fun bindData(item: ActivationItems) {
        this.item = item

        // The question list is only set up when the item already carries a signal forwarding
        // response. Otherwise, or with an empty question list, questionManager stays null, so no
        // earlier item's answers are carried over.
        questionManager = null
        if (item.signalForwardingResponse.isNotEmpty()) initQuestionManager(
            item.signalForwarding,
            binding.rvQuestions
        )

        binding.ivIcon.setImageResource(item.icon)

        // default activation action
        if (item.idAction == RequestActivationOptions.ACTIVATE.id) binding.spAction.setText(
            RequestActivationOptions.ACTIVATE.nameOption
        )

        // onItemClick gives the position in the shown list, which is item.options; the new action
        // id is that option's id. Any choice other than INVALID clears the row's error before the
        // update is reported.
        binding.spAction.onItemClick {
            // The copy from returnActionUpdateTypeItem is what gets reported, so the bound item
            // itself keeps its old idAction until the owner rebinds. For example, picking position
            // 1 sends a copy whose idAction is item.options[1].id.
            returnActionUpdateTypeItem(item, item.options[it].id).apply {
                if (this.idAction != RequestActivationOptions.INVALID.id) {
                    this.error = ""
                }

                // adapterPosition is read when the click happens, not at bind time, so the
                // callback gets the row's position at that moment.
                onUpdateItem(adapterPosition, this)
            }
        }

        // The lambda sees the bindData parameter, not the item field, so the INVALID check uses
        // the action as of the last bind. Later choices that were only reported through
        // onUpdateItem do not count.
        binding.spAction.setOnDismissListener {
            if (binding.spAction.text.isEmpty() && item.idAction == RequestActivationOptions.INVALID.id) {
                binding.spAction.setText(itemView.context.getString(R.string.activations_report_activation_request_none))
                UtilsSpinner.setOptions(
                    binding.spAction,
                    item.options.map { it.nameOption })
            }
        }

        // With NONE the action spinner gets no option list; the per-type bind methods only write
        // the chosen action's name into it.
        if (item.enableType == EnableType.ALL || item.enableType == EnableType.ONLY_ACTION) {
            UtilsSpinner.setOptions(binding.spAction, item.options.map { it.nameOption })
        }

        // The listener is set for every enableType, but clicks only trigger a scan when the row is
        // fully editable.
        binding.ivBarCodeSerial.onClick {
            if (item.enableType == EnableType.ALL) {
                onScanCode(adapterPosition, item, TypeField.SERIES)
            }
        }

        // The second scan field maps to a different TypeField per subtype: Ont to ONT, Decoder and
        // Repeater to CPE, Emta to CCM. Header and Phone ignore the click.
        binding.ivBarCodeUa.onClick {
            when (item) {
                is ActivationItems.Ont -> {
                    if (item.enableType == EnableType.ALL) {
                        onScanCode(adapterPosition, item, TypeField.ONT)
                    }
                }
                is ActivationItems.Decoder -> {
                    if (item.enableType == EnableType.ALL) {
                        onScanCode(adapterPosition, item, TypeField.CPE)
                    }
                }
                is ActivationItems.Repeater -> {
                    if (item.enableType == EnableType.ALL) {
                        onScanCode(adapterPosition, item, TypeField.CPE)
                    }
                }
                is ActivationItems.Emta -> {
                    if (item.enableType == EnableType.ALL) {
                        onScanCode(adapterPosition, item, TypeField.CCM)
                    }
                }
                else -> null
            }
        }

        // ONLY_ACTION leaves just the action spinner usable, ALL enables every field, and any
        // other type disables all five.
        binding.spAction.enableOrDisable(item.enableType == EnableType.ALL || item.enableType == EnableType.ONLY_ACTION)
        binding.spTypeField.enableOrDisable(item.enableType == EnableType.ALL)
        binding.spModelField.enableOrDisable(item.enableType == EnableType.ALL)
        binding.etSerialField.enableOrDisable(item.enableType == EnableType.ALL)
        binding.etUaOrOtherField.enableOrDisable(item.enableType == EnableType.ALL)

        binding.vwManageState.visibleOrGone(item.manageState != ManageState.UNDEFINED)

        // A state other than IN_PROGRESS or MANAGED leaves the background color unchanged.
        when(item.manageState)
        {
            ManageState.IN_PROGRESS -> binding.vwManageState.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.activations_pending_yellow))
            ManageState.MANAGED -> binding.vwManageState.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.activations_successful))
            else -> {}
        }

        // The watcher of an earlier Ont bind is removed whatever this item is, so it reports no
        // other row's serial.
        seriesOntWatcher?.let { binding.etSerialField.removeTextChangedListener(it) }

        // Each subtype bind sets its own labels, visibilities and field text. Header adds nothing
        // beyond the common setup above.
        when (item) {
            is ActivationItems.Ont -> bindOnt(item)
            is ActivationItems.Emta -> bindEmta(item)
            is ActivationItems.Decoder -> bindDecoder(item)
            is ActivationItems.Repeater -> bindRepeater(item)
            is ActivationItems.Header -> {}
            is ActivationItems.Phone -> bindTelephone(item)
        }
    }

    // toQuestionModel results that are null are dropped, so the manager can end up with fewer
    // questions than the input. Each answer change rebuilds the JSON from all answers and reports
    // it with the item field at that moment.
    internal fun initQuestionManager(questions: List<SignalForwarding>, rvQuestions: RecyclerView) {
        if (questions.isNotEmpty()) {
            questionManager = QuestionManager(
                recyclerView = rvQuestions,
                fragment = fragment,
                questions = questions.mapNotNull { it.toQuestionModel() },
                listener = { _, _ ->
                    onUpdateSignalForwarding(item, questionManager?.buildJson()?.toString()?.jsonToMap() ?: mapOf() )
                }
            )
            // Runs after the assignment so that questionManager is set by the time the listener
            // first calls buildJson through it.
            questionManager?.initRecycler()
        }
    }

    // Header has no idAction to copy, so it comes back unchanged. Every other subtype gets a
    // data-class copy with only idAction replaced.
    internal fun returnActionUpdateTypeItem(item: ActivationItems, idAction: Int): ActivationItems {

        return when (item) {
            is ActivationItems.Header -> item
            is ActivationItems.Phone -> item.copy(idAction = idAction)
            is ActivationItems.Decoder -> item.copy(idAction = idAction)
            is ActivationItems.Emta -> item.copy(idAction = idAction)
            is ActivationItems.Ont -> item.copy(idAction = idAction)
            is ActivationItems.Repeater -> item.copy(idAction = idAction)
        }
    }

    // keeps only the String and Int values of the JSON object
    private fun String.jsonToMap(): Map<String, Any> {
        // Parses the string produced by buildJson. Values of any other type are skipped, for
        // example {"a":"x","b":2,"c":true} becomes {a=x, b=2}.
        val jsonObject = JSONObject(this)
        // LinkedHashMap keeps the keys in the order JSONObject.keys() yields them.
        val result = LinkedHashMap<String, Any>()
        jsonObject.keys().forEach { key ->
            when (val value = jsonObject.get(key)) {
                is String -> result[key] = value
                is Int -> result[key] = value
            }
        }
        // An object with no String or Int values gives an empty map.
        return result
    }

    // Each branch copies the bound item with values read from the views. The action text goes
    // through RequestActivationOptions.fromName and model names are matched back to ids.
    // activationItemType must name the bound item's subtype, or the cast throws.
    fun buildItem(activationItemType: ActivationItemType): ActivationItems {

        // When there is no manager or it has no questions, response is empty and replaces any
        // signalForwardingResponse the item had.
        val response = if (questionManager?.questions?.isNotEmpty()==true) {
            questionManager?.buildJson()?.toString()?.jsonToMap() ?: mapOf()
        } else {
            mapOf()
        }

        return when (activationItemType) {
            // Decoder models are pooled across all decodersData entries and matched by name
            // against the model spinner text. A name that matches none, such as an empty spinner,
            // gives model = -1.
            ActivationItemType.DECODER -> (item as ActivationItems.Decoder).copy(
                idAction = RequestActivationOptions.fromName(binding.spAction.text.toString()).id,
                model = (item as ActivationItems.Decoder).decodersData.flatMap { decoderData -> decoderData.models }
                    .firstOrNull {
                        // The comparison is exact and case-sensitive, so the spinner text must
                        // equal a model name as listed.
                        it.model == binding.spModelField.text.toString()
                    }?.id ?: -1,
                series = binding.etSerialField.text.toString(), ua = binding.etUaOrOtherField.text.toString(),
                signalForwardingResponse = response
            )

            // Ont models are (id, name) pairs: the first pair whose name equals the spinner text
            // gives idModel, else -1.
            ActivationItemType.ONT -> (item as ActivationItems.Ont).copy(
                idAction = RequestActivationOptions.fromName(binding.spAction.text.toString()).id,
                idModel = (item as ActivationItems.Ont).models.firstOrNull {
                    it.second == binding.spModelField.text.toString()
                }?.first ?: -1,
                series = binding.etSerialField.text.toString(),
                signalForwardingResponse = response
            )

            // For Emta the serial field holds the CMAC, so its text goes to cMac rather than
            // series.
            ActivationItemType.EMTA -> (item as ActivationItems.Emta).copy(
                idAction = RequestActivationOptions.fromName(binding.spAction.text.toString()).id,
                idModel = (item as ActivationItems.Emta).models.firstOrNull {
                    it.second == binding.spModelField.text.toString()
                }?.first ?: -1,
                cMac = binding.etSerialField.text.toString(),
                signalForwardingResponse = response
            )

            // For Repeater the second text field holds the e-mail address, where for Decoder it
            // holds ua.
            ActivationItemType.REPEATER -> (item as ActivationItems.Repeater).copy(
                idAction = RequestActivationOptions.fromName(binding.spAction.text.toString()).id,
                model = (item as ActivationItems.Repeater).repeatersData.flatMap { repeaterData -> repeaterData.models }
                    .firstOrNull {
                        it.model == binding.spModelField.text.toString()
                    }?.id ?: -1,
                series = binding.etSerialField.text.toString(), email = binding.etUaOrOtherField.text.toString(),
                signalForwardingResponse = response
            )
            // For Phone the serial field holds the EMTA series.
            ActivationItemType.PHONE -> (item as ActivationItems.Phone).copy(
                idAction = RequestActivationOptions.fromName(binding.spAction.text.toString()).id,
                seriesEmta = binding.etSerialField.text.toString(),
                signalForwardingResponse = response
            )
        }
    }

    // A new Validator is built on every call. Every listed field is validated, without stopping at
    // the first failure, so each invalid field can show its error at once.
    fun validateViews(item: ActivationItems): Boolean {
        val allViewsOk = ArrayList<Boolean>()

        val validator = Validator(binding)

        // The fields checked follow the subtype passed in, which may differ from the bound item
        // field.
        when (item) {
            is ActivationItems.Decoder -> {
                allViewsOk.add(validator.validate(binding.spAction))

                allViewsOk.add(validator.validate(binding.spTypeField))

                allViewsOk.add(validator.validate(binding.spModelField))

                allViewsOk.add(validator.validate(binding.etSerialField))

                // This exact, case-sensitive match on "CATV" decides whether the UA field must be
                // valid for a decoder.
                if (binding.spTypeField.text.toString() == "CATV") {
                    allViewsOk.add(validator.validate(binding.etUaOrOtherField))
                }
            }
            is ActivationItems.Emta -> {
                allViewsOk.add(validator.validate(binding.spAction))
                allViewsOk.add(validator.validate(binding.spModelField))
                allViewsOk.add(validator.validate(binding.etSerialField))
            }
            is ActivationItems.Header -> {}
            is ActivationItems.Ont -> {
                allViewsOk.add(validator.validate(binding.spAction))
                allViewsOk.add(validator.validate(binding.spModelField))
                allViewsOk.add(validator.validate(binding.etSerialField))
            }

            is ActivationItems.Phone -> {
                allViewsOk.add(validator.validate(binding.spAction))
                allViewsOk.add(validator.validate(binding.etSerialField))
            }

            is ActivationItems.Repeater -> {
                allViewsOk.add(validator.validate(binding.spAction))
                allViewsOk.add(validator.validate(binding.spTypeField))
                allViewsOk.add(validator.validate(binding.spModelField))
                allViewsOk.add(validator.validate(binding.etSerialField))
                // A repeater's e-mail field is validated only when the type text is exactly
                // "PLUME".
                if (binding.spTypeField.text.toString() == "PLUME") {
                    allViewsOk.add(validator.validate(binding.etUaOrOtherField))
                }
            }
        }
        // Header adds nothing, and all on an empty list returns true, so a Header always passes.
        return allViewsOk.all { it }
    }

    // Returns true when there is no question manager or it has no questions; otherwise the
    // manager's own check decides.
    fun validateSignalForwarding(): Boolean {
        return questionManager?.let {
            if (it.questions.isNotEmpty()) {
                it.isValid()
            } else true
        } ?: true
    }

    // Ont uses only the model and serial rows; the type row and the second text field row are
    // hidden.
    fun bindOnt(ont: ActivationItems.Ont) {
        binding.tvModel.text =
            itemView.context.getString(R.string.activations_report_activation_request_model_ont)

        binding.llModel.visibleOrGone(true)

        binding.llSerialUa.visibleOrGone(false)

        binding.llType.visibleOrGone(false)

        // enabled all items
        if (ont.enableType == EnableType.ALL) UtilsSpinner.setOptions(
            binding.spModelField,
            ont.models.map { it.second })

        // manage items to hidden
        if (ont.enableType == EnableType.NONE || ont.enableType == EnableType.ONLY_ACTION) {
            // The model matching idModel is shown, falling back to the first model, which throws
            // NoSuchElementException when models is empty.
            binding.spModelField.setText(modelName(ont.models, ont.idModel))

            if (ont.enableType == EnableType.ONLY_ACTION)
                binding.spAction.hint = RequestActivationOptions.NONE.nameOption

            if (ont.enableType == EnableType.NONE) {
                // If no option has the item's idAction, setText receives null and the spinner
                // shows no text.
                binding.spAction.setText(ont.options.firstOrNull { it.id == ont.idAction }?.nameOption)
            }
        }

        binding.tvSerialTitle.text =
            itemView.context.getString(R.string.activations_report_activation_request_series_ont)

        // Hint and title mark the serial field as the ONT series, which buildItem reads back into
        // series.
        binding.etSerialField.hint = "ONT"

        binding.etSerialField.setText(ont.series)

        // The watcher is attached only after the stored series has been written. Filling the field
        // during bind therefore does not call onUpdateSeriesOnt; only later edits do.
        seriesOntWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onUpdateSeriesOnt(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { binding.etSerialField.addTextChangedListener(it) }

    }


    // Emta shares the Ont layout but adds no text watcher, so CMAC edits only reach the item when
    // buildItem reads the field.
    fun bindEmta(emta: ActivationItems.Emta) {
        binding.tvModel.text =
            itemView.context.getString(R.string.activations_report_activation_request_model_emta)

        binding.llModel.visibleOrGone(true)

        binding.llSerialUa.visibleOrGone(false)

        binding.llType.visibleOrGone(false)

        // enabled all items
        if (emta.enableType == EnableType.ALL) UtilsSpinner.setOptions(
            binding.spModelField,
            emta.models.map { it.second })

        // manage items to hidden
        if (emta.enableType == EnableType.NONE || emta.enableType == EnableType.ONLY_ACTION) {
            binding.spModelField.setText(modelName(emta.models, emta.idModel))

            if (emta.enableType == EnableType.ONLY_ACTION)
                binding.spAction.hint = RequestActivationOptions.NONE.nameOption

            if (emta.enableType == EnableType.NONE)
                binding.spAction.setText(emta.options.firstOrNull { it.id == emta.idAction }?.nameOption)
        }

        binding.tvSerialTitle.text =
            itemView.context.getString(R.string.activations_report_activation_request_cmac)

        binding.etSerialField.hint = "CMAC"

        // An empty cMac clears the field's current text.
        binding.etSerialField.setText(emta.cMac)

    }

    // Decoder shows both the type and model rows; the second text field row appears only after
    // CATV is picked in the type spinner.
    fun bindDecoder(decoder: ActivationItems.Decoder) {
        binding.tvModel.text =
            itemView.context.getString(R.string.activations_report_activation_request_model_decoder)

        binding.llModel.visibleOrGone(true)

        binding.llType.visibleOrGone(true)

        binding.tvType.text =
            itemView.context.getString(R.string.activations_report_activation_request_type_decoder)

        binding.tvSerialTitle.text =
            itemView.context.getString(R.string.activations_report_activation_request_series)

        binding.etSerialField.hint = "Serie"


        // enabled all items
        if (decoder.enableType == EnableType.ALL) UtilsSpinner.setOptions(
            binding.spTypeField,
            decoder.types
        )

        if (decoder.enableType == EnableType.NONE || decoder.enableType == EnableType.ONLY_ACTION) {
            // types.first() throws NoSuchElementException when the decoder has no types.
            binding.spTypeField.setText(decoder.types.first())

            binding.spModelField.setText(modelName(decoder.models, decoder.model))

            if (decoder.enableType == EnableType.ONLY_ACTION)
                binding.spAction.hint = RequestActivationOptions.NONE.nameOption

            if (decoder.enableType == EnableType.NONE)
                binding.spAction.setText(decoder.options.firstOrNull { it.id == decoder.idAction }?.nameOption)

        }

        // The selected text is uppercased before filtering, so a type shown as "Catv" still
        // matches models whose type is "CATV".
        binding.spTypeField.onItemClick { position ->
            val selectedType = binding.spTypeField.text.toString().uppercase()

            // The item field becomes a copy of the decoder from this bind with model, series and
            // ua cleared. Earlier edits held only in the views are not part of it.
            item = decoder.copy(model = -1, series = "", ua = "")

            // position indexes decoder.types, which lines up with the spinner only when the ALL
            // branch installed types as its options.
            decoder.types[position].also { itemType ->

                val filteredModels = decoder.decodersData
                    .flatMap { decoderData -> decoderData.models }
                    .filter { it.type == selectedType }
                    .map { it.model }

                UtilsSpinner.setOptions(binding.spModelField, filteredModels)

                // The row is hidden first and shown again only for CATV, so switching to any other
                // type hides the UA field.
                binding.llSerialUa.visibleOrGone(false)

                // The first model of the new type is preselected, or the text is cleared when no
                // model has that type.
                binding.spModelField.setText(filteredModels.firstOrNull())

                // the UA field is only shown for the type that needs it
                if (itemType == "CATV") binding.llSerialUa.visibleOrGone(true)
            }
        }

        // The serial field is refilled on every bind, so a reused holder never shows another row's
        // series.
        binding.etSerialField.setText(decoder.series)

        // llSerialUa is not set during this bind, so this test sees the visibility left by the
        // holder's earlier bind or type choice. When hidden, the UA field is cleared.
        if (decoder.ua.isNotEmpty() && binding.llSerialUa.visibility == View.VISIBLE) binding.etUaOrOtherField.setText(
            decoder.ua
        )
        else binding.etUaOrOtherField.setText("")
    }

    // Repeater mirrors bindDecoder, with "PLUME" in place of "CATV" and the email field in place
    // of ua.
    fun bindRepeater(repeater: ActivationItems.Repeater) {
        binding.tvModel.text =
            itemView.context.getString(R.string.activations_report_activation_request_model_repeater)

        binding.llModel.visibleOrGone(true)

        binding.llType.visibleOrGone(true)

        binding.tvType.text =
            itemView.context.getString(R.string.activations_report_activation_request_type_repeater)

        binding.tvSerialTitle.text =
            itemView.context.getString(R.string.activations_report_activation_request_series)

        binding.etSerialField.hint = "Serie"

        // enabled all items
        if (repeater.enableType == EnableType.ALL) UtilsSpinner.setOptions(
            binding.spTypeField,
            repeater.types
        )

        // manage items to hidden
        if (repeater.enableType == EnableType.NONE || repeater.enableType == EnableType.ONLY_ACTION) {
            // types.first() throws NoSuchElementException when the repeater has no types.
            binding.spTypeField.setText(repeater.types.first())

            binding.spModelField.setText(modelName(repeater.models, repeater.model))

            if (repeater.enableType == EnableType.ONLY_ACTION)
                binding.spAction.hint = RequestActivationOptions.NONE.nameOption

            if (repeater.enableType == EnableType.NONE)
                binding.spAction.setText(repeater.options.firstOrNull { it.id == repeater.idAction }?.nameOption)

        }

        // Uppercasing the selected text lets it match model types written in upper case; the item
        // field is reset to a copy with model, series and email cleared.
        binding.spTypeField.onItemClick { position ->
            val selectedType = binding.spTypeField.text.toString().uppercase()

            item = repeater.copy(model = -1, series = "", email = "")

            // position indexes repeater.types, matching the spinner only when the ALL branch
            // installed those types.
            repeater.types[position].also { itemType ->

                val filteredModels = repeater.repeatersData
                    .flatMap { repeaterData -> repeaterData.models }
                    .filter { it.type == selectedType }
                    .map { it.model }

                UtilsSpinner.setOptions(binding.spModelField, filteredModels)

                binding.llSerialUa.visibleOrGone(false)

                // Preselects the first model of the chosen type, or clears the text when that type
                // has none.
                binding.spModelField.setText(filteredModels.firstOrNull())

                // the e-mail field is only shown for the type that needs it
                if (itemType == "PLUME") binding.llSerialUa.visibleOrGone(true)
            }
        }

        binding.etSerialField.setText(repeater.series)

        // The e-mail is restored only if the row is already visible from an earlier state;
        // otherwise the field is emptied.
        if (repeater.email.isNotEmpty() && binding.llSerialUa.visibility == View.VISIBLE) binding.etUaOrOtherField.setText(
            repeater.email
        )
        else binding.etUaOrOtherField.setText("")

    }

    // Phone hides the type, model and second text field rows, leaving the action spinner and the
    // serial field. With ALL its action options come only from bindData.
    fun bindTelephone(telephone: ActivationItems.Phone) {
        binding.llType.visibleOrGone(false)

        binding.llSerialUa.visibleOrGone(false)

        binding.llModel.visibleOrGone(false)

        // manage items to hidden
        if (telephone.enableType == EnableType.NONE || telephone.enableType == EnableType.ONLY_ACTION) {

            if (telephone.enableType == EnableType.ONLY_ACTION)
                binding.spAction.hint = RequestActivationOptions.NONE.nameOption

            if (telephone.enableType == EnableType.NONE)
                binding.spAction.setText(telephone.options.firstOrNull { it.id == telephone.idAction }?.nameOption)
        }

        binding.tvSerialTitle.text =
            itemView.context.getString(R.string.activations_report_activation_request_series_ont)

        // The serial field shows seriesEmta, which buildItem's PHONE branch writes back from the
        // same field.
        binding.etSerialField.setText(telephone.seriesEmta)

        binding.tvSerialTitle.text =
            itemView.context.getString(R.string.activations_report_activation_request_series)
    }

    // The model with the given id, or else the first model; first() throws when models is empty.
    private fun modelName(models: List<Pair<Int, String>>, id: Int) =
        models.firstOrNull { it.first == id }?.second ?: models.first().second
}
