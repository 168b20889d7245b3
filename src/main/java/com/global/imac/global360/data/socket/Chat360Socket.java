package com.global.imac.global360.data.socket;

import com.global.imac.global360.data.socket.config.WebSocket;
import com.global.imac.global360.domain.usecase.chat.CheckForUnSentMessagesAndSendThemUseCase;
import com.global.imac.global360.domain.usecase.chat.ReceivedMessageByChatSocketUseCase;
import com.global.imac.global360.domain.usecase.chat.SendMessageUseCase;
import com.global.imac.global360.domain.usecase.chat.SendRequestAdminGroupUseCase;
import com.global.imac.global360.domain.usecase.chat.UpdateStatusMessageToSentUseCase;

/**
 * The chat's socket, one per process, with the chat use cases the activity hands it.
 */
public class Chat360Socket {

    private static Chat360Socket instance;

    private WebSocket webSocket;
    private SendMessageUseCase sendMessageUseCase;
    private ReceivedMessageByChatSocketUseCase receivedMessageByChatSocketUseCase;
    private UpdateStatusMessageToSentUseCase updateStatusMessageToSentUseCase;
    private CheckForUnSentMessagesAndSendThemUseCase checkForUnSentMessagesAndSendThemUseCase;
    private SendRequestAdminGroupUseCase sendRequestAdminGroupUseCase;

    public static synchronized Chat360Socket getInstance() {
        if (instance == null) {
            instance = new Chat360Socket();
        }
        return instance;
    }

    public void initUseCase(SendMessageUseCase sendMessageUseCase,
                            ReceivedMessageByChatSocketUseCase receivedMessageByChatSocketUseCase,
                            UpdateStatusMessageToSentUseCase updateStatusMessageToSentUseCase,
                            CheckForUnSentMessagesAndSendThemUseCase checkForUnSentMessagesAndSendThemUseCase,
                            SendRequestAdminGroupUseCase sendRequestAdminGroupUseCase) {
        this.sendMessageUseCase = sendMessageUseCase;
        this.receivedMessageByChatSocketUseCase = receivedMessageByChatSocketUseCase;
        this.updateStatusMessageToSentUseCase = updateStatusMessageToSentUseCase;
        this.checkForUnSentMessagesAndSendThemUseCase = checkForUnSentMessagesAndSendThemUseCase;
        this.sendRequestAdminGroupUseCase = sendRequestAdminGroupUseCase;
    }

    /**
     * Closes the socket if one is open.
     */
    public void offSocket() {
        if (webSocket != null) {
            webSocket.offSocket();
            webSocket = null;
        }
    }
}
