/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the members this
 * app calls, written from its callers. It hands the choice to the system album or camera.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * @param chooseMode PictureMimeType.ofImage() or ofVideo()
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /**
     * The files the last request returned: the camera's photo, or the album's picks (at most the
     * request's maxSelectNum).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads the picks from the result intent's extras, but this stub takes the
        // request most recently started by forResult, and a camera answer ignores the intent.
        PictureSelectionModel request = PictureSelectionModel.last;
        List<LocalMedia> result = new ArrayList<>();
        if (request.camera) {
            File photo = request.cameraFile;
            if (photo.length() > 0) {
                result.add(new LocalMedia(photo.getPath(), photo.getPath(), "image/jpeg"));
            }
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = request.activity;
        // The system album sets no pick limit, so picks beyond maxSelectNum are dropped here
        // rather than refused while choosing.
        for (Uri uri : uris.subList(0, Math.min(uris.size(), request.maxSelectNum))) {
            String type = context.getContentResolver().getType(uri);
            if (type == null) {
                type = request.chooseMode == PictureMimeType.ofVideo() ? "video/mp4" : "image/jpeg";
            }
            result.add(new LocalMedia(uri.toString(), realPath(context, uri), type));
        }
        return result;
    }

    private static String realPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // the provider keeps its paths to itself
        }
        return uri.toString();
    }
}
