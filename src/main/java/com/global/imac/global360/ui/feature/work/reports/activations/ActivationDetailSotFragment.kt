/*
 * Shows one activation request (SOT) inside a two-tab chat screen, with a bottom sheet where the
 * user ticks seven checkboxes and writes an observation to confirm or resend the activation.
 * initViewModel requests the detail for args.idSot, handles one-shot events from the view model,
 * collects UI state while the view is started, and opens a WebSocket. renderState turns each state
 * into the title, status colour, button visibility and supervisor templates. socketMessageReceived
 * routes pushed messages by substring to a handshake reply, device updates, opening a chat tab, or
 * a request refresh that may remove that tab. socketActivations is assigned only in initViewModel
 * and is read again in onDestroyView, so that order must hold.
 */
package com.global.imac.global360.ui.feature.work.reports.activations

import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.global.imac.global360.R
import com.global.imac.global360.core.extension.onClick
import com.global.imac.global360.core.extension.visibleOrGone
import com.global.imac.global360.data.dagger.modules.NetworkModule
import com.global.imac.global360.data.socket.config.WebSocket
import com.global.imac.global360.data.socket.config.WebSocketListener
import com.global.imac.global360.databinding.FragmentActivationDetailSotBinding
import com.global.imac.global360.domain.model.works.reports.activations.ManageState
import com.global.imac.global360.domain.model.works.reports.activations.socket.ActivationDetailSocketDeviceManagedModel
import com.global.imac.global360.domain.model.works.reports.activations.socket.ActivationDetailSocketMessageConnectionModel
import com.global.imac.global360.domain.model.works.reports.activations.socket.ActivationDetailSocketMessageModel
import com.global.imac.global360.domain.model.works.reports.activations.socket.ActivationDetailSocketRequestUpdate
import com.global.imac.global360.domain.model.works.reports.activations.socket.ActivationDetailSocketStartConversationRoom
import com.global.imac.global360.ui.base.viewmodel.Event
import com.global.imac.global360.ui.feature.chat.ChatTwoTabsFragment
import com.global.imac.global360.ui.feature.work.reports.WorkReportsFragment
import com.global.imac.global360.ui.feature.work.reports.activations.adapter.LastTemplateAdvisorAdapter
import com.global.imac.global360.ui.viewmodels.reports.activations.DetailSotEvent
import com.global.imac.global360.ui.viewmodels.reports.activations.DetailSotState
import com.global.imac.global360.ui.viewmodels.reports.activations.ProcessActivationViewModel
import com.global.imac.global360.util.AlertDialogUtil
import com.global.imac.global360.util.AppConstant
import com.global.imac.global360.util.AppUtil
import com.global.imac.global360.util.PreferencesChatManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Registers itself as the WebSocketListener, so every socket callback below arrives on this
 * fragment.
 */
class ActivationDetailSotFragment :
    ChatTwoTabsFragment<FragmentActivationDetailSotBinding>(FragmentActivationDetailSotBinding::inflate),
    WebSocketListener {

    /**
     * Scoped to this fragment and built with the factory from reportFacade.
     */
    private val viewModel: ProcessActivationViewModel by viewModels { reportFacade.factory }

    /**
     * lateinit: onDestroyView reads it, so initViewModel must have run by then or the access
     * throws.
     */
    private lateinit var socketActivations: WebSocket

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun initViews(): Unit = with(binding) {
        // The sheet starts collapsed; skipCollapsed makes it go straight to hidden instead of
        // stopping at collapsed once it has been expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBehaviorId.root)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.skipCollapsed = true

        // The soft input mode is set on the host activity's window, so it affects the whole
        // activity, not only this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Hands the view pager and tab layout to the inherited tab setup; getFragmentByType below
        // supplies the pages.
        initAdapter(llChatTwoTab.viewPager, llChatTwoTab.tabLayout)

        // Last supervisor template
        bottomSheetBehaviorId.rvListTemplatesAttentionAdvisor.adapter = lastTemplateAdvisorAdapter
        // lastTemplateAdvisorAdapter is a property created with the fragment, so it already exists
        // when it is attached here.
        bottomSheetBehaviorId.rvListTemplatesAttentionAdvisor.layoutManager =
            LinearLayoutManager(requireContext())
        bottomSheetBehaviorId.rvListTemplatesAttentionAdvisor.setHasFixedSize(true)
        // With nested scrolling off, the list does not pass its scroll gestures on to the
        // surrounding bottom sheet.
        bottomSheetBehaviorId.rvListTemplatesAttentionAdvisor.isNestedScrollingEnabled = false

        // Confirm sends the seven checkbox states and the raw observation text with no word-count
        // check, unlike resend below.
        bottomSheetBehaviorId.btnConfirmActivation.onClick {
            this@ActivationDetailSotFragment.viewModel.confirmActivation(
                activationDetailSotOnProcess = bottomSheetBehaviorId.cbActivationDetailSotOnProcess.isChecked,
                activationDetailSotIsDetectedArtifact = bottomSheetBehaviorId.cbActivationDetailSotIsDetectedArtifact.isChecked,
                activationDetailSotNonCompliance = bottomSheetBehaviorId.cbActivationDetailSotNonCompliance.isChecked,
                activationDetailSotAttentionTime10min = bottomSheetBehaviorId.cbActivationDetailSotAttentionTime10min.isChecked,
                activationDetailSotAttentionTime60min = bottomSheetBehaviorId.cbActivationDetailSotAttentionTime60min.isChecked,
                activationDetailSotAttentionTime48hrs = bottomSheetBehaviorId.cbActivationDetailSotAttentionTime48hrs.isChecked,
                activationDetailSotImeiOrImsiDifferentInSapAndPos = bottomSheetBehaviorId.cbActivationDetailSotImeiOrImsiDifferentInSapAndPos.isChecked,
                observation = bottomSheetBehaviorId.etActivationObservations.text.toString(),
            )
        }

        bottomSheetBehaviorId.btnResendActivation.onClick {
            val conclusionText = bottomSheetBehaviorId.etActivationObservations.text.toString()
            val isValid =
                conclusionText.isNotEmpty() && conclusionText.trim().split("\\s+".toRegex()).size >= 5
            if (isValid) {
                // Sends the untrimmed text, together with the RE_SEND_ACTIVATION quality constant,
                // which confirmActivation does not receive.
                this@ActivationDetailSotFragment.viewModel.reSendActivation(
                    activationDetailSotOnProcess = bottomSheetBehaviorId.cbActivationDetailSotOnProcess.isChecked,
                    activationDetailSotIsDetectedArtifact = bottomSheetBehaviorId.cbActivationDetailSotIsDetectedArtifact.isChecked,
                    activationDetailSotNonCompliance = bottomSheetBehaviorId.cbActivationDetailSotNonCompliance.isChecked,
                    activationDetailSotAttentionTime10min = bottomSheetBehaviorId.cbActivationDetailSotAttentionTime10min.isChecked,
                    activationDetailSotAttentionTime60min = bottomSheetBehaviorId.cbActivationDetailSotAttentionTime60min.isChecked,
                    activationDetailSotAttentionTime48hrs = bottomSheetBehaviorId.cbActivationDetailSotAttentionTime48hrs.isChecked,
                    activationDetailSotImeiOrImsiDifferentInSapAndPos = bottomSheetBehaviorId.cbActivationDetailSotImeiOrImsiDifferentInSapAndPos.isChecked,
                    observation = conclusionText,
                    quality = AppConstant.ActivationsDetailSot.RE_SEND_ACTIVATION
                )
            } else {
                AlertDialogUtil.showToast360(
                    requireContext(),
                    getString(R.string.activations_conclusion_at_least_5_words)
                )
            }
        }

        // Runs after every edit, passing the field and MAX_CHARACTER_ACTIVATION_OBSERVATION to the
        // shared validator.
        bottomSheetBehaviorId.etActivationObservations.addTextChangedListener(
            afterTextChanged = {
                AppUtil.validateMaxLenghAndFormat(
                    this@ActivationDetailSotFragment,
                    bottomSheetBehaviorId.etActivationObservations,
                    AppConstant.MAX_CHARACTER_ACTIVATION_OBSERVATION
                )
            }
        )
    }

    override fun initViewModel() {
        // Getting sot detail from viewModel
        val sot = args.idSot
        // Starts loading the detail; the result arrives later through stateUi.
        viewModel.getProcessActivation(idSot = sot)

        // Atomic one time event
        viewModel.event.observe(this) { event ->
            takeAction(event)
        }

        // State view
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED and is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // Every emission re-renders the whole screen from the full state.
                viewModel.stateUi.collect { state ->
                    renderState(state)
                }
            }
        }

        // Socket
        socketActivations =
            WebSocket(NetworkModule.socketUrl("platform") + "SocketNotifications", this@ActivationDetailSotFragment)
        socketActivations.initialConnection()
    }

    private fun renderState(state: DetailSotState) {
        // Shows or hides the progress dialog on every emission, so each loading flip is mirrored
        // at once.
        if (state.isLoading)
            AlertDialogUtil.showProgressDialog360(requireContext())
        else
            AlertDialogUtil.hideProgressDialog360()

        // While sotDetail is null only the progress dialog changes; the rest of the screen keeps
        // its last values.
        state.sotDetail?.let { sot ->
            // Title
            setTitle(title = sot.sot.toString())

            // Status
            setStateTitle(sot.requestState)
            // Maps the five known states to colour resources; any other state, such as UNKNOWN,
            // gets transparent.
            val colorId = when (sot.requestState) {
                RequestState.PENDING -> R.color.activations_pending
                RequestState.IN_ATTENTION -> R.color.activations_pending_yellow
                RequestState.SERVED -> R.color.activations_successful
                RequestState.OBSERVED -> R.color.activations_observed
                RequestState.DENIED -> R.color.colorError
                else -> R.color.transparent
            }

            setStatusColor(colorId)

            // Buttons Confirm, ReSend
            binding.bottomSheetBehaviorId.btnConfirmActivation.visibleOrGone(sot.requestState == RequestState.SERVED)
            binding.bottomSheetBehaviorId.btnResendActivation.visibleOrGone(sot.requestState == RequestState.SERVED || sot.requestState == RequestState.OBSERVED)

            // EditText observations
            binding.bottomSheetBehaviorId.etActivationObservations.visibleOrGone(sot.requestState == RequestState.SERVED || sot.requestState == RequestState.OBSERVED)

            // Templates from supervisor
            setLastTemplateList(list = sot.template.map { item ->
                item.template
            })
        }
    }

    private fun takeAction(event: Event<DetailSotEvent>) {
        // peekContent only selects the branch; each branch acts only when getContentIfNotHandled
        // returns non-null.
        when (val contentEvent = event.peekContent()) {
            // OnError
            is DetailSotEvent.OnError -> {
                val content = event.getContentIfNotHandled()
                if (content != null) {
                    AlertDialogUtil.showAlertDialog(
                        requireContext(),
                        contentEvent.error
                    )
                }
            }
            // OnSuccessActivation
            is DetailSotEvent.OnSuccessActivation -> {
                val content = event.getContentIfNotHandled()
                if (content != null) {
                    AlertDialogUtil.showAlertDialog(
                        requireContext(),
                        contentEvent.message,
                        {
                            // Leaves the screen only from the dialog's callback, after the success
                            // message has been shown.
                            navigationController.navigateUp()
                        }
                    )
                }
            }

            is DetailSotEvent.OnErrorCantProcess -> {
                val content = event.getContentIfNotHandled()
                if (content != null) {
                    // Leaves the screen without showing any message.
                    navigationController.navigateUp()
                }
            }
        }
    }

    fun setTitle(title: String) = with(binding.tvTitle) {
        text = title
        // An empty title hides the view instead of showing a blank bar.
        visibleOrGone(title.isNotEmpty())
    }

    fun setStatusColor(color: Int) {
        with(binding) {
            // color is a resource id such as R.color.activations_pending, resolved to a colour
            // value before use as the title background.
            tvTitle.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    fun setStateTitle(state: RequestState) {
        with(binding.tvState) {
            text = state.nameState
            // The state label is hidden for UNKNOWN and shown for every other state.
            visibleOrGone(state != RequestState.UNKNOWN)
        }
    }

    // Adapters
    val lastTemplateAdvisorAdapter = LastTemplateAdvisorAdapter()

    fun setLastTemplateList(list: List<String>) {
        if (list.isNotEmpty()) {
            lastTemplateAdvisorAdapter.updateList(list)
        } else {
            // With no templates, the list shows this single fixed row instead of staying empty.
            lastTemplateAdvisorAdapter.updateList(listOf("No hay plantillas disponibles"))
        }
    }

    override fun getFragmentByType(typeFragment: Int): Fragment = when (typeFragment) {
        // Tab type 1 gives a ProcessFragment; any other value, including 0 or negatives, gives a
        // WorkReportsFragment.
        1 -> ProcessFragment()
        else -> WorkReportsFragment()
    }

    override fun socketConnect(webSocket: okhttp3.WebSocket) {

    }

    override fun socketReconnectSuccess(webSocket: okhttp3.WebSocket) {
    }

    override fun socketError(throwable: Throwable?) {

    }

    override fun socketDisconnect() {

    }

    override fun trySocketReconnect() {

    }

    override fun socketMessageReceived(message: String) {
        // These checks are separate ifs, not else-ifs, so a message containing several markers
        // runs each matching branch, each with its own parse.
        if (message.contains("inicializacionSG")) {
            val messageModel = Gson().fromJson(
                message,
                ActivationDetailSocketMessageModel::class.java
            )
            // Answers the server's initialization message with the user id from preferences, the
            // device model and a fixed user type and name.
            if (messageModel.initializationSG) {
                val jsonMessageModel = Gson().toJson(
                    ActivationDetailSocketMessageConnectionModel(
                        typeUser = "App",
                        initializationSG = true,
                        idUser = PreferencesChatManager.getId360(),
                        modelPhone = Build.MODEL,
                        username = "360Retailv1.0.24-develop"
                    )
                )
                socketActivations.sendMessage(jsonMessageModel)
            }
        }

        if (message.contains("peru___activaciones_gestion_dispositivo")) {
            val messageModel = Gson().fromJson(
                message,
                ActivationDetailSocketDeviceManagedModel::class.java
            )
            // The numeric managed value becomes a ManageState through fromId before the view model
            // updates the device with that IMEI.
            viewModel.changeStateOfDeviceFromSocket(
                imei = messageModel.deviceId,
                state = ManageState.fromId(id = messageModel.managed)
            )
        }

        if (message.contains("peru___activaciones_inicio_conversacion")) {
            val messageModel = Gson().fromJson(
                message,
                ActivationDetailSocketStartConversationRoom::class.java
            )
            // A chat tab opens only when the flag is true and a room id is present; UI work is
            // posted with runOnUiThread.
            if (messageModel.startConversationActivation && messageModel.idRoom.isNotEmpty()) {
                requireActivity().runOnUiThread {
                    addChatFragment(roomId = messageModel.idRoom)
                }
            }
        }

        if (message.contains("peru___activaciones_actualizacion_solicitud")) {
            val messageModel = Gson().fromJson(
                message,
                ActivationDetailSocketRequestUpdate::class.java
            )
            // The room id counts as missing when it is null, empty or the literal text "null"; the
            // chat tab is then removed, and the detail is refreshed in every case.
            if (messageModel.requestDetail.roomId.isNullOrEmpty() || messageModel.requestDetail.roomId == "null") {
                requireActivity().runOnUiThread {
                    removeChatFragment()
                }
            }
            viewModel.refreshSotDetail(message = messageModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the socket after the view is destroyed; it is opened again only the next time
        // initViewModel runs.
        socketActivations.offSocket()
    }
}
