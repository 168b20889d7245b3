/*
 * Plays an outgoing chat audio attachment inside a message row, with a play/pause button, a seek
 * bar and an upload progress indicator. onBind prepares a player for the first file's URL on a
 * background thread only when isItWasSent() is false; otherwise it hides the button. initPlayer
 * first swaps the upload indicator for the button on the UI thread and releases any earlier
 * player. It then prepares a new one and attaches the play/pause listener once preparation
 * succeeds. seekUpdation moves the seek bar once a second while audio plays, and fills the bar
 * when playback has stopped at the very end.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class OutcomingAudioMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<MessageMessenger> {

    SeekBar progressAudioPlayer;
    ImageButton btnDownloadFile;
    private MediaPlayer mediaPlayer;
    private Handler seekHandler;
    IncomingVideoMessageViewHolder.Payload payload;
    TextView tvFileName;
    TextView messageText;
    /**
     * Static, so all rows of this class share one background thread and their player preparations
     * run one at a time in request order.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    CircularProgressIndicator progressIndicatorUploadAudio;

    /**
     * One fixed method reference to seekUpdation; removeCallbacks only cancels ticks posted with
     * this same instance, so it must not be recreated per post.
     */
    Runnable run = this::seekUpdation;

    public OutcomingAudioMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        progressAudioPlayer = itemView.findViewById(R.id.progressAudioPlayer);
        btnDownloadFile = itemView.findViewById(R.id.btnDownloadFile);
        tvFileName = itemView.findViewById(R.id.tvFileName);
        messageText = itemView.findViewById(R.id.messageText);
        progressIndicatorUploadAudio = itemView.findViewById(R.id.pbOutcomingAudio);
        this.payload = (IncomingVideoMessageViewHolder.Payload) payload;
    }

    @Override
    public void onBind(MessageMessenger message) {
        super.onBind(message);
        // Only the first file is used; the message must carry at least one file.
        final FileMessage fileMessage = message.getFilesMessage().get(0);
        // A player is prepared only when isItWasSent() returns false; when it returns true the
        // button is hidden and no player is made for this binding.
        if (!message.isItWasSent()) {
            executor.execute(() -> initPlayer(fileMessage.getUrl()));
        } else {
            btnDownloadFile.setVisibility(View.GONE);
        }
        Timber.d("Filename audio: " + fileMessage.getName());
        tvFileName.setText(fileMessage.getName());
        ViewUtils.changeVisibility(messageText, message.containsMessageText());
    }

    private void initPlayer(String message) {
        // initPlayer runs on the executor thread, so these view changes are posted to the UI
        // thread.
        ThreadUtils.runOnUiThread(() -> {
                    progressIndicatorUploadAudio.setIndeterminate(false);
                    progressIndicatorUploadAudio.setVisibility(View.GONE);
                    btnDownloadFile.setVisibility(View.VISIBLE);
                }
        );
        // On a reused row the old tick loop is stopped and the old player released before
        // replacement; seekHandler is set here because every earlier run created it just before
        // creating the player.
        if (mediaPlayer != null) {
            seekHandler.removeCallbacks(run);
            mediaPlayer.release();
        }
        seekHandler = new Handler(itemView.getContext().getMainLooper());
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(message);
            // prepare() blocks until the stream is ready, which is why initPlayer runs on the
            // executor.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(mp -> ThreadUtils.runOnUiThread(() ->
                            ImageManager.getInstance().setImage(R.drawable.ic_media_play, btnDownloadFile)
                    )
            );
            // getDuration is in milliseconds, the same unit as getCurrentPosition, which drives
            // the progress.
            progressAudioPlayer.setMax(mediaPlayer.getDuration());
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
            ThreadUtils.runOnUiThread(() -> btnDownloadFile.setVisibility(View.GONE));
        }
    }

    // Keeps the seek bar in step with playback, rescheduling itself every second while playing
    public void seekUpdation() {
        if (mediaPlayer.isPlaying()) {
            progressAudioPlayer.setProgress(mediaPlayer.getCurrentPosition());
            // Each tick posts the next one a second later, so the loop runs only as long as
            // playback does.
            seekHandler.postDelayed(run, 1000);

        }else {
            // Example: on a 5000 ms track the last tick might show 4400; the next posted run finds
            // playback stopped, and if the position reads 5000 the bar is set to the full 5000. A
            // pause earlier in the track leaves the bar where it was.
            if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                progressAudioPlayer.setProgress(mediaPlayer.getDuration());
            }
        }
    }

    public interface OnFileClickListener {
        void onFileClick(String fileUrl);
    }

    public static class Payload {
        public OnFileClickListener onFileClickListener;
    }
}
