package com.global.imac.global360.data.socket.config

/**
 * What a [WebSocket] tells its owner about the connection and the messages it receives.
 */
interface WebSocketListener {
    fun socketConnect(webSocket: okhttp3.WebSocket)
    fun socketMessageReceived(message: String)
    fun trySocketReconnect()
    fun socketReconnectSuccess(webSocket: okhttp3.WebSocket)
    fun socketDisconnect()
    fun socketError(throwable: Throwable?)
}
