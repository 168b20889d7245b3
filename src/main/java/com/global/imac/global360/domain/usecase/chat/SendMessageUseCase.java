/*
 * Saves outgoing message requests locally, then sends each one over the socket and reports the
 * saved messages as models. Once the repository's save callback returns the stored entities, each
 * request is given its entity's local id and passed to the caller's socket sender. Only then is
 * onFinish called with the converted models. The single-request overload wraps its request in a
 * one-element list and unwraps the first result. The socket sender runs only after a non-empty
 * save result.
 */
package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.global.imac.global360.domain.model.chat.MessageModel;
import com.global.imac.global360.util.ListUtils;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class SendMessageUseCase {

    private final MessageLocalRepository messageLocalRepository;

    @Inject
    public SendMessageUseCase(MessageLocalRepository messageLocalRepository) {
        this.messageLocalRepository = messageLocalRepository;
    }

    /**
     * Delegates to the list overload. On success, response.get(0) is the model for the one request
     * that was saved. On failure, null is forwarded with the message.
     */
    public void run(MessageRequest messageRequest, Consumer<MessageRequest> sendMessageForSocket, OnFinishOperation.StatusMessageResponse<MessageModel> onFinish) {
        this.run(ListUtils.toArrayList(new MessageRequest[]{messageRequest}), sendMessageForSocket, (status, message, response) -> {
            if (!status) {
                onFinish.finish(false, message, null);
            } else {
                onFinish.finish(true, message, response.get(0));
            }
        });
    }

    public void run(List<MessageRequest> messagesRequest, Consumer<MessageRequest> sendMessageForSocket, OnFinishOperation.StatusMessageResponse<List<MessageModel>> onFinish) {
        // The loop below pairs entity i with request i. It therefore relies on saveMessages
        // returning entities in the same order as the mapped input list.
        messageLocalRepository.saveMessages(
            messagesRequest.stream()
                    .map(MessageRequest::toMessageEntity)
                    .collect(Collectors.toList()),
            messageEntities -> {
                // A null or empty save result counts as failure, and no request is passed to the
                // socket sender.
                if (ListUtils.isEmpty(messageEntities)) {
                    onFinish.finish(false, "Error al enviar el mensaje", null);
                } else {
                    for (int i = 0; i < messageEntities.size(); i++) {
                        // The saved entity's local id is copied into the request before sending,
                        // so the socket payload carries the id of its local row.
                        messagesRequest.get(i).setIdAndroid(String.valueOf(messageEntities.get(i).getIdLocal()));
                        sendMessageForSocket.accept(messagesRequest.get(i));
                    }
                    // onFinish fires once, after every request has been handed to the socket
                    // sender.
                    onFinish.finish(true, "mensajes enviados", messageEntities.stream().map(MessageEntity::toMessageModel).collect(Collectors.toList()));
                }
            });
    }
}
