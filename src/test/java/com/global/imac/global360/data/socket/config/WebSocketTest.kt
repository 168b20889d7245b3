/*
 * Drives the app's WebSocket wrapper against an OkHttp MockWebServer running on this machine.
 * Every listener callback is recorded as a string in events, and the server's own listener puts
 * each text it gets into received. Each test queues upgrade responses with acceptSocket before the
 * client dials. It then steps the main looper through waitFor so callbacks posted there run, and
 * checks the exact event list. The three cases are a full exchange with one reopened connection, a
 * dead server that ends in a single error, and a socket turned off during its first retry.
 */
package com.global.imac.global360.data.socket.config

import android.os.Looper
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The app's socket client against a socket server on this machine. */
@RunWith(RobolectricTestRunner::class)
class WebSocketTest {
    private val server = MockWebServer()
    private val events = CopyOnWriteArrayList<String>()
    private val received = LinkedBlockingQueue<String>()
    /**
     * Set on an OkHttp thread when the server side opens; the tests read it only after the client
     * has reported connect.
     */
    private var serverSide: okhttp3.WebSocket? = null

    private val listener = object : WebSocketListener {
        override fun socketConnect(webSocket: okhttp3.WebSocket) { events.add("connect") }
        override fun socketMessageReceived(message: String) { events.add("message $message") }
        override fun trySocketReconnect() { events.add("reconnecting") }
        override fun socketReconnectSuccess(webSocket: okhttp3.WebSocket) { events.add("reconnected") }
        override fun socketDisconnect() { events.add("disconnect") }
        override fun socketError(throwable: Throwable?) { events.add("error") }
    }

    /**
     * Each call queues one upgrade, so a test that expects a reconnection calls it again before
     * dropping the link.
     */
    private fun acceptSocket() {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : okhttp3.WebSocketListener() {
            override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
                serverSide = webSocket
            }

            override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
                received.add(text)
            }

            // Answers the client's close frame with code 1000 so the close handshake completes.
            override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
    }

    /**
     * Gives up after ten seconds of wall time even if the event never came, and the assertions
     * that follow then fail. Each turn advances the main looper by 100 ms of fake time, which runs
     * posted callbacks and delayed retries, then sleeps 20 ms of real time so OkHttp's threads can
     * progress.
     */
    private fun waitFor(event: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (event !in events && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun messagesGoBothWaysAndADroppedConnectionIsReopened() {
        acceptSocket()
        val socket = WebSocket(server.url("/chat").toString().replace("http", "ws"), listener)
        socket.initialConnection()
        waitFor("connect")

        socket.sendJson(mapOf("id360" to "360-7", "mensaje" to "hola"))
        // The map is serialized in insertion order with no spaces.
        assertEquals("{\"id360\":\"360-7\",\"mensaje\":\"hola\"}", received.poll(5, TimeUnit.SECONDS))
        serverSide!!.send("recibido")
        waitFor("message recibido")

        acceptSocket()
        // cancel drops the link without a close handshake, so the client sees a failure and starts
        // reconnecting.
        socket.getWebSocket()!!.cancel()
        waitFor("reconnecting")
        // Sent while no link is open; the poll below shows it does not reach the server later
        // either.
        socket.sendMessage("perdido")
        waitFor("reconnected")
        // The dropped link produces no disconnect or error event, only the reconnection pair.
        assertEquals(listOf("connect", "message recibido", "reconnecting", "reconnected"), events)
        assertEquals(null, received.poll(200, TimeUnit.MILLISECONDS))

        socket.offSocket()
        assertTrue(socket.hasDisconnected())
    }

    @Test
    fun aServerThatNeverAnswersEndsInAnErrorAfterTheRetries() {
        val socket = WebSocket(server.url("/chat").toString().replace("http", "ws"), listener)
        // With the server shut down before the first dial, every attempt fails.
        server.shutdown()
        socket.initialConnection()
        // Seven turns of five fake seconds each give the client's delayed retries room to run out.
        for (attempt in 0..6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            Thread.sleep(300)
        }
        // The failed retries of a first connection report no reconnecting event, only one final
        // error.
        assertEquals(listOf("error"), events)
        assertTrue(socket.hasDisconnected())
    }

    @Test
    fun aSocketTurnedOffWhileTheFirstConnectionIsRetriedStaysClosed() {
        // The first dial gets a 503 and is refused; the upgrade queued next would answer a retry.
        server.enqueue(MockResponse().setResponseCode(503))
        acceptSocket()
        val socket = WebSocket(server.url("/chat").toString().replace("http", "ws"), listener)
        socket.initialConnection()
        socket.offSocket()
        // Nothing arrives, so this waits the full ten seconds before the list is checked to be
        // empty.
        waitFor("connect")
        assertEquals(listOf<String>(), events)
    }
}
