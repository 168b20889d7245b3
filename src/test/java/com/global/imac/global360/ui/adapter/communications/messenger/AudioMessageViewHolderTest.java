/*
 * Binds the incoming and outgoing audio view holders to a one-file group message and inspects the
 * inflated rows. The media info registered for the file's URL lets ShadowMediaPlayer prepare it
 * with a length of 30500 ms, which the seek bar takes as its maximum. Clicks on the play button
 * start and pause playback while the main looper's fake clock moves the bar. An outgoing message
 * that is still sending gets no player: its button stays hidden and has no listener. ImageManager
 * is initialized before each test.
 */
package com.global.imac.global360.ui.adapter.communications.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.MessageMessenger;
import com.global.imac.global360.data.model.dataclasses.responses.communications.FileMessage;
import com.global.imac.global360.ui.base.ImageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioMessageViewHolderTest {

    private static final String AUDIO = "http://127.0.0.1/chat/nota.wav";

    @Before
    public void startImages() {
        ImageManager.getInstance().initialize(RuntimeEnvironment.getApplication());
    }

    private static View inflate(int layout) {
        // The app theme wraps the context so the layouts' themed attributes resolve.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Global360))
                .inflate(layout, null);
    }

    private static MessageMessenger audioMessage(boolean sending) {
        MessageMessenger message = new MessageMessenger();
        message.setFilesMessage(List.of(new FileMessage("nota.wav", AUDIO)));
        message.setItWasSent(sending);
        message.setGroupChat(true);
        message.setNameUserSenderMessage("Ana");
        return message;
    }

    /** The player is prepared on a worker thread, which then hands the button to the main thread. */
    private static void waitForPlayer(View button) throws InterruptedException {
        for (int i = 0; i < 300 && !button.hasOnClickListeners(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void incomingAudioPlaysAndTheBarFollowsIt() throws Exception {
        // 30500 is the duration in ms and 0 the preparation delay, so prepare completes without
        // waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(30500, 0));
        View item = inflate(R.layout.item_incoming_audio_message);
        // The second constructor argument is null in both tests.
        IncomingAudioMessageViewHolder holder = new IncomingAudioMessageViewHolder(item, null);
        holder.onBind(audioMessage(false));

        SeekBar bar = item.findViewById(R.id.progressAudioPlayer);
        waitForPlayer(item.findViewById(R.id.btnDownloadFile));
        // The bar's maximum is the audio's length in ms.
        assertEquals(30500, bar.getMax());
        assertEquals("nota.wav", ((TextView) item.findViewById(R.id.tvFileName)).getText().toString());
        assertEquals("Ana", ((TextView) item.findViewById(R.id.tvIncomingName)).getText().toString());
        assertEquals("a message with no text hides its text", View.GONE, item.findViewById(R.id.messageText).getVisibility());

        item.findViewById(R.id.btnDownloadFile).performClick();
        // Three fake seconds of playback are expected to move the bar by at least 2000 ms; the
        // margin leaves room for the update step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(bar.getProgress() >= 2000);
        // A second click pauses, and the bar then holds still through three more seconds.
        item.findViewById(R.id.btnDownloadFile).performClick();
        int paused = bar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, bar.getProgress());
    }

    @Test
    public void anOutgoingAudioStillSendingHasNoPlayer() throws Exception {
        View item = inflate(R.layout.item_outcoming_audio_message);
        OutcomingAudioMessageViewHolder holder = new OutcomingAudioMessageViewHolder(item, null);
        holder.onBind(audioMessage(true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, item.findViewById(R.id.btnDownloadFile).getVisibility());
        assertFalse(item.findViewById(R.id.btnDownloadFile).hasOnClickListeners());
        // 100 is SeekBar's default maximum, which stays because no duration was read.
        assertEquals("no duration was read", 100, ((SeekBar) item.findViewById(R.id.progressAudioPlayer)).getMax());
    }
}
