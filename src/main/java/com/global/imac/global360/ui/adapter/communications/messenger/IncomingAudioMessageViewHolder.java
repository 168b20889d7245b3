/*
 * Plays an incoming chat audio attachment inside a message row, with a play/pause button and a
 * seek bar. onBind resets the row and hands the first file's URL to initPlayer on a background
 * thread, because preparing the player blocks. initPlayer builds a MediaPlayer and, once
 * preparation succeeds, posts the play/pause click listener to the UI thread; on failure it hides
 * the button. While audio plays, seekUpdation moves the seek bar and reschedules itself through
 * run and seekHandler. When a row is rebound, its pending seek updates are dropped, and initPlayer
 * releases any earlier player before preparing the next one.
 */
package com.global.imac.global360.ui.adapter.communications.messenger;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.MessageMessenger;
import com.global.imac.global360.data.model.dataclasses.responses.communications.FileMessage;
import com.global.imac.global360.ui.base.ImageManager;
import com.global.imac.global360.util.ViewUtils;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class IncomingAudioMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<MessageMessenger> {

    private MediaPlayer mediaPlayer;
    private Handler seekHandler;
    /**
     * Static, so every row of this class shares one background thread and player preparations run
     * one after another in the order they were requested.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Posted to seekHandler; each run is one seek-bar tick.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    SeekBar progressAudioPlayer;
    ImageButton btnDownloadFile;
    Payload payload;
    TextView messageText;
    TextView tvIncomingName;
    TextView tvFileName;

    public IncomingAudioMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        progressAudioPlayer = itemView.findViewById(R.id.progressAudioPlayer);
        btnDownloadFile = itemView.findViewById(R.id.btnDownloadFile);
        messageText = itemView.findViewById(R.id.messageText);
        tvIncomingName = itemView.findViewById(R.id.tvIncomingName);
        tvFileName = itemView.findViewById(R.id.tvFileName);
        this.payload = (Payload) payload;
    }

    @Override
    public void onBind(MessageMessenger message) {
        super.onBind(message);
        // The listener stays cleared until the new player is prepared, so a tap cannot reach the
        // player of the previous message.
        btnDownloadFile.setOnClickListener(null);
        btnDownloadFile.setVisibility(View.VISIBLE);
        // seekHandler is null before the first initPlayer run; removing run ends the tick loop
        // left from the previous binding.
        if (seekHandler != null) {
            seekHandler.removeCallbacks(run);
        }
        // Only the first file is played; the message must carry at least one file.
        final FileMessage fileMessage = message.getFilesMessage().get(0);
        executor.execute(() -> initPlayer(fileMessage.getUrl()));
        Timber.d("Filename audio: " + fileMessage.getName());
        tvFileName.setText(fileMessage.getName());
        ViewUtils.changeVisibility(messageText, message.containsMessageText());
        ViewUtils.changeVisibility(tvIncomingName, message.isGroupChat());
        tvIncomingName.setText(message.getNameUserSenderMessage());
    }

    private void initPlayer(String message) {
        // The handler is tied to the main looper even though this runs on the executor thread, so
        // every tick touches the views on the UI thread.
        seekHandler = new Handler(itemView.getContext().getMainLooper());
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(message);
            // prepare() blocks until the stream is ready, which is why this method runs off the UI
            // thread.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(mp -> ThreadUtils.runOnUiThread(() ->
                            ImageManager.getInstance().setImage(R.drawable.ic_media_play, btnDownloadFile)
                    )
            );
            progressAudioPlayer.setMax(mediaPlayer.getDuration());
            // This code gives the button a click listener only after prepare succeeds. On
            // IOException the button is hidden instead.
            ThreadUtils.runOnUiThread(() -> {
                btnDownloadFile.setOnClickListener(v -> {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        ImageManager.getInstance().setImage(R.drawable.ic_media_play, btnDownloadFile);
                    } else {
                        mediaPlayer.start();
                        seekUpdation();
                        ImageManager.getInstance().setImage(R.drawable.ic_media_pause, btnDownloadFile);
                    }
                });
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            ThreadUtils.runOnUiThread(() -> btnDownloadFile.setVisibility(View.GONE));
        }
    }

    // Keeps the seek bar in step with playback, rescheduling itself every second while playing
    public void seekUpdation() {
        if (mediaPlayer.isPlaying()) {
            progressAudioPlayer.setProgress(mediaPlayer.getCurrentPosition());
            // Positions are in milliseconds, so on a 30000 ms track the bar moves about 1000 per
            // tick; once playback is paused or finished no new tick is posted and the loop ends.
            seekHandler.postDelayed(run, 1000);

        }
    }

    public interface OnFileClickListener {
        void onFileClick(String fileUrl);
    }

    /**
     * Arrives through the constructor's payload argument and is cast to this type there.
     */
    public static class Payload {
        public OnFileClickListener onFileClickListener;
    }
}
