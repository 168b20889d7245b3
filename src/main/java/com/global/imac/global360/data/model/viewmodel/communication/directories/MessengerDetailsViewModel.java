/*
 * Loads one chat room by idRoom from the commute repository. It splits the room into LiveData for
 * the name, the description, the photo URL, the full room and the participants as Person entries.
 * Every admin change goes through roomOperation. That method adds the current user's id360 to the
 * body and posts the named operation for the room, then runs an optional success step before it
 * reports to the listener. idRoom and commuteRepository must be set before any call. getDirectory
 * should follow loadInfoRoom, because it filters contacts against the participants already loaded.
 */
package com.global.imac.global360.data.model.viewmodel.communication.directories;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.Person;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.communications.ChatRoomResponse;
import com.global.imac.global360.data.remote.CommuteRepository;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.ConfigurationProfileUtils;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.StringsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import lombok.Getter;
import lombok.Setter;
import timber.log.Timber;

/**
 * Details of one chat room (name, description, photo, participants) and the changes its admins
 * make, over the chat service of the commutator.
 */
@Getter
@Setter
public class MessengerDetailsViewModel extends BaseViewModel {

    /**
     * Set through the Lombok setter; every request in this class uses it.
     */
    private CommuteRepository commuteRepository;
    /**
     * The room id sent with every load and change; set it before calling any method.
     */
    private String idRoom;
    /**
     * The full room as last loaded. getChatRoom reads its current value, and isAdminToGroup
     * depends on it.
     */
    private final MutableLiveData<ChatRoomResponse> chatRoomMutable = new MutableLiveData<>();
    private final MutableLiveData<List<Person>> particiapants = new MutableLiveData<>();
    private final MutableLiveData<String> nameRoom = new MutableLiveData<>();
    private final MutableLiveData<String> descriptionRoom = new MutableLiveData<>();
    private final MutableLiveData<String> urlPhotoRoom = new MutableLiveData<>();
    /** The user's directory contacts that are not in the room yet. */
    private List<Person> allDirectory;

    public MessengerDetailsViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    public ChatRoomResponse getChatRoom() {
        return chatRoomMutable.getValue();
    }

    public void loadInfoRoom() {
        getCompositeDisposable().add(commuteRepository.getInfoRoom(idRoom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatRoom -> {
                    // These values are set before chatRoomMutable, so an observer of the room that
                    // reads them already sees the new ones.
                    nameRoom.setValue(chatRoom.getName());
                    descriptionRoom.setValue(chatRoom.getDescription());
                    urlPhotoRoom.setValue(chatRoom.getPhoto());
                    chatRoomMutable.setValue(chatRoom);
                    // A participant whose admin flag is true becomes a Person whose third argument
                    // is "Administrador"; the others get an empty string, and every entry gets
                    // false as the last argument.
                    particiapants.setValue(ListUtils.getListNoNull(chatRoom.getParticipants()).stream()
                            .map(participant -> new Person(participant.getId360(), participant.getName(),
                                    participant.isAdmin() ? "Administrador" : "", false))
                            .collect(Collectors.toList()));
                }, Timber::e));
    }

    /** Whether the current user is an admin of the loaded room. */
    public boolean isAdminToGroup() {
        // The user's id comes from the shared profile configuration, not from the room.
        String id360 = ConfigurationProfileUtils.getInstance().getId360();
        // Returns false until a room is loaded. After that it returns true only when some
        // participant is an admin and has an id that matches under StringsUtils.equalsIgnoreCase.
        return getChatRoom() != null && ListUtils.getListNoNull(getChatRoom().getParticipants()).stream()
                .anyMatch(participant -> participant.isAdmin() && StringsUtils.equalsIgnoreCase(participant.getId360(), id360));
    }

    /** Loads the user's contacts that are not participants yet into allDirectory. */
    public void getDirectory() {
        // The participants are captured when the call starts, so a room loaded afterwards does not
        // change this filter.
        List<Person> participants = ListUtils.getListNoNull(particiapants.getValue());
        getCompositeDisposable().add(commuteRepository.getContacts(ConfigurationProfileUtils.getInstance().getId360())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts -> {
                    List<Person> directory = new ArrayList<>();
                    // A contact is kept only when no participant has the same id. For example,
                    // with 5 contacts of whom 2 are already in the room, allDirectory gets 3.
                    contacts.forEach(contact -> {
                        if (participants.stream().noneMatch(person -> StringsUtils.equalsIgnoreCase(person.getId(), contact.getId360())))
                            directory.add(new Person(contact.getId360(), contact.getNombre(), contact.getPuesto(), false));
                    });
                    // Replaced as a whole, and only on success. On error it keeps its earlier
                    // value, which is null before the first successful load.
                    allDirectory = directory;
                }, Timber::e));
    }

    public void emptyRoomService(OnFinishOperation.StatusMessage listener) {
        // The body is empty apart from the id360 that roomOperation adds, and success changes no
        // local state.
        roomOperation("vaciar", new HashMap<>(), listener, null);
    }

    public void updateNameChatRoom(String name, OnFinishOperation.StatusMessage listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("name", name);
        // On success nameRoom takes the new name without a reload, so chatRoomMutable still holds
        // the old name.
        roomOperation("nombre", body, listener, () -> nameRoom.setValue(name));
    }

    public void updateDescriptionChatRoom(String description, OnFinishOperation.StatusMessage listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("description", description);
        roomOperation("descripcion", body, listener, () -> descriptionRoom.setValue(description));
    }

    public void updatePhotoChatRoom(String photo, OnFinishOperation.StatusMessage listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("photo", photo);
        // Nothing is updated locally, so urlPhotoRoom keeps the old URL until loadInfoRoom runs
        // again.
        roomOperation("foto", body, listener, null);
    }

    /** Adds the selected people to the room, then reloads it. */
    public void addParticipantService(List<Person> persons, OnFinishOperation.StatusMessage listener) {
        Map<String, Object> body = new HashMap<>();
        // Only each person's id is sent, as a list under the participants key.
        body.put("participants", ListUtils.getListNoNull(persons).stream().map(Person::getId).collect(Collectors.toList()));
        // The reload on success refreshes the participants and every room field.
        roomOperation("agregar", body, listener, this::loadInfoRoom);
    }

    public void appointAdministration(String id360Participant, OnFinishOperation.StatusMessage listener) {
        // Admin changes do not reload the room, so participants and isAdminToGroup keep the old
        // admin flags until loadInfoRoom runs.
        roomOperation("administrador", participant(id360Participant), listener, null);
    }

    public void removeAdminToGroup(String id360Participant, OnFinishOperation.StatusMessage listener) {
        roomOperation("quitarAdministrador", participant(id360Participant), listener, null);
    }

    /** Removes a participant, then reloads the room. */
    public void deleteParticipant(String id360Participant, OnFinishOperation.StatusMessage listener) {
        roomOperation("eliminar", participant(id360Participant), listener, this::loadInfoRoom);
    }

    private Map<String, Object> participant(String id360Participant) {
        Map<String, Object> body = new HashMap<>();
        body.put("participant", id360Participant);
        return body;
    }

    /**
     * Posts a change of the room in the user's name. The listener gets the service's outcome and
     * message; onSuccess runs first when the change was accepted. A failed request is reported
     * with status false.
     */
    private void roomOperation(String operation, Map<String, Object> body, OnFinishOperation.StatusMessage listener, Runnable onSuccess) {
        // The user's id is added to the caller's map in place; every caller builds a fresh map, so
        // no body is shared between requests.
        body.put("id360", ConfigurationProfileUtils.getInstance().getId360());
        getCompositeDisposable().add(commuteRepository.postRoomOperation(idRoom, operation, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GenericPlataforma360Response response) -> {
                    // The success step runs before the listener, so a listener that reads nameRoom
                    // or descriptionRoom sees the new value. A reload only starts here and
                    // finishes later.
                    if (response.isSuccess() && onSuccess != null)
                        onSuccess.run();
                    listener.finish(response.isSuccess(), response.getMensaje());
                }, throwable -> {
                    Timber.e(throwable);
                    // Any request failure gives status false with a fixed message instead of the
                    // exception's text.
                    listener.finish(false, "No fue posible completar la operación, intenta más tarde");
                }));
    }
}
