/*
 * Runs as an (Int) -> Unit callback when a device's action dropdown changes. It clears field
 * errors, toggles and starts the signal-forwarding question list, then hands the item's updated
 * action id to the holder. Every decision comes from the dropdown's displayed text.
 */
package com.global.imac.global360.ui.holders.reports.activations

import android.widget.EditText
import com.global.imac.global360.core.extension.visibleOrGone
import com.global.imac.global360.databinding.ActivationItemHolderBinding
import com.global.imac.global360.domain.model.works.reports.activations.ActivationItems
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions

internal class DevicesViewHolderActionSelected(
    private val item: ActivationItems,
    private val binding: ActivationItemHolderBinding,
    private val holder: DevicesViewHolder
) : (Int) -> Unit {
    override fun invoke(selectedIndex: Int) {
        // Field errors are cleared only while the item's stored action id is NONE. The selected
        // index is not read.
        if (item.idAction == RequestActivationOptions.NONE.id) {
            listOf<EditText>(
                binding.spTypeField,
                binding.spModelField,
                binding.etSerialField,
                binding.etUaOrOtherField
            ).forEach { option ->
                option.error = null
            }
        }
        // The question list is visible only when the holder's action text names signal forwarding
        // and the item has questions; otherwise it is gone.
        binding.rvQuestions.visibleOrGone(
            holder.binding.spAction.text.toString() == RequestActivationOptions.SIGNAL_FORWARDING.nameOption &&
                item.signalForwarding.isNotEmpty()
        )
        if (binding.spAction.text.toString() == RequestActivationOptions.SIGNAL_FORWARDING.nameOption) {
            // Each item subtype except Header starts the question manager with its own
            // signal-forwarding list, while Header does nothing.
            when (item) {
                is ActivationItems.Decoder -> holder.initQuestionManager(item.signalForwarding, binding.rvQuestions)

                is ActivationItems.Ont -> holder.initQuestionManager(item.signalForwarding, binding.rvQuestions)

                is ActivationItems.Phone -> holder.initQuestionManager(item.signalForwarding, binding.rvQuestions)

                is ActivationItems.Repeater -> holder.initQuestionManager(item.signalForwarding, binding.rvQuestions)

                is ActivationItems.Emta -> holder.initQuestionManager(item.signalForwarding, binding.rvQuestions)

                is ActivationItems.Header -> Unit
            }
        }

        // The displayed action name is mapped back to an option id, and the holder rebuilds the
        // item with it at its current adapter position.
        holder.onUpdateItem(
            holder.bindingAdapterPosition,
            holder.returnActionUpdateTypeItem(
                item, RequestActivationOptions.fromName(
                    binding.spAction.text.toString()
                ).id
            )
        )
    }
}
