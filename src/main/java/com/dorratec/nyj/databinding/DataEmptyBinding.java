/*
 * Wraps the data_empty layout and exposes only its root. There are no child fields, so bind makes
 * no id lookups and can fail only on a null root or a root that is not a LinearLayout.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class DataEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DataEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // false keeps the layout root as the returned view; attaching happens below only on
        // request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.data_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataEmptyBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass through the cast without error, be stored, and be
        // returned by getRoot later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new DataEmptyBinding((LinearLayout) rootView);
    }
}
