/*
 * Turns a request that arrives from the chat socket into a message entity, marks it as sent, and
 * stores it through the save-message use case instead of the repository.
 */
package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;
import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.global.imac.global360.domain.model.chat.StatusMessageModel;

import javax.inject.Inject;

/**
 * Keeps a message that the chat socket delivers in the message table, as sent.
 */
public class ReceivedMessageByChatSocketUseCase {

    private final MessageLocalRepository messageLocalRepository;
    private final SaveNewMessageUseCase saveNewMessageUseCase;
    private final UpdateMessageReceivedToLocalUseCase updateMessageReceivedToLocalUseCase;

    @Inject
    public ReceivedMessageByChatSocketUseCase(MessageLocalRepository messageLocalRepository,
                                              SaveNewMessageUseCase saveNewMessageUseCase,
                                              UpdateMessageReceivedToLocalUseCase updateMessageReceivedToLocalUseCase) {
        this.messageLocalRepository = messageLocalRepository;
        this.saveNewMessageUseCase = saveNewMessageUseCase;
        this.updateMessageReceivedToLocalUseCase = updateMessageReceivedToLocalUseCase;
    }

    public void run(MessageRequest messageRequest) {
        MessageEntity messageEntity = messageRequest.toMessageEntity();
        // The status is set before saving so the row is stored as sent. Without this step the
        // entity would keep whatever status toMessageEntity gave it.
        messageEntity.setIdStatusMessage(StatusMessageModel.SENT.getIdStatus());
        // SaveNewMessageUseCase wraps the entity in a one-item list for saveMessages and ignores
        // the callback's result, so run gives no sign of whether the save succeeded.
        saveNewMessageUseCase.run(messageEntity);
    }
}
