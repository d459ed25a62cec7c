package com.dorratec.nyj.utils;

import android.media.MediaRecorder;

import com.dorratec.lib_core.Utils.LogX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records one voice at a time from the microphone, as AAC in an m4a file.
 */
public class MediaRecorderUtils {
    private static final MediaRecorderUtils mediaRecorderUtils = new MediaRecorderUtils();
    private MediaRecorder recorder;
    private MediaRecorderStatus status;

    public interface MediaRecorderStatus {
        void start();

        void savePath(String fullPath);
    }

    public static MediaRecorderUtils getInstance() {
        return mediaRecorderUtils;
    }

    public void setMediaRecorderStatus(MediaRecorderStatus status) {
        this.status = status;
    }

    /**
     * Starts recording into a new file in dir; the status hears of the start and the file's path.
     */
    public void startRecord(String dir) {
        stopRecord();
        File file = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try (FileOutputStream out = new FileOutputStream(file)) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(out.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            LogX.e("MediaRecorderUtils", "startRecord: " + e);
            recorder.release();
            recorder = null;
            return;
        }
        status.start();
        status.savePath(file.getPath());
    }

    /**
     * Stops and saves the recording, if one is running.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            LogX.e("MediaRecorderUtils", "stopRecord: " + e);
        }
        recorder.release();
        recorder = null;
    }
}
