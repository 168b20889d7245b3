package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;

import javax.inject.Inject;

/**
 * Chat use case over the message table that BaseFragment hands out; no first-commit code calls a method of it yet.
 */
public class GetAllChatsInStatusWaitOfDataBaseLocalUseCase {

    private final MessageLocalRepository messageLocalRepository;

    @Inject
    public GetAllChatsInStatusWaitOfDataBaseLocalUseCase(MessageLocalRepository messageLocalRepository) {
        this.messageLocalRepository = messageLocalRepository;
    }
}
