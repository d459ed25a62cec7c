/*
 * Wraps one MediaPlayer together with a main-thread Handler. init must run first, because every
 * method except the listener setter and onDestroy dereferences mediaPlayer. The usual order is
 * init, then prepare, then start once onPrepared has fired; pause, stop, reset and seekTo act on
 * that same player, and onDestroy releases it. seekUpdater reposts itself only while the player
 * reports that it is playing. Every method that starts, stops or swaps playback removes it first,
 * so at most one update chain is queued.
 */
package com.dorratec.nyj.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one sound file or address at a time. prepare loads it in the background and reports
 * onPrepared; while playing, the position is reported about every 200 ms.
 */
public class MediaPlayerUtil {
    private static final long SEEK_PERIOD_MS = 200;

    private MediaPlayer mediaPlayer;
    private OnMediaStateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * After reporting the position, the runnable reposts itself 200 ms later. Once the player
     * stops playing, the chain ends without another post.
     */
    private final Runnable seekUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onSeekUpdate(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, SEEK_PERIOD_MS);
            }
        }
    };

    public interface OnMediaStateListener {
        void onPrepared();

        void onSeekUpdate(int posMs);

        void onCompletion();

        boolean onError();
    }

    public void init() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mediaPlayer.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(seekUpdater);
            if (listener != null) {
                listener.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(seekUpdater);
            // Returning true tells MediaPlayer the error was handled. With no listener, or when
            // onError returns false, MediaPlayer goes on to call the completion listener, which
            // then fires onCompletion.
            return listener != null && listener.onError();
        });
    }

    public void setOnMediaStateListener(OnMediaStateListener listener) {
        this.listener = listener;
    }

    /**
     * Loads a new source; any earlier one is dropped first, so this may follow stop().
     */
    public void prepare(String path) throws IOException {
        handler.removeCallbacks(seekUpdater);
        mediaPlayer.reset();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
        // Removing the callback before posting keeps a repeated start() from running two chains
        // that would report twice per period.
        handler.removeCallbacks(seekUpdater);
        handler.post(seekUpdater);
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // The callback is removed even when nothing was playing, so a pending update cannot report
        // a stale position after the pause.
        handler.removeCallbacks(seekUpdater);
    }

    public void stop() {
        handler.removeCallbacks(seekUpdater);
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
            // nothing was playing or prepared
        }
    }

    public void reset() {
        handler.removeCallbacks(seekUpdater);
        // Reset returns the player to its idle state; prepare must run again before start.
        mediaPlayer.reset();
    }

    public void seekTo(int ms) {
        mediaPlayer.seekTo(ms);
    }

    public void onDestroy() {
        handler.removeCallbacks(seekUpdater);
        // Setting the field to null makes a second onDestroy harmless, but any other call then
        // throws NullPointerException until init runs again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
