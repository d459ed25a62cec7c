/*
 * Shows a full-screen VideoView for the "url" extra, with play controls that appear on tap, and
 * begins playback as soon as the screen is created.
 */
package com.dorratec.nyj.ui.group.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dorratec.lib_core.Base.MyBaseActivity;

/**
 * Plays the video at the "url" extra, with the system's play controls.
 */
public class GroupReviewNewVideoActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        // start() may come before the media is prepared; VideoView keeps the request and begins
        // playing once preparation finishes.
        videoView.start();
    }
}
