package com.dorratec.nyj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dorratec.nyj.MyApplication;

import java.io.IOException;

/**
 * Reads a video's or a sound's first frame and length, from a file path or a content address.
 */
public class VideoUtils {
    private static final VideoUtils videoUtils = new VideoUtils();

    public static VideoUtils getInstance() {
        return videoUtils;
    }

    private interface Read<T> {
        T from(MediaMetadataRetriever retriever);
    }

    private static <T> T read(String path, Read<T> read, T fallback) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content:")) {
                retriever.setDataSource(MyApplication.myApplication, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            T value = read.from(retriever);
            return value == null ? fallback : value;
        } catch (RuntimeException e) {
            return fallback;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // already released
            }
        }
    }

    /**
     * @return the first frame, or null when it can't be read
     */
    public Bitmap createVideoThumbnail(String path) {
        return read(path, MediaMetadataRetriever::getFrameAtTime, null);
    }

    /**
     * @return the length in ms as digits, "0" when it can't be read
     */
    public String createVideoDuration(String path) {
        return read(path, retriever -> retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), "0");
    }

    /**
     * Would shrink the video into outDir; no encoder is wired in here, so it reports a failure
     * (arg1 1) with the original "path", which callers keep.
     */
    public static void compressVideo2(Context context, String path, Handler.Callback callback, String outDir) {
        Message message = Message.obtain();
        message.arg1 = 1;
        Bundle data = new Bundle();
        data.putString("path", path);
        message.setData(data);
        new Handler(context.getMainLooper(), callback).sendMessage(message);
    }
}
