package com.global.imac.global360.domain.usecase.chat;

import javax.inject.Inject;

/**
 * Chat use case handed to the chat socket by MainActivity; it needs nothing from the graph.
 */
public class SendRequestAdminGroupUseCase {

    @Inject
    public SendRequestAdminGroupUseCase() {
    }
}
