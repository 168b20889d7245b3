package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;

import javax.inject.Inject;

/**
 * Chat use case over the message table handed to the chat socket by MainActivity; no first-commit code calls a method of it yet.
 */
public class CheckForUnSentMessagesAndSendThemUseCase {

    private final MessageLocalRepository messageLocalRepository;

    @Inject
    public CheckForUnSentMessagesAndSendThemUseCase(MessageLocalRepository messageLocalRepository) {
        this.messageLocalRepository = messageLocalRepository;
    }
}
