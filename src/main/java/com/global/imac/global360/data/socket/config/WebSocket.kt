package com.global.imac.global360.data.socket.config

import android.os.Handler
import android.os.Looper
import com.global.imac.global360.util.ChronometerUtil
import com.google.gson.Gson
import io.vavr.control.Try
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import timber.log.Timber

class WebSocket(
    private val urlSocket : String,
    private val webSocketListener: WebSocketListener
) : okhttp3.WebSocketListener() {


    private val client: OkHttpClient = OkHttpClient()
    private lateinit var request: Request
    private var _webSocket: okhttp3.WebSocket? = null

    private var chronometer: ChronometerUtil? = null

    private var sendRequestForOffSocket     : Boolean   = false
    private var tryReconnectSocket          : Boolean   = false
    private var connectionSuccess           : Boolean   = false

    private var attemptsOfFirstConnection   : Int       = 0

    /**
     * Websocket connection
     */
    fun initialConnection() {
        attemptsOfFirstConnection = 0
        connectionSuccess = false
        sendRequestForOffSocket = false
        tryReconnectSocket = false

        // request is lateinit. Any reconnect or retry path that runs before this call would throw.
        request = Request.Builder().url(urlSocket).build()
        _webSocket = client.newWebSocket(request, this@WebSocket)
    }


    /**
     * This function sends a JSON object to a socket
     *
     * @param objectClass The `objectClass` parameter is an object of any class that will be converted
     * to a JSON string using the `Gson` library and then sent as a message to a socket.
     */
    fun sendJson(objectClass: Any) {
        val message: String = Gson().toJson(objectClass)
        Timber.d("sendMessageForSocket> $message")
        sendMessage(message)
    }


    /**
     * Sends a message to a WebSocket.
     *
     * @param messageToSend The message to be sent to the WebSocket server.
     */
    fun sendMessage(messageToSend: String) {
        // Messages sent before the first onOpen, or while a reconnect is pending, are dropped with
        // only a warning. They are not queued.
        if (!connectionSuccess) {
            Timber.w("El socket aun no se ha conectado exitosamente por primera vez")
            return
        }

        // This flag is cleared in the reconnect branch of onOpen and by initialConnection.
        if (tryReconnectSocket) {
            Timber.w("El socket esta en proceso de reconexion")
            return
        }

        _webSocket?.run {
            this.send(messageToSend)
        } ?: Timber.w("El socket esta desconectado...")
    }


    /**
     * The function disconnects the socket connection and stops the chronometer.
     */
    fun offSocket() {
        // This must be set before close, so a failure that follows reports socketError instead of
        // starting a reconnect.
        sendRequestForOffSocket = true
        // 1000 is the normal-closure code defined for WebSocket close frames.
        getWebSocket()?.close(1000, REASON_SOCKET_DISCONNECT_MANUAL)
        chronometer?.stop()
        // After this, hasDisconnected returns true. A clean close from the server, or running out
        // of first-connection retries, also clears _webSocket.
        _webSocket = null
    }


    /**
     * Initializes a chronometer to reconnect the webSocket after disconnections.
     */
    private fun initReconnectionSocket() {
        // Set before the first retry so sendMessage stops sending and later failures do not start
        // a second chronometer.
        tryReconnectSocket = true
        webSocketListener.trySocketReconnect()

        // Initialize ChronometerUtil object with the reconnection interval
        chronometer = ChronometerUtil(
            5000
        ) { _, _ ->
            // Open a new WebSocket connection with the client
            _webSocket = client.newWebSocket(request, this@WebSocket)
        }
        chronometer!!.start()
    }

    fun getWebSocket() : okhttp3.WebSocket?{
        return _webSocket
    }

    /**
     * Checks if the connection of the socket has been disconnected.
     *
     * @return True if the connection of the socket has been disconnected, false otherwise.
     */
    fun hasDisconnected() : Boolean {
        return _webSocket == null
    }

    /**
     * Overrides the onOpen method of the WebSocketListener interface to handle the open event of a WebSocket.
     *
     * @param webSocket The opened WebSocket instance.
     * @param response The HTTP response from the server.
     */
    override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
        Timber.d("onOpen> conexion del socket abierta \n $response")

        // A first connection resets the retry counter. A reconnect instead stops the chronometer
        // and notifies socketReconnectSuccess.
        if (!tryReconnectSocket) {
            attemptsOfFirstConnection = 0
            connectionSuccess = true

            // Listener exceptions are logged so they do not propagate into the OkHttp callback.
            Try.run {
                webSocketListener.socketConnect(webSocket)
            }.onFailure { throwable: Throwable ->
                Timber.e(throwable)
            }

        } else {
            // Chronometer stops
            tryReconnectSocket = false
            // This relies on initReconnectionSocket having created the chronometer whenever
            // tryReconnectSocket is true.
            chronometer!!.stop()

            webSocketListener.socketReconnectSuccess(webSocket)
        }
    }
    /**
     * This function is called when a message is received from the socket
     *
     * @param webSocket The `webSocket` is a reference to the WebSocket connection that received the
     * message. It can be used to send messages back to the server or to close the connection.
     * @param text The `text` parameter in the `onMessage` method represents the message received from
     * the WebSocket server in the form of a string. This method is called when a new message is
     * received over the WebSocket connection.
     */
    override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
        Timber.d("onMessage> recibiendo mensaje del socket en text : \n $text")
        // A listener exception is logged rather than thrown from this callback.
        Try.run {
            webSocketListener.socketMessageReceived(text)
        }.onFailure { throwable: Throwable ->
            Timber.e(throwable)
        }
    }

    /**
     * This function is called when a binary message is received from the socket
     *
     * @param webSocket An instance of the WebSocket connection that received the message.
     * @param bytes A ByteString containing the binary data received from the WebSocket.
     */
    override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
        Timber.d("onMessage> recibiendo mensaje del socket en bytes \n $bytes")
    }

    /**
     * This function is called when the WebSocket is gracefully closing
     */
    override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {}


    /**
     * Callback method called when the WebSocket connection is closed.
     *
     * @param webSocket The WebSocket connection that has been closed.
     * @param code The status code for this WebSocket closure.
     * @param reason The reason phrase for this WebSocket closure.
     */
    override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        Timber.d("onClosed> $code $reason")
        // No reconnection is attempted after a clean close. Only onFailure retries.
        if (_webSocket === webSocket) _webSocket = null
        webSocketListener.socketDisconnect()
    }


    /**
     * Callback method called when a failure occurs during WebSocket communication.
     *
     * @param webSocket The WebSocket instance on which the failure occurred.
     * @param t The Throwable object representing the failure that occurred.
     * @param response The Response object representing the server's response, if available.
     */
    override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {

        t.printStackTrace()

        // Before the first onOpen, each failure schedules one retry on the main thread after 5000
        // ms. With ATTEMPTS_OF_CONNECTION = 5, this gives one initial try plus 5 retries. The
        // sixth failure reports socketError 5 s later, and no further retries follow.
        if (!connectionSuccess) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (sendRequestForOffSocket) return@postDelayed
                if (attemptsOfFirstConnection >= ATTEMPTS_OF_CONNECTION) {

                    Timber.e("Limite de intentos de conexion ($ATTEMPTS_OF_CONNECTION) alcanzado, no es posible connectarse con el socket : $urlSocket")
                    // Report the error once the connection attempts are exhausted
                    if (_webSocket === webSocket) _webSocket = null
                    webSocketListener.socketError(t)
                    return@postDelayed
                }

                Timber.d("Intentando conectar con el socket por primera vez..")
                attemptsOfFirstConnection++
                _webSocket = client.newWebSocket(request, this@WebSocket)

            }, MILLIS_SECONDS_FOR_ATTEMPTS_OF_RECONNECTION)

        } else {
            // After a successful connection, an unexpected failure starts at most one reconnect
            // cycle. A failure following offSocket only reports the error.
            if (!sendRequestForOffSocket) {
                if (!tryReconnectSocket) {
                    initReconnectionSocket()
                }
            } else {
                t.printStackTrace()
                // Report the error after a manual disconnection
                webSocketListener.socketError(t)
            }
        }
    }


    companion object {
        private const val REASON_SOCKET_DISCONNECT_MANUAL                  = "manual disconnect for offSocket function"

        private const val ATTEMPTS_OF_CONNECTION                            = 5
        private const val MILLIS_SECONDS_FOR_ATTEMPTS_OF_RECONNECTION       = 5000L
    }

}
