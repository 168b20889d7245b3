package com.global.imac.global360.domain.usecase.chat;

import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Stores a message in the message table (BaseFragment hands it out; the chat socket saves the
 * messages it receives through it).
 */
public class SaveNewMessageUseCase {

    private final MessageLocalRepository messageLocalRepository;

    @Inject
    public SaveNewMessageUseCase(MessageLocalRepository messageLocalRepository) {
        this.messageLocalRepository = messageLocalRepository;
    }

    public void run(MessageEntity messageEntity) {
        messageLocalRepository.saveMessages(Collections.singletonList(messageEntity), saved -> { });
    }
}
