/*
 * Holds an image URL plus the on-screen rectangle of the thumbnail it was opened from, and
 * flattens both into a Parcel so they can be passed between screens. writeToParcel and CREATOR
 * must keep the same order, URL first and then bounds, or the read gives wrong values.
 */
package com.dorratec.nyj.ui.group.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * An image to preview, with the bounds of the thumbnail it was opened from.
 */
public class ImageViewInfo implements IThumbViewInfo {
    private final String url;
    private Rect mBounds;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setmBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // Bounds may still be null here; writeParcelable writes a null marker that readParcelable
        // turns back into null.
        dest.writeParcelable(mBounds, flags);
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            ImageViewInfo info = new ImageViewInfo(source.readString());
            info.mBounds = source.readParcelable(Rect.class.getClassLoader());
            return info;
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
