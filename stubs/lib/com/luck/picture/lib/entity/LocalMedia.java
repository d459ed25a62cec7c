/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the members this
 * app calls, written from its callers. It hands the choice to the system album or camera.
 */
package com.luck.picture.lib.entity;

/**
 * A picked file: its address (a content address from the album, a file path from the camera), its
 * file path where the media store gives one, and its mime type. No compressing is done here, so
 * the compressed and Android Q copies are the picked address itself.
 */
public class LocalMedia {
    private final String path;
    private final String realPath;
    private final String mimeType;

    public LocalMedia(String path, String realPath, String mimeType) {
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
    }

    public String getCompressPath() {
        return path;
    }

    public String getAndroidQToPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
