/*
 * Runs a chat room end to end in Robolectric against a fresh local backend for each test. The
 * app's signed-in user 360-1 sends and receives messages through the backend's chat socket, while
 * participant 360-2 is a bare OkHttp WebSocket that the test drives. Setup stores the user and its
 * profile in the app database, creates the room with both members and opens the second socket; its
 * listener queues every message that 360-2 did not send, so the test can read what the app
 * emitted. The single test covers text and audio delivery, audio playback while the list grows, a
 * message sent while the app's socket is down, and the admin request menu item.
 */
package com.global.imac.global360.ui.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.ui.adapter.communications.messenger.IncomingAudioMessageViewHolder;
import com.global.imac.global360.ui.feature.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Signed-in Ana's app and Luis (a socket of the backend's chat) exchange messages in a room opened by its link. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * Registered with ShadowMediaPlayer so the simulated player knows a duration for this URL; the
     * URL never has to be reachable.
     */
    private static final String AUDIO = "http://127.0.0.1/chat/nota.wav";

    /**
     * Filled on the socket listener's thread and drained by nextToLuis on the test thread, hence a
     * blocking, thread-safe queue.
     */
    private final BlockingQueue<JsonObject> toLuis = new LinkedBlockingQueue<>();
    private Backend360 backend;
    private WebSocket luis;
    private MainActivity activity;

    @Before
    public void roomOfAnaAndLuis() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        Perfil360 ana = new Perfil360();
        ana.setIdUsuario("360-1");
        ana.setNombre("Ana");
        ana.setApellidoPaterno("López");
        ana.setApellidoMaterno("Ruiz");
        // The profile's three name parts are expected to come out joined, in this order, as the
        // nombre field of outgoing messages, asserted later as one string.
        AppScreens.stored(database -> {
            AppScreens.appUser(database, "360-1", "device-1", "1");
            database.perfil360ResponseDao().insertPerfil360(ana);
        });
        // Adds 360-2 to the room's participants map, so the room has a second member whose socket
        // receives what 360-1 sends.
        backend.commute.createRoom("room-1", true, "Ventas", "360-1").participants.put("360-2", true);
        // The second member connects straight to the backend's chat socket URL, with its id360 in
        // the query and without any app code.
        luis = new OkHttpClient().newWebSocket(new Request.Builder().url(NetworkModule.socketUrl("chat") + "mensajes?id360=360-2").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                        // Messages carrying id360 360-2 are this socket's own and are dropped, so
                        // the queue holds only what the app emitted.
                        if (!message.get("id360").getAsString().equals("360-2"))
                            toLuis.add(message);
                    }
                });
    }

    @After
    public void closeSockets() {
        // The app's socket, then the second socket, then the server are shut, and the property is
        // cleared so the next test's backend URL replaces this one.
        Chat360Socket.getInstance().offSocket();
        luis.cancel();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private String rowText(int position, int view) {
        return AppScreens.rowText(activity, R.id.rvMessages, position, view);
    }

    private void write(String text) {
        ((EditText) activity.findViewById(R.id.etMessage)).setText(text);
        activity.findViewById(R.id.btnSend).performClick();
    }

    /**
     * Polls inside AppScreens.await so the main looper keeps running while it waits; the one-slot
     * array lets the lambda hand out what it polled, and the assert fails if the wait gave up
     * empty.
     */
    private JsonObject nextToLuis() throws InterruptedException {
        JsonObject[] next = new JsonObject[1];
        AppScreens.await(() -> (next[0] = toLuis.poll()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    @Test
    public void messagesGoBothWaysAndOneWrittenWhileTheSocketIsDownGoesOutOnceItIsBack() throws Exception {
        // Launching without a link lands on the menu; the room is then opened by navigating to its
        // deep link.
        activity = AppScreens.launch(null);
        AppScreens.await(() -> AppScreens.current(activity) == R.id.menuFragment);
        AppScreens.navController(activity).navigate(Uri.parse("myapp://chatFragment?idRoom=room-1"));
        assertNotNull(AppScreens.shown(activity, ChatFragment.class));
        String sent = activity.getString(R.string.chat_message_sent);

        write("hola Luis");
        JsonObject first = nextToLuis();
        assertEquals("hola Luis", first.get("data").getAsString());
        assertEquals("360-1", first.get("id360").getAsString());
        assertEquals("Ana López Ruiz", first.get("nombre").getAsString());
        // Row 0 is the text just sent; the wait lasts until its status turns to the sent string.
        AppScreens.await(() -> sent.equals(rowText(0, R.id.messageStatus)));
        assertEquals(sent, rowText(0, R.id.messageStatus));
        // This blank message is checked only later, after other traffic, to show it never reached
        // the second socket.
        write(" ");

        // 600 000 ms is ten minutes of media with no preparation delay, long enough to keep
        // playing through the idling further down.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        luis.send("{\"id360\":\"360-2\",\"nombre\":\"Luis\",\"id_sala\":\"room-1\",\"data\":\"hola Ana\","
                + "\"fecha_envio\":\"2024-05-02\",\"hora_envio\":\"10:15:00\"}");
        luis.send("{\"id360\":\"360-2\",\"nombre\":\"Luis\",\"id_sala\":\"room-1\",\"data\":\"\",\"extension\":\"wav\","
                + "\"data_archivos\":[{\"url\":\"" + AUDIO + "\",\"nombre\":\"nota.wav\",\"extension\":\"wav\"}]}");
        // Row 2 exists only after both incoming messages have been added, so one wait covers the
        // text and the audio.
        AppScreens.await(() -> AppScreens.row(activity, R.id.rvMessages, 2) != null);
        assertEquals("hola Ana", rowText(1, R.id.messageText));
        // The time shows hours and minutes of hora_envio: 10:15:00 appears as 10:15.
        assertEquals("10:15", rowText(1, R.id.messageTime));
        assertTrue(AppScreens.row(activity, R.id.rvMessages, 2) instanceof IncomingAudioMessageViewHolder);
        assertEquals("nota.wav", rowText(2, R.id.tvFileName));
        assertNull("the blank text was not sent", toLuis.poll());

        // The audio plays on, its bar following it, while a text arrives; its button pauses it.
        IncomingAudioMessageViewHolder audio = (IncomingAudioMessageViewHolder) AppScreens.row(activity, R.id.rvMessages, 2);
        View play = audio.itemView.findViewById(R.id.btnDownloadFile);
        // The play listener is attached some time after the row appears, so the test waits for it
        // before clicking.
        AppScreens.await(play::hasOnClickListeners);
        play.performClick();
        // Read from the holder's private field so the test can later check that the same player
        // instance is still in use.
        MediaPlayer player = ReflectionHelpers.getField(audio, "mediaPlayer");
        assertTrue(player.isPlaying());
        luis.send("{\"id360\":\"360-2\",\"nombre\":\"Luis\",\"id_sala\":\"room-1\",\"data\":\"¿me oyes?\"}");
        AppScreens.await(() -> AppScreens.row(activity, R.id.rvMessages, 3) != null);
        assertEquals("¿me oyes?", rowText(3, R.id.messageText));
        // Two seconds of looper time advance the simulated playback, so the bar is expected at
        // 2000 or more, two seconds counted in milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // assertSame shows that adding row 3 did not give row 2 a new player.
        assertSame(player, ReflectionHelpers.getField(audio, "mediaPlayer"));
        assertTrue(player.isPlaying());
        assertTrue(((SeekBar) audio.itemView.findViewById(R.id.progressAudioPlayer)).getProgress() >= 2000);
        play.performClick();
        assertFalse(player.isPlaying());

        // The backend drops the app's chat connection; the short real sleep gives the client time
        // to see the drop before the next message is written.
        backend.chat.disconnect("360-1");
        Thread.sleep(500);
        write("sigues ahí?");
        AppScreens.await(() -> !rowText(4, R.id.messageText).isEmpty());
        // While disconnected the row shows the waiting status, and nothing reaches the other
        // socket within 300 ms.
        assertEquals(activity.getString(R.string.chat_message_waiting), rowText(4, R.id.messageStatus));
        assertNull(toLuis.poll(300, TimeUnit.MILLISECONDS));
        // Five seconds of looper time let the app reconnect; the held text must then be delivered
        // and its status turn to sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("sigues ahí?", nextToLuis().get("data").getAsString());
        AppScreens.await(() -> sent.equals(rowText(4, R.id.messageStatus)));
        assertEquals(sent, rowText(4, R.id.messageStatus));

        ((EditText) activity.findViewById(R.id.etMessage)).setText("agrega a Marta");
        // With text in the field, the admin menu item sends a request whose peticion__conmutador
        // is 1 and whose data is that text.
        shadowOf(activity).clickMenuItem(R.id.chatMenuAdmin);
        JsonObject request = nextToLuis();
        assertEquals(1, request.get("peticion__conmutador").getAsInt());
        assertEquals("agrega a Marta", request.get("data").getAsString());
    }
}
