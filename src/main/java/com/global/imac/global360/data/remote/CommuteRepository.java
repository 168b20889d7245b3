package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.DirectoryContact;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.communications.ChatRoomResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public class CommuteRepository {
    private final CommuteServices commuteServices;

    public CommuteRepository(CommuteServices commuteServices) {
        this.commuteServices = commuteServices;
    }

    /** The user's directory contacts, each marked as favorite or not. */
    public Single<List<DirectoryContact>> getContacts(String id360) {
        return commuteServices.getContacts(id360);
    }

    /** A chat room with its participants. */
    public Single<ChatRoomResponse> getInfoRoom(String idRoom) {
        return commuteServices.getInfoRoom(idRoom);
    }

    /**
     * A change to a chat room requested by the user id360 (operation: vaciar, nombre,
     * descripcion, foto, agregar, administrador, quitarAdministrador, eliminar).
     */
    public Single<GenericPlataforma360Response> postRoomOperation(String idRoom, String operation, Map<String, Object> body) {
        return commuteServices.postRoomOperation(idRoom, operation, body);
    }
}
