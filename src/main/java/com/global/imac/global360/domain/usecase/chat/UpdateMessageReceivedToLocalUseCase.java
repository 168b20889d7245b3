package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;

import javax.inject.Inject;

/**
 * Chat use case over the message table, used by ReceivedMessageByChatSocketUseCase; no first-commit code calls a method of it yet.
 */
public class UpdateMessageReceivedToLocalUseCase {

    private final MessageLocalRepository messageLocalRepository;

    @Inject
    public UpdateMessageReceivedToLocalUseCase(MessageLocalRepository messageLocalRepository) {
        this.messageLocalRepository = messageLocalRepository;
    }
}
