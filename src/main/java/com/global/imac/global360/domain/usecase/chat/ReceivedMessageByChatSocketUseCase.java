package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;

import javax.inject.Inject;

/**
 * Chat use case handed to the chat socket by MainActivity, over the message table and the save
 * and update use cases; no first-commit code calls a method of it yet.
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
}
