package com.global.imac.global360.data.socket;

import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.global.imac.global360.data.socket.config.WebSocket;
import com.global.imac.global360.data.socket.config.WebSocketListener;
import com.global.imac.global360.domain.model.chat.MessageModel;
import com.global.imac.global360.domain.usecase.chat.CheckForUnSentMessagesAndSendThemUseCase;
import com.global.imac.global360.domain.usecase.chat.ReceivedMessageByChatSocketUseCase;
import com.global.imac.global360.domain.usecase.chat.SendMessageUseCase;
import com.global.imac.global360.domain.usecase.chat.SendRequestAdminGroupUseCase;
import com.global.imac.global360.domain.usecase.chat.UpdateStatusMessageToSentUseCase;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.StringsUtils;
import com.google.gson.Gson;

import timber.log.Timber;

/**
 * The chat's socket, one per process, with the chat use cases the activity hands it. Messages go
 * out as MessageRequest JSON; the server hands each one back to its sender as the acknowledgement
 * and delivers it to the room's other participants.
 */
public class Chat360Socket implements WebSocketListener {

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
     * Opens the signed-in user's chat socket on the backend's "chat" path, unless one is open.
     */
    public synchronized void connect() {
        if (webSocket == null) {
            webSocket = new WebSocket(NetworkModule.socketUrl("chat") + "mensajes?id360=" + PreferencesChatManager.getId360(), this);
            webSocket.initialConnection();
        }
    }

    /**
     * Stores the message as waiting and sends it; a message the socket can't take now goes out on
     * the next (re)connection.
     */
    public void sendMessage(MessageRequest messageRequest, OnFinishOperation.StatusMessageResponse<MessageModel> onFinish) {
        sendMessageUseCase.run(messageRequest, this::sendJson, onFinish);
    }

    public void sendRequestAdminGroup(String idRoom, String text) {
        sendRequestAdminGroupUseCase.run(idRoom, text, this::sendJson);
    }

    private synchronized void sendJson(Object message) {
        if (webSocket != null) {
            webSocket.sendJson(message);
        }
    }

    @Override
    public void socketConnect(okhttp3.WebSocket webSocket) {
        checkForUnSentMessagesAndSendThemUseCase.run(this::sendJson);
    }

    @Override
    public void socketReconnectSuccess(okhttp3.WebSocket webSocket) {
        checkForUnSentMessagesAndSendThemUseCase.run(this::sendJson);
    }

    /**
     * A message of this user that holds its local id is the server's acknowledgement; any other
     * (another participant's, or one this user sent without the socket, like a snap) is received.
     */
    @Override
    public void socketMessageReceived(String message) {
        MessageRequest messageRequest = new Gson().fromJson(message, MessageRequest.class);
        if (StringsUtils.equals(messageRequest.getId360(), PreferencesChatManager.getId360())
                && !StringsUtils.isEmpty(messageRequest.getIdAndroid())) {
            updateStatusMessageToSentUseCase.run(messageRequest.getIdAndroid());
        } else {
            receivedMessageByChatSocketUseCase.run(messageRequest);
        }
    }

    @Override
    public void trySocketReconnect() {
        Timber.d("Chat360Socket> reconectando");
    }

    @Override
    public void socketDisconnect() {
        Timber.d("Chat360Socket> desconectado");
    }

    @Override
    public void socketError(Throwable throwable) {
        Timber.w(throwable, "Chat360Socket> error del socket");
    }

    /**
     * Closes the socket if one is open.
     */
    public synchronized void offSocket() {
        if (webSocket != null) {
            webSocket.offSocket();
            webSocket = null;
        }
    }
}
