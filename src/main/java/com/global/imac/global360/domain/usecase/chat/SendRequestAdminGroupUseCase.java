package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Sends a request to the admins of a group room: the message of a text, marked as a request to
 * the commutator (peticion__conmutador 1) instead of a chat message (0).
 */
public class SendRequestAdminGroupUseCase {

    @Inject
    public SendRequestAdminGroupUseCase() {
    }

    public void run(String idRoom, String text, Consumer<Object> sendForSocket) {
        JsonObject request = new Gson().toJsonTree(new MessageRequest(text, idRoom)).getAsJsonObject();
        request.addProperty("peticion__conmutador", 1);
        sendForSocket.accept(request);
    }
}
