/*
 * Stand-in for the image preview library (com.previewlibrary), which no registry serves: the
 * members this app calls, written from its callers.
 */
package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * An image the preview screen shows.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
