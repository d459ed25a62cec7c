/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the members this
 * app calls, written from its callers. It hands the choice to the system album or camera.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;

/**
 * One request to the system album or camera. The album is asked for one or several files of the
 * chosen kind; the camera writes its photo to a new file in the app's pictures folder, shared
 * through the app's FileProvider ("<package>.fileprovider"). Settings of the library's own
 * screens (preview, crop, zoom, columns, gif) have no meaning for the system's and are accepted.
 */
public class PictureSelectionModel {
    static PictureSelectionModel last;
    final Activity activity;
    final int chooseMode;
    final boolean camera;
    int maxSelectNum = 9;
    File cameraFile;

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxImageSelectNum(int num) {
        return chooseMode == PictureMimeType.ofImage() ? maxSelectNum(num) : this;
    }

    public PictureSelectionModel maxVideoSelectNum(int num) {
        return chooseMode == PictureMimeType.ofVideo() ? maxSelectNum(num) : this;
    }

    public PictureSelectionModel maxTipsNum(int num) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel recordVideo(boolean recordVideo) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean drag) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        return this;
    }

    /**
     * Opens the system album or camera; its answer comes back to the activity's onActivityResult.
     */
    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            cameraFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(chooseMode == PictureMimeType.ofVideo() ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        }
        last = this;
        activity.startActivityForResult(intent, requestCode);
    }
}
