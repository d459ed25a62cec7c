/*
 * Stand-in for the image preview library (com.previewlibrary), which no registry serves: the
 * members this app calls, written from its callers.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens GPreviewActivity on the given images, each page hosted by the given fragment class.
 * The drag, fling and single-show settings shape gestures and animations, which this one lacks.
 */
public class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> images) {
        intent.putParcelableArrayListExtra("images", new ArrayList<>(images));
        return this;
    }

    public GPreviewBuilder setSingleData(IThumbViewInfo image) {
        ArrayList<IThumbViewInfo> images = new ArrayList<>();
        images.add(image);
        return setData(images);
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> fragmentClass) {
        intent.putExtra("fragment", fragmentClass.getName());
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        intent.putExtra("fullscreen", fullscreen);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra("index", index);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra("number", type == IndicatorType.Number);
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean single) {
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean fling) {
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
