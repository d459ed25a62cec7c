/*
 * Holds one picked media item for the post editor. localPath is the only constructor value that
 * can change later. The cover, video flag and labels are set after construction and read by
 * GroupAddImgVideoAdapter.
 */
package com.dorratec.nyj.ui.group.entity;

import android.graphics.Bitmap;

/**
 * An image or video picked for a post: its path, with a video's cover, label time and length in ms.
 */
public class GroupImgAndVideoBean {
    private String localPath;
    /**
     * A second path kept beside localPath; here only its getter reads it.
     */
    private String androidQToPath;
    private String mimeType;
    /**
     * The video's cover, drawn instead of localPath when video is true.
     */
    private Bitmap bitmap;
    private boolean video;
    /**
     * Shown under a video's thumbnail and hidden for images.
     */
    private String time;
    private String videoTimes;

    public GroupImgAndVideoBean(String localPath, String androidQToPath, String mimeType) {
        this.localPath = localPath;
        this.androidQToPath = androidQToPath;
        this.mimeType = mimeType;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * Lets the path be replaced after the item is built.
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVideoTimes() {
        return videoTimes;
    }

    public void setVideoTimes(String videoTimes) {
        this.videoTimes = videoTimes;
    }
}
