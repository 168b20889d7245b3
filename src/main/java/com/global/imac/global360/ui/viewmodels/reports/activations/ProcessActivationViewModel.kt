/*
 * Drives the SOT detail screen: getProcessActivation stores the SOT id and loads the detail, and
 * every later call works on that stored id, so it must run first. Screen state flows through a
 * StateFlow of DetailSotState, which holds the loading flag, the detail and the device states
 * keyed by IMEI. Results of confirm and resend arrive as one-time Event objects on LiveData.
 * Socket messages either update one device's state in place or reload the whole detail.
 */
package com.global.imac.global360.ui.viewmodels.reports.activations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.global.imac.global360.domain.model.works.reports.activations.ActivationObservationsModel
import com.global.imac.global360.domain.model.works.reports.activations.ManageState
import com.global.imac.global360.domain.model.works.reports.activations.socket.ActivationDetailSocketRequestUpdate
import com.global.imac.global360.domain.usecase.reports.activations.ConfirmActivationUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetSotDetailUseCase
import com.global.imac.global360.domain.usecase.reports.activations.ResendActivationUseCase
import com.global.imac.global360.ui.base.viewmodel.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The detail of one SOT's activation request: loads it, confirms or resends it, and follows the
 * supervisor's changes that arrive through the socket.
 */
class ProcessActivationViewModel(
    private val activationsFacade: ActivationsFacade
) : ViewModel() {

    /**
     * The single source of screen state; every change goes through update with copy, which applies
     * atomically, so concurrent coroutines don't overwrite each other's fields.
     */
    private val _stateUi = MutableStateFlow(DetailSotState())
    val stateUi: StateFlow<DetailSotState>
        get() = _stateUi.asStateFlow()

    private val _event = MutableLiveData<Event<DetailSotEvent>>()
    val event: LiveData<Event<DetailSotEvent>>
        get() = _event

    /**
     * Empty until getProcessActivation runs, so confirm, resend and refresh called before that
     * send an empty id.
     */
    private var idSot: String = ""

    /** A SOT whose detail can't be loaded can't be processed here. */
    fun getProcessActivation(idSot: String) {
        this.idSot = idSot
        viewModelScope.launch {
            _stateUi.update { it.copy(isLoading = true) }
            // A thrown exception is folded into an Error result, so the one when below handles
            // both kinds of failure.
            val response = try {
                activationsFacade.getSotDetailUseCase(idSot)
            } catch (e: Exception) {
                GetSotDetailUseCase.GetSotDetailResult.Error(e.message.orEmpty())
            }
            when (response) {
                is GetSotDetailUseCase.GetSotDetailResult.Success ->
                    _stateUi.update { it.copy(isLoading = false, sotDetail = response.sotDetail) }

                is GetSotDetailUseCase.GetSotDetailResult.Error -> {
                    _stateUi.update { it.copy(isLoading = false) }
                    // A failed load, whether from an Error result or a thrown exception, ends with
                    // OnErrorCantProcess rather than the message, and any detail already loaded
                    // stays in the state.
                    _event.postValue(Event(DetailSotEvent.OnErrorCantProcess))
                }
            }
        }
    }

    fun confirmActivation(
        activationDetailSotOnProcess: Boolean,
        activationDetailSotIsDetectedArtifact: Boolean,
        activationDetailSotNonCompliance: Boolean,
        activationDetailSotAttentionTime10min: Boolean,
        activationDetailSotAttentionTime60min: Boolean,
        activationDetailSotAttentionTime48hrs: Boolean,
        activationDetailSotImeiOrImsiDifferentInSapAndPos: Boolean,
        observation: String,
    ) {
        sendAction {
            // Only the stored idSot reaches the use case, and the result's message becomes a
            // success or an error event either way.
            when (val response = activationsFacade.confirmActivationUseCase(idSot)) {
                is ConfirmActivationUseCase.ConfirmActivationResult.Success ->
                    DetailSotEvent.OnSuccessActivation(response.message)
                is ConfirmActivationUseCase.ConfirmActivationResult.Error ->
                    DetailSotEvent.OnError(response.message)
            }
        }
    }

    fun reSendActivation(
        activationDetailSotOnProcess: Boolean,
        activationDetailSotIsDetectedArtifact: Boolean,
        activationDetailSotNonCompliance: Boolean,
        activationDetailSotAttentionTime10min: Boolean,
        activationDetailSotAttentionTime60min: Boolean,
        activationDetailSotAttentionTime48hrs: Boolean,
        activationDetailSotImeiOrImsiDifferentInSapAndPos: Boolean,
        observation: String,
        quality: Int
    ) {
        sendAction {
            // The request model carries the stored id and the observation text.
            when (val response = activationsFacade.resendActivationUseCase(
                ActivationObservationsModel(idSot = idSot, observations = observation)
            )) {
                is ResendActivationUseCase.ResendActivationResult.Success ->
                    DetailSotEvent.OnSuccessActivation(response.message)
                is ResendActivationUseCase.ResendActivationResult.Error ->
                    DetailSotEvent.OnError(response.message)
            }
        }
    }

    /** Runs a request to the server while loading, and posts its outcome; a failure is an error event. */
    private fun sendAction(action: suspend () -> DetailSotEvent) {
        // Each action gets its own coroutine, so two taps launch two requests, and the first to
        // finish clears isLoading while the other is still running.
        viewModelScope.launch {
            _stateUi.update { it.copy(isLoading = true) }
            val result = try {
                action()
            } catch (e: Exception) {
                DetailSotEvent.OnError(e.message.orEmpty())
            }
            // Loading is cleared before the event is posted, whether the outcome is success, an
            // error result or a thrown exception.
            _stateUi.update { it.copy(isLoading = false) }
            _event.postValue(Event(result))
        }
    }

    fun changeStateOfDeviceFromSocket(imei: String, state: ManageState) {
        // Adding a pair to a map builds a new map: an IMEI already present is replaced, so {A: x}
        // + (A to y) gives {A: y}, while a new IMEI is added.
        _stateUi.update { it.copy(devicesState = it.devicesState + (imei to state)) }
    }

    /** The supervisor changed the request: its detail is loaded again. */
    fun refreshSotDetail(message: ActivationDetailSocketRequestUpdate) {
        // Reloads with the stored id and ignores the message's content; isLoading turns on again
        // while the reload runs.
        getProcessActivation(idSot)
    }
}
