package com.global.imac.global360.ui.feature.work.reports.activations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.global.imac.global360.R
import com.global.imac.global360.ui.viewmodels.reports.activations.ProcessActivationViewModel
import kotlinx.coroutines.launch

/**
 * The process tab of the SOT detail: the devices (IMEI) the supervisor is managing, with the state
 * the socket last reported for each. It shares the detail screen's view model.
 */
class ProcessFragment : Fragment() {

    // Looked up in the detail screen, so the tab the system recreates finds it again.
    private val viewModel: ProcessActivationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_process_activation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvDevices = view.findViewById<TextView>(R.id.tvProcessDevices)!!
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateUi.collect { state ->
                    tvDevices.text = state.devicesState.entries.joinToString("\n") { (imei, manageState) ->
                        "$imei: ${manageState.name}"
                    }
                }
            }
        }
    }
}
