/*
 * Holds the state behind a screen that fills in an activation request. At creation it loads a
 * catalog of client work types. It then loads one request by id and turns it into two ordered
 * device lists: one for cable decoders, and one for ONT or EMTA, phone and repeater devices. Each
 * list is made of Header rows, each followed by the devices under it. UI callbacks find rows by
 * UUID, edit a copy of the list, and republish it through updateActivationCableItems or
 * updateActivationInternetItems, which overlay the serial and UA text kept in the serials map.
 * Separately, the update and addNew calls build up activationExtendsRegister, which
 * registerActivation sends, with the loading flag kept in state and one-shot results posted on
 * event.
 */
package com.global.imac.global360.ui.viewmodels.reports.activations

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.global.imac.global360.domain.model.works.reports.activations.ActivationExtendsRegister
import com.global.imac.global360.domain.model.works.reports.activations.devices.ActivationDevice
import com.global.imac.global360.domain.model.works.reports.activations.enums.ActivationItemType
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions
import com.global.imac.global360.domain.model.works.reports.activations.enums.TECHNOLOGY
import com.global.imac.global360.domain.model.works.reports.activations.enums.TypeField
import com.global.imac.global360.domain.usecase.reports.activations.ActivationRequestExtendUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetRequestActivationUseCase
import com.global.imac.global360.domain.usecase.reports.activations.GetTypeClientsUseCase
import com.global.imac.global360.ui.base.viewmodel.Event
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Depends only on the facade for the three remote calls; every other method here edits in-memory
 * lists and the register.
 */
class ActivationFillRequestViewModel @Inject constructor(
    private val activationsFacade: ActivationsFacade
) : ViewModel() {

    /**
     * Holds the loading flag, catalog types, the loaded request, its options and the technology
     * flags; every write goes through update so fields written by different coroutines are not
     * lost.
     */
    private val _state = MutableStateFlow(RequestFillState())

    val state: StateFlow<RequestFillState>
        get() = _state.asStateFlow()

    /**
     * One-shot notifications for errors and finished registration; postValue delivers on the main
     * thread whichever thread calls it.
     */
    private val _event = MutableLiveData<Event<RequestActivationEvents>>()
    val event: LiveData<Event<RequestActivationEvents>>
        get() = _event

    /**
     * Cable list: a DECODER header followed by decoders. Ids must be unique within the list
     * because every editing method finds rows by id.
     */
    private val cableItems = MutableStateFlow<List<ActivationDevice>>(emptyList())
    /**
     * Internet list: an ONT or EMTA section, then phones, then repeaters, each a Header followed
     * by its devices, in the order getRequestActivation builds them.
     */
    private val internetItems = MutableStateFlow<List<ActivationDevice>>(emptyList())

    /**
     * Payload for registerActivation. It is public and mutable; each setter below replaces it with
     * a copy rather than changing its fields in place.
     */
    var activationExtendsRegister = ActivationExtendsRegister()
    /**
     * Text typed into serial and UA fields, keyed by device id. It is not observed: its values
     * reach the lists only when one of the two update methods next rebuilds them, and there they
     * take precedence over the device's own fields.
     */
    private val serials = mutableMapOf<UUID, SerialsDevice>()

    val activationCableItems = cableItems.asStateFlow()
    val activationInternetItems = internetItems.asStateFlow()

    init {
        // The catalog load starts as soon as the ViewModel is created, so its result may land
        // before or after getRequestActivation's.
        getTypeClientsCatalog()
    }

    private fun getTypeClientsCatalog() = viewModelScope.launch {
        _state.update { it.copy(isLoading = true) }
        // On error only the spinner is cleared and no event is posted, so the screen keeps an
        // empty types list.
        when (val response = activationsFacade.getTypeClientsUseCase()) {
            is GetTypeClientsUseCase.GetTypeClientsResult.Error -> {
                _state.update { it.copy(isLoading = false) }
            }

            is GetTypeClientsUseCase.GetTypeClientsResult.Success -> {
                // On success, types is every typesWorks entry of every client type in one flat
                // list; for example, two client types with 2 and 3 works give 5 types.
                _state.update {
                    it.copy(
                        isLoading = false,
                        types = response.typeClients.flatMap { it.typesWorks }
                    )
                }
            }
        }
    }

    /**
     * Builds both device lists from the request with the given id. The cable list is extended with
     * + rather than replaced, so a second call appends another decoder section; the internet list
     * is replaced.
     */
    fun getRequestActivation(id: Int) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // The spinner is cleared on every path below, including the early return.
            when (val response = activationsFacade.getActivationUseCase(id)) {
                is GetRequestActivationUseCase.GetRequestActivationResult.Error -> {
                    _state.update { it.copy(isLoading = false) }
                    _event.postValue(Event(RequestActivationEvents.ShowError(response.message)))
                }

                is GetRequestActivationUseCase.GetRequestActivationResult.Success -> {
                    val activationRequest = response.activationRequest
                    // Despite its name, this holds the TECHNOLOGY value from fromId, which may be
                    // null given the ?: used below; a null technologyId is passed in as 0. It is
                    // computed before the null check, which the ?. allows.
                    val isFTTH = TECHNOLOGY.fromId(activationRequest?.technologyId ?: 0)

                    // A Success with no request is handled like an error: both lists and the
                    // register stay as they were.
                    if (activationRequest == null) {
                        _state.update { it.copy(isLoading = false) }
                        _event.postValue(Event(RequestActivationEvents.ShowError("Request not found")))
                        return@launch
                    }

                    // Built locally and published once at the end, so observers never see a
                    // half-built internet list.
                    val internetItemsList = mutableListOf<ActivationDevice>()

                    // The ONT section appears only for internet over FTTH. Missing ONT data gives
                    // empty models and signalForwarding rather than skipping the section.
                    if (activationRequest.hasInternet && isFTTH == TECHNOLOGY.FTTH) {
                        // Each id is checked only against rows already added to this local list.
                        val headerId = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                        internetItemsList.add(
                            ActivationDevice.Header(
                                id = headerId,
                                title = "ONT",
                                isAdd = false,
                                headerFromTypes = ActivationItemType.ONT
                            )
                        )

                        val ontId = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                        // Models become (id, model) pairs.
                        val models = activationRequest.devices.ont?.models?.map {
                            Pair(it.id, it.model)
                        } ?: emptyList()
                        val signalForwarding =
                            activationRequest.devices.ont?.signalForwarding ?: emptyList()

                        internetItemsList.add(
                            ActivationDevice.Ont(
                                id = ontId,
                                options = response.options,
                                signalForwarding = signalForwarding,
                                models = models
                            )
                        )
                    }

                    // HFC counterpart of the ONT block; the two technology conditions exclude each
                    // other, so at most one of ONT or EMTA is built.
                    if(activationRequest.hasInternet && isFTTH == TECHNOLOGY.HFC) {
                        val headerId = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                        internetItemsList.add(
                            ActivationDevice.Header(
                                id = headerId,
                                title = "EMTA",
                                isAdd = false,
                                headerFromTypes = ActivationItemType.EMTA
                            )
                        )

                        val emtaId = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                        val models = activationRequest.devices.emta?.models?.map {
                            Pair(it.id, it.model)
                        } ?: emptyList()
                        val signalForwarding =
                            activationRequest.devices.emta?.signalForwarding ?: emptyList()
                        internetItemsList.add(
                            ActivationDevice.Emta(
                                id = emtaId,
                                options = response.options,
                                signalForwarding = signalForwarding,
                                models = models
                            )
                        )
                    }

                    // The phone section is built whenever telephony is on, with or without
                    // internet, and starts with one phone.
                    if (activationRequest.hasTelephony) {
                        val headerId = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                        internetItemsList.add(
                            ActivationDevice.Header(
                                headerId,
                                "Teléfonos",
                                10,
                                1,
                                1,
                                true,
                                ActivationItemType.PHONE
                            )
                        )

                        // Inside this block hasTelephony is true, so isEditable equals
                        // !hasInternet; for example, telephony plus internet gives false.
                        val phoneId = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                        internetItemsList.add(
                            ActivationDevice.Phone(
                                id = phoneId,
                                options = response.options,
                                technology = isFTTH ?: TECHNOLOGY.UNDEFINED,
                                signalForwarding = activationRequest.devices.phone?.signalForwarding
                                    ?: emptyList(),
                                isEditable = activationRequest.hasTelephony && !activationRequest.hasInternet
                            )
                        )
                    }

                    // Repeaters start as a bare header with no device; addNewItem adds them later.
                    if (activationRequest.hasInternet) {
                        val headerId = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                        internetItemsList.add(
                            ActivationDevice.Header(
                                headerId,
                                "Repetidores",
                                10,
                                0,
                                0,
                                true,
                                ActivationItemType.REPEATER
                            )
                        )
                    }

                    // The cable section gets one Decoder whose models flatten the models of every
                    // decoder entry in the request and whose types hold one type per entry.
                    if (activationRequest.hasCable) {
                        cableItems.update {
                            // The collision check reads the current flow value, the same list the
                            // lambda extends.
                            val headerId = validateCollisionUUIDs(UUID.randomUUID(), cableItems.value)
                            it + ActivationDevice.Header(
                                headerId,
                                "Decodificadores",
                                10,
                                1,
                                1,
                                true,
                                ActivationItemType.DECODER
                            ) + ActivationDevice.Decoder(
                                id = UUID.randomUUID(),
                                decodersData = activationRequest.devices.decoders,
                                options = response.options,
                                models = activationRequest.devices.decoders.flatMap { it.models }
                                    .map { Pair(it.id, it.model) },
                                types = activationRequest.devices.decoders.map { it.type }
                            )
                        }
                    }

                    // Published directly rather than through updateActivationInternetItems, so no
                    // serials overlay is applied at load.
                    internetItems.update { internetItemsList.toMutableList() }

                    // packageId is -1 unless the request has exactly one package: 0 or 3 packages
                    // give -1, while a single package with id 7 gives 7. A null request id falls
                    // back to the id argument.
                    activationExtendsRegister = activationExtendsRegister.copy(
                        id = activationRequest.id ?: id,
                        packageId = if(activationRequest.devices.packages.size != 1) -1 else activationRequest.devices.packages.first().id,
                        plane = activationRequest.plane,
                        fat = activationRequest.fat,
                        borne = activationRequest.borne
                    )

                    // isFTTH and isHFC are both false for any other technology or a null one.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            packages = activationRequest.devices.packages,
                            activationRequest = activationRequest,
                            options = response.options,
                            isFTTH = isFTTH == TECHNOLOGY.FTTH,
                            isHFC = isFTTH == TECHNOLOGY.HFC
                        )
                    }
                }
            }
        }
    }

    /**
     * These three setters change only the register, not state, so nothing observing state is
     * notified.
     */
    fun updateBorne(borne: String) {
        activationExtendsRegister = activationExtendsRegister.copy(borne = borne)
    }

    fun updatePlano(plano: String) {
        activationExtendsRegister = activationExtendsRegister.copy(plane = plano)
    }

    fun updateFat(fat: String) {
        activationExtendsRegister = activationExtendsRegister.copy(fat = fat)
    }

    /**
     * Returns the live map itself, so callers see later edits and can make their own.
     */
    fun getSerials() = serials

    /**
     * Stores one field and keeps whatever was already stored in the other for the same id, or
     * empty if none. For example, SERIAL "A1" followed by UA "u9" leaves serial A1 and ua u9. Any
     * other TypeField is ignored, and nothing is published.
     */
    fun onUpdateSerials(id: UUID, text: String, typeField: TypeField) {
        when (typeField) {
            TypeField.SERIAL -> {
                val currentSerialDevice = serials[id]
                val ua = currentSerialDevice?.ua ?: ""
                serials[id] = SerialsDevice(
                    serial = text,
                    ua = ua
                )
            }

            TypeField.UA -> {
                val currentSerialDevice = serials[id]
                val serial = currentSerialDevice?.serial ?: ""
                serials[id] = SerialsDevice(
                    serial = serial,
                    ua = text
                )
            }

            else -> Unit
        }
    }

    /**
     * Replaces the row having this id with item, then republishes through the update method of the
     * list that held it, so stored serials overwrite item's serial fields.
     */
    fun onUpdatedItem(id: UUID, item: ActivationDevice) {
        val cableItemsList = cableItems.value.toMutableList()
        val internetItemsList = internetItems.value.toMutableList()

        // If an id were present in both lists, the cable list would win.
        val isCableItem = cableItemsList.indexOfFirst { it.id == id } != -1
        val isInternetItem = internetItemsList.indexOfFirst { it.id == id } != -1

        if (!isCableItem && !isInternetItem) return

        val itemsList = if (isCableItem) cableItemsList else internetItemsList

        val index = itemsList.indexOfFirst { it.id == id }
        // This cannot be -1 after the checks above; it remains as a guard.
        if (index == -1) return

        itemsList[index] = item

        if (isCableItem) {
            updateActivationCableItems(itemsList)
        } else {
            updateActivationInternetItems(itemsList)
        }
    }

    /**
     * Stores signalForwarding on the device with this id and, in the same copy, folds in serial
     * and UA text from the serials map, falling back to the device's current values.
     */
    fun onUpdateSignalForwarding(id: UUID, signalForwarding: Map<String, Any>) {
        val cableItemsList = cableItems.value.toMutableList()
        val internetItemsList = internetItems.value.toMutableList()

        // The same cable-first lookup as onUpdatedItem.
        val isCableItem = cableItemsList.indexOfFirst { it.id == id } != -1
        val isInternetItem = internetItemsList.indexOfFirst { it.id == id } != -1

        if (!isCableItem && !isInternetItem) return

        val itemsList = if (isCableItem) cableItemsList else internetItemsList

        val itemIndex = itemsList.indexOfFirst { it.id == id }
        if (itemIndex == -1) return

        val currentItem = itemsList[itemIndex]
        when (currentItem) {
            is ActivationDevice.Decoder -> {
                // A decoder takes both the stored serial and the stored UA.
                val sn = serials[currentItem.id]?.serial ?: currentItem.series
                val ua = serials[currentItem.id]?.ua ?: currentItem.ua
                itemsList[itemIndex] = currentItem.copy(
                    signalForwardingValues = signalForwarding,
                    series = sn,
                    ua = ua
                )
            }

            is ActivationDevice.Ont -> {
                val serial = serials[currentItem.id]?.serial ?: currentItem.series
                itemsList[itemIndex] = currentItem.copy(
                    signalForwardingValues = signalForwarding,
                    series = serial
                )
            }

            is ActivationDevice.Emta -> {
                // For an EMTA the stored serial text is written into mac.
                val serial = serials[currentItem.id]?.serial ?: currentItem.mac
                itemsList[itemIndex] = currentItem.copy(
                    signalForwardingValues = signalForwarding,
                    mac = serial
                )
            }

            is ActivationDevice.Header -> return
            is ActivationDevice.Phone -> {
                val serial = serials[currentItem.id]?.serial ?: currentItem.series
                itemsList[itemIndex] = currentItem.copy(
                    signalForwardingValues = signalForwarding,
                    series = serial
                )
            }
            is ActivationDevice.Repeater ->{
                val serial = serials[currentItem.id]?.serial ?: currentItem.series
                // For a repeater the stored UA text is written into email.
                val ua = serials[currentItem.id]?.ua ?: currentItem.email
                itemsList[itemIndex] = currentItem.copy(
                    series = serial,
                    email = ua,
                   signalForwardingValues = signalForwarding
                )
            }
        }

        // A Header row returns earlier, so no list is republished for it.
        if (isCableItem) {
            updateActivationCableItems(itemsList)
        } else {
            updateActivationInternetItems(itemsList)
        }
    }

    /**
     * Applies an action option to a device row. The device is copied and its idAction set, and for
     * NONE its selection fields are cleared. Any children already attached to it are dropped. For
     * CHANGE_EQUIPMENT, a fresh child that can only be ACTIVATE is inserted right under it.
     * Finally, the nearest header above gets its count refreshed.
     */
    fun onAddChildItem(id: UUID, option: RequestActivationOptions) {
        val cableItemsList = cableItems.value.toMutableList()
        val internetItemsList = internetItems.value.toMutableList()

        val isCableItem = cableItemsList.indexOfFirst { it.id == id } != -1
        val isInternetItem = internetItemsList.indexOfFirst { it.id == id } != -1

        if (!isCableItem && !isInternetItem) return

        val itemsList = if (isCableItem) cableItemsList else internetItemsList

        val itemIndex = itemsList.indexOfFirst { it.id == id }
        if (itemIndex == -1) return

        val currentItem = itemsList[itemIndex]
        // The when has no else, so its branches cover every ActivationDevice kind; a Header leaves
        // everything unchanged.
        val updateItem = when (currentItem) {
            is ActivationDevice.Decoder -> currentItem.copy().apply {
                idAction = option.id
                // NONE resets the selections; -1 marks that no model is chosen.
                if (option.id == RequestActivationOptions.NONE.id) {
                    type = ""
                    model = ""
                    series = ""
                    ua = ""
                    idModel = -1
                }
            }

            is ActivationDevice.Ont -> currentItem.copy().apply {
                idAction = option.id
                if (option.id == RequestActivationOptions.NONE.id) {
                    model = ""
                    series = ""
                    idModel = -1
                }
            }

            is ActivationDevice.Header -> return
            is ActivationDevice.Emta -> currentItem.copy().apply {
                idAction = option.id
                if (option.id == RequestActivationOptions.NONE.id) {
                    model = ""
                    mac = ""
                    idModel = -1
                }
            }

            is ActivationDevice.Phone -> currentItem.copy().apply {
                // A phone keeps everything but its series on NONE.
                idAction = option.id
                if (option.id == RequestActivationOptions.NONE.id) {
                    series = ""
                }
            }

            is ActivationDevice.Repeater -> currentItem.copy().apply {
                idAction = option.id
                if (option.id == RequestActivationOptions.NONE.id) {
                    type = ""
                    model = ""
                    series = ""
                    email = ""
                    idModel = -1
                }
            }
        }

        // The updated parent goes back in its original position before any children are touched.
        itemsList[itemIndex] = updateItem
        // Removes every non-header child whose parentId is this device, so switching options never
        // stacks children. Children are inserted after their parent, so itemIndex still points at
        // the parent afterwards.
        itemsList.removeAll { it.isChild && it.parentId == id && it !is ActivationDevice.Header }

        // Only CHANGE_EQUIPMENT gets a child; other options just leave the updated parent.
        if (option == RequestActivationOptions.CHANGE_EQUIPMENT) {
            val childItem = when (updateItem) {
                is ActivationDevice.Decoder -> {
                    // A decoder child's id is checked against the cable list, while the other
                    // kinds are checked against the internet list, matching where each kind is
                    // built.
                    val childID = validateCollisionUUIDs(UUID.randomUUID(), cableItemsList)
                    val activateId = RequestActivationOptions.ACTIVATE.id
                    val options = mutableListOf<RequestActivationOptions>(
                        RequestActivationOptions.ACTIVATE
                    )
                    ActivationDevice.Decoder(
                        id = childID,
                        parentId = id,
                        options = options,
                        idAction = activateId,
                        types = updateItem.types,
                        models = updateItem.models,
                        decodersData = updateItem.decodersData,
                        isChild = true
                    )
                }

                is ActivationDevice.Ont -> {
                    val childID = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                    val activateId = RequestActivationOptions.ACTIVATE.id
                    val options = mutableListOf<RequestActivationOptions>(
                        RequestActivationOptions.ACTIVATE
                    )
                    // An ONT child takes signal forwarding and models from the loaded request, not
                    // from the parent row; with no request both are empty.
                    val serialsForwarding =
                        _state.value.activationRequest?.devices?.ont?.signalForwarding
                            ?: emptyList()
                    val models = _state.value.activationRequest?.devices?.ont?.models?.map {
                        Pair(it.id, it.model)
                    } ?: emptyList()

                    ActivationDevice.Ont(
                        id = childID,
                        parentId = id,
                        options = options,
                        idAction = activateId,
                        signalForwarding = serialsForwarding,
                        models = models,
                        isChild = true
                    )
                }

                is ActivationDevice.Emta -> {
                    val childID = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                    val activateId = RequestActivationOptions.ACTIVATE.id
                    val options = mutableListOf<RequestActivationOptions>(
                        RequestActivationOptions.ACTIVATE
                    )
                    val serialsForwarding =
                        _state.value.activationRequest?.devices?.emta?.signalForwarding
                            ?: emptyList()
                   // An EMTA child reuses the parent's model pairs.
                   val model = updateItem.models

                    ActivationDevice.Emta(
                        id = childID,
                        parentId = id,
                        options = options,
                        idAction = activateId,
                        signalForwarding = serialsForwarding,
                        isChild = true,
                        models = model
                    )
                }

                is ActivationDevice.Phone ->{
                    val childID = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                    val activateId = RequestActivationOptions.ACTIVATE.id
                    val options = mutableListOf<RequestActivationOptions>(
                        RequestActivationOptions.ACTIVATE
                    )
                    // A non-editable parent passes its series to the child; an editable one gives
                    // the child an empty series.
                    val serialsForwarding = _state.value.activationRequest?.devices?.phone?.signalForwarding
                        ?: emptyList()

                    ActivationDevice.Phone(
                        id = childID,
                        parentId = id,
                        idAction = activateId,
                        options =options,
                        signalForwarding = serialsForwarding,
                        isChild = true,
                        technology = updateItem.technology,
                        isEditable = updateItem.isEditable,
                        series = if(!updateItem.isEditable) updateItem.series else ""
                    )
                }

                is ActivationDevice.Repeater -> {
                    // A repeater child copies the parent's types, models and repeaterData.
                    val childID = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                    val activateId = RequestActivationOptions.ACTIVATE.id
                    val options = mutableListOf<RequestActivationOptions>(
                        RequestActivationOptions.ACTIVATE
                    )
                    ActivationDevice.Repeater(
                        id = childID,
                        parentId = id,
                        options = options,
                        idAction = activateId,
                        types = updateItem.types,
                        models = updateItem.models,
                        repeaterData = updateItem.repeaterData,
                        isChild = true
                    )
                }
                is ActivationDevice.Header -> return
            }
            // Inserted right after the parent, ahead of any rows that follow it.
            itemsList.add(itemIndex + 1, childItem)
        }

        // Finds the nearest header before the parent, i.e. the last Header among indices 0 to
        // itemIndex-1. For example, in [Header, Decoder A, child] with A at index 1, this gives 0.
        val headerIndex = itemsList.subList(0, itemIndex)
            .indexOfLast { it is ActivationDevice.Header }
        if (headerIndex != -1) {
            // The cast holds because headerIndex was found by matching ActivationDevice.Header.
            val currentHeader = itemsList[headerIndex] as ActivationDevice.Header
            // Counts cover every device of that kind in the whole list, not just this section. For
            // example, [Header(DECODER), A] plus a new child of A gives count 2. ONT and EMTA
            // headers are copied unchanged.
            val newHeader = when (currentHeader.headerFromTypes) {
                ActivationItemType.DECODER -> {
                    val itemsCount = itemsList.filterIsInstance<ActivationDevice.Decoder>().size
                    currentHeader.copy(count = itemsCount)
                }

                ActivationItemType.ONT -> {
                    currentHeader.copy()
                }

                ActivationItemType.PHONE ->{
                    val itemsCount = itemsList.filterIsInstance<ActivationDevice.Phone>().size
                    currentHeader.copy(count = itemsCount)
                }
                ActivationItemType.REPEATER ->{
                    val itemsCount = itemsList.filterIsInstance<ActivationDevice.Repeater>().size
                    currentHeader.copy(count = itemsCount)
                }
                ActivationItemType.EMTA -> {
                    currentHeader.copy()
                }
            }
            // Children sit after the parent, so headerIndex is unaffected by the insertion.
            itemsList[headerIndex] = newHeader
        }
        if (isCableItem) {
            updateActivationCableItems(itemsList)
        } else {
            updateActivationInternetItems(itemsList)
        }
    }

    /**
     * Publishes a new cable list after overlaying serials: a decoder with an entry in serials
     * takes that serial and UA, a decoder with no entry keeps its own values, and other rows pass
     * through.
     */
    fun updateActivationCableItems(devices: List<ActivationDevice>) {
        val devicesMapped = devices.map { item ->
            when (item) {
                is ActivationDevice.Decoder -> {
                    val serial = serials[item.id]?.serial ?: item.series
                    val ua = serials[item.id]?.ua ?: item.ua
                    item.copy(series = serial, ua = ua)
                }

                else -> item
            }
        }
        cableItems.update { devicesMapped.toMutableList() }
    }

    /**
     * The same overlay for the internet list; an EMTA's serial goes into mac and a repeater's UA
     * into email.
     */
    fun updateActivationInternetItems(devices: List<ActivationDevice>) {
        val devicesMapped = devices.map { item ->
            when (item) {
                is ActivationDevice.Ont -> {
                    val serial = serials[item.id]?.serial ?: item.series
                    item.copy(series = serial)
                }

                is ActivationDevice.Emta -> {
                    val serial = serials[item.id]?.serial ?: item.mac
                    item.copy(mac = serial)
                }

                is ActivationDevice.Phone -> {
                    val serial = serials[item.id]?.serial ?: item.series
                    // HFC phones take their own stored serial.
                    if (item.technology == TECHNOLOGY.HFC) {
                        item.copy(idAction = item.idAction, series = serial)
                    } else {
                        // Outside HFC the phone takes the serial of the first ONT
                        val ont = devices.filterIsInstance<ActivationDevice.Ont>().firstOrNull()
                        // The phone's own stored serial is not used on this path. For example, if
                        // the first ONT has id X with stored serial "S1", every non-HFC phone gets
                        // series "S1"; with no ONT or no stored entry, the phone keeps its current
                        // series.
                        val ontSerial = serials[ont?.id]?.serial ?: item.series
                        item.copy(idAction = item.idAction, series = ontSerial)
                    }
                }

                is ActivationDevice.Repeater -> {
                    val serial = serials[item.id]?.serial ?: item.series
                    val ua = serials[item.id]?.ua ?: item.email
                    item.copy(series = serial, email = ua)
                }
                else -> item
            }
        }
        internetItems.update { devicesMapped.toMutableList() }
    }

    /**
     * Each addNew method appends to its list in the register, starting a new list when it is null.
     * Nothing removes duplicates, so adding the same device twice sends it twice.
     */
    fun addNewDecoderExtendsRegister(decoder: ActivationExtendsRegister.DecoderExtendsRegister) {
        val decoders = activationExtendsRegister.decoders?.toMutableList() ?: mutableListOf()
        decoders.add(decoder)
        activationExtendsRegister = activationExtendsRegister.copy(decoders = decoders)
    }

    fun addNewOntExtendsRegister(ont: ActivationExtendsRegister.OntExtendsRegister) {
        val onts = activationExtendsRegister.ont?.toMutableList() ?: mutableListOf()
        onts.add(ont)
        activationExtendsRegister = activationExtendsRegister.copy(ont = onts)
    }

    fun addNewEmtaExtendsRegister(emta: ActivationExtendsRegister.EmtaExtendsRegister) {
        val emtas = activationExtendsRegister.emta?.toMutableList() ?: mutableListOf()
        emtas.add(emta)
        activationExtendsRegister = activationExtendsRegister.copy(emta = emtas)
    }

    fun addNewPhoneExtendsRegister(phone: ActivationExtendsRegister.PhoneExtendsRegister) {
        val phones = activationExtendsRegister.phones?.toMutableList() ?: mutableListOf()
        phones.add(phone)
        activationExtendsRegister = activationExtendsRegister.copy(phones = phones)
    }

    fun addNewRepeaterExtendsRegister(repeater: ActivationExtendsRegister.RepeaterExtendsRegister) {
        val repeaters = activationExtendsRegister.repeaters?.toMutableList() ?: mutableListOf()
        repeaters.add(repeater)
        activationExtendsRegister = activationExtendsRegister.copy(repeaters = repeaters)
    }

    /**
     * Adds one blank device at the end of the tapped header's section. Only DECODER, PHONE and
     * REPEATER headers do anything; other header types return before any change.
     */
    fun addNewItem(headerItem: ActivationDevice.Header) {
        val cableItemsList = cableItems.value.toMutableList()
        val internetItemsList = internetItems.value.toMutableList()

        val isCableItem = cableItemsList.indexOfFirst { it.id == headerItem.id } != -1
        val isInternetItem = internetItemsList.indexOfFirst { it.id == headerItem.id } != -1

        if (!isCableItem && !isInternetItem) return

        val itemsList = if (isCableItem) cableItemsList else internetItemsList
        // Lookup is by the header's id, so the passed header's other fields may be stale.
        val headerIndex = itemsList.indexOfFirst { it.id == headerItem.id }

        if (headerIndex == -1) return

        val newItem = when (headerItem.headerFromTypes) {
            ActivationItemType.DECODER -> {
                // The decoder is built from the loaded request in the same shape as the initial
                // decoder in getRequestActivation.
                val id: UUID = validateCollisionUUIDs(UUID.randomUUID(), cableItemsList)
                val decoders = _state.value.activationRequest?.devices?.decoders ?: emptyList()
                ActivationDevice.Decoder(
                    id = id,
                    decodersData = decoders,
                    options = _state.value.options,
                    models = _state.value.activationRequest?.devices?.decoders?.flatMap { it.models }
                        ?.map { Pair(it.id, it.model) } ?: emptyList(),
                    types = _state.value.activationRequest?.devices?.decoders?.map { it.type }
                        ?: emptyList()
                )
            }

            // Technology here is only FTTH or HFC, chosen by state, whereas getRequestActivation
            // can produce UNDEFINED.
            ActivationItemType.PHONE -> {
                val id = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                val phone = ActivationDevice.Phone(
                    id = id,
                    options = _state.value.options,
                    technology = if (_state.value.isFTTHTechnology()) TECHNOLOGY.FTTH else TECHNOLOGY.HFC,
                    signalForwarding = _state.value.activationRequest?.devices?.phone?.signalForwarding
                        ?: emptyList(),
                    isEditable = _state.value.activationRequest?.hasTelephony == true && _state.value.activationRequest?.hasInternet == false
                )
                // A non-editable phone starts with the series of the first phone already in the
                // published internet list, or empty if there is none; for non-HFC phones the
                // overlay below may then replace it with the ONT serial.
                val serial = if(!phone.isEditable) {
                    val phones = internetItems.value.filterIsInstance<ActivationDevice.Phone>()
                    phones.firstOrNull()?.series?:""
                } else ""

                phone.copy(
                    series = serial,
                )
            }

            // A repeater lists every repeater entry of the request as data, models and types.
            ActivationItemType.REPEATER -> {
                val id = validateCollisionUUIDs(UUID.randomUUID(), internetItemsList)
                ActivationDevice.Repeater(
                    id = id,
                    options = _state.value.options,
                    repeaterData = _state.value.activationRequest?.devices?.repeaters ?: emptyList(),
                    models =_state.value.activationRequest?.devices?.repeaters?.flatMap { it.models }
                        ?.map { Pair(it.id, it.model) }  ?: emptyList(),
                    types = _state.value.activationRequest?.devices?.repeaters?.map { it.type }
                        ?: emptyList(),
                )
            }

            else -> {
                return
            }
        }

        // The index just past the last non-header row after the header, i.e. where the next header
        // starts or the end of the list. For example, with a header at 3, devices at 4 and 5 and
        // the next header at 6, takeWhile yields 2 rows, so 3+1+2 = 6 and the new device goes
        // before that header.
        val lastChildIndex = headerIndex + 1 +
                itemsList.drop(headerIndex + 1).takeWhile { it !is ActivationDevice.Header }.size

        itemsList.add(lastChildIndex, newItem)

        // Counts span the whole list, like the refresh in onAddChildItem.
        val newHeader = when (headerItem.headerFromTypes) {
            ActivationItemType.DECODER -> {
                val itemsCount = itemsList.filterIsInstance<ActivationDevice.Decoder>().size
                headerItem.copy(count = itemsCount)
            }
            ActivationItemType.PHONE -> {
                val itemsCount = itemsList.filterIsInstance<ActivationDevice.Phone>().size
                headerItem.copy(count = itemsCount)
            }
            ActivationItemType.REPEATER ->{
                val itemsCount = itemsList.filterIsInstance<ActivationDevice.Repeater>().size
                headerItem.copy(count = itemsCount)
            }

            else -> headerItem.copy()
        }

        // The insertion lies after headerIndex, so the header is still at that position.
        itemsList[headerIndex] = newHeader

        if (isCableItem) {
            updateActivationCableItems(itemsList)
        } else {
            updateActivationInternetItems(itemsList)
        }
    }

    /**
     * Removes the last device in a header's section, subject to the guards below. When nothing is
     * removed, the list is still republished as it was.
     */
    fun onRemoveItem(headerItem: ActivationDevice.Header) {
        val cableItemsList = cableItems.value.toMutableList()
        val internetItemsList = internetItems.value.toMutableList()

        val isCableItem = cableItemsList.indexOfFirst { it.id == headerItem.id } != -1
        val isInternetItem = internetItemsList.indexOfFirst { it.id == headerItem.id } != -1

        if (!isCableItem && !isInternetItem) return

        val itemsList = if (isCableItem) cableItemsList else internetItemsList
        val headerIndex = itemsList.indexOfFirst { it.id == headerItem.id }

        if (headerIndex == -1) return

        // Buscar los elementos hijos (no header) debajo de este header
        val childItems = itemsList.drop(headerIndex + 1).takeWhile { it !is ActivationDevice.Header }

        if (childItems.isNotEmpty()) {
            // The candidate is always the section's last row; if it is a child attached to a
            // parent, nothing happens, and rows above it are never tried.
            val lastItem = childItems.last()

            // No eliminar si el último elemento es un "hijo"
            if (lastItem.isChild && lastItem.parentId != null) return

            // Obtener todos los decodificadores del sistema
            val allDecoders = itemsList.filterIsInstance<ActivationDevice.Decoder>()
            // This counts decoders anywhere in this list, so in a list without decoders the guard
            // never blocks.
            if (allDecoders.size == 1) return // No eliminar si solo queda uno

            // Eliminar el último ítem bajo el header
            val lastChildIndex = headerIndex + 1 + childItems.size - 1
            // For example, a header at 0 with rows at 1 to 3 gives childItems size 3 and removes
            // index 3.
            itemsList.removeAt(lastChildIndex)

            // Recalcular contador
            val newHeader = when (headerItem.headerFromTypes) {
                // For any other header type, the else branch returns, so the removal just made on
                // the local copy is dropped and nothing is published.
                ActivationItemType.DECODER -> {
                    val count = itemsList.filterIsInstance<ActivationDevice.Decoder>().size
                    headerItem.copy(count = count)
                }
                ActivationItemType.PHONE -> {
                    val count = itemsList.filterIsInstance<ActivationDevice.Phone>().size
                    headerItem.copy(count = count)
                }
                ActivationItemType.REPEATER -> {
                    val count = itemsList.filterIsInstance<ActivationDevice.Repeater>().size
                    headerItem.copy(count = count)
                }
                else -> return
            }

            // The removed row lay after the header, so headerIndex is unchanged.
            itemsList[headerIndex] = newHeader
        }

        // Actualiza la lista en función de su origen
        if (isCableItem) {
            updateActivationCableItems(itemsList)
        } else {
            updateActivationInternetItems(itemsList)
        }
    }

    /**
     * Resets only the five device lists to null; id, package, plane, fat and borne stay as they
     * are.
     */
    fun clearItemsActivationExtends() {
        activationExtendsRegister = activationExtendsRegister.copy(
            phones = null,
            emta = null,
            ont = null,
            decoders = null,
            repeaters = null
        )
    }

    /**
     * Sends the whole register. Log.e writes it to the log at error level on every call.
     */
    fun registerActivation() {
        Log.e(
            "ActivationFillRequestViewModel",
            "Registering activation with extends: $activationExtendsRegister"
        )
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            when (val response =
                activationsFacade.activationRequestExtendUseCase(activationExtendsRegister)) {
                is ActivationRequestExtendUseCase.ActivationRequestExtendResult.Error -> {
                    _state.update { it.copy(isLoading = false) }
                    _event.postValue(Event(RequestActivationEvents.ShowError(response.message)))
                    // On failure, the device lists in the register are cleared, so devices added
                    // again before a retry are not appended after the old ones; on success they
                    // are kept.
                    clearItemsActivationExtends()
                }

                is ActivationRequestExtendUseCase.ActivationRequestExtendResult.Success -> {
                    _state.update { it.copy(isLoading = false) }
                    // Success only clears the spinner and posts the finished event; lists and
                    // register stay as they are.
                    _event.postValue(Event(RequestActivationEvents.FinishedRegisterActivation))
                }
            }
        }
    }

    /**
     * Overrides the packageId chosen at load, including the -1 used when the request has zero or
     * several packages.
     */
    fun updatePackage(packageId: Int) {
        activationExtendsRegister = activationExtendsRegister.copy(packageId = packageId)
    }


    /**
     * Draws new random UUIDs until one matches no id in list, recursing once per collision, which
     * random UUIDs make very rare. Only the list passed in is checked, not the other list or the
     * keys of serials.
     */
    private fun validateCollisionUUIDs(uuid: UUID, list: List<ActivationDevice>): UUID {
        return if (list.any { it.id == uuid }) {
            validateCollisionUUIDs(UUID.randomUUID(), list)
        } else {
            uuid
        }
    }

}
