package com.dorratec.nyj.ui.group.entity;

import java.io.Serializable;

/**
 * A file attached to a post or punch: type 0 image, 1 video (with its cover image), 2 voice (with
 * its length in seconds); sort keeps the order they were added in.
 */
public class GroupResourcesBean implements Serializable {
    private int type;
    private int sort;
    private long audioDuration;
    private String url;
    private String cover;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
