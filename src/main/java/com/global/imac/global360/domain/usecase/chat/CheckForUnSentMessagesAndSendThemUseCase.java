/*
 * Reads every message stored with the waiting status and passes each one, converted to a socket
 * request, to the sender that the caller supplies.
 */
package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;
import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.global.imac.global360.domain.model.chat.StatusMessageModel;

import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Sends again, once the chat socket is (re)connected, the messages still waiting in the message
 * table.
 */
public class CheckForUnSentMessagesAndSendThemUseCase {

    private final MessageLocalRepository messageLocalRepository;

    @Inject
    public CheckForUnSentMessagesAndSendThemUseCase(MessageLocalRepository messageLocalRepository) {
        this.messageLocalRepository = messageLocalRepository;
    }

    public void run(Consumer<MessageRequest> sendMessageForSocket) {
        // Sending happens inside the repository's callback, so it runs whenever the repository
        // delivers the list, which is not necessarily before run returns. An empty list sends
        // nothing.
        messageLocalRepository.getMessagesByStatus(StatusMessageModel.WAIT.getIdStatus(), messages -> {
            for (MessageEntity message : messages) {
                // This step leaves the status untouched, so a message sent here stays waiting in
                // the table. Unless its status is changed elsewhere, a later run sends it again.
                sendMessageForSocket.accept(message.toMessageRequest());
            }
        });
    }
}
