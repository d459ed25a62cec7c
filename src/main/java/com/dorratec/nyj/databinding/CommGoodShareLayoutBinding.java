/*
 * Binds the comm_good_share_layout view tree to three typed TextView fields under a LinearLayout
 * root. Either inflate overload builds the tree and delegates to bind. bind finds include_comment,
 * include_good and include_like in that order and builds the instance only when all three exist.
 * Otherwise it throws an exception naming the first id that is absent.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class CommGoodShareLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView includeComment;

    @NonNull
    public final TextView includeGood;

    @NonNull
    public final TextView includeLike;

    private CommGoodShareLayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView includeComment, @NonNull TextView includeGood, @NonNull TextView includeLike) {
        this.rootView = rootView;
        this.includeComment = includeComment;
        this.includeGood = includeGood;
        this.includeLike = includeLike;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommGoodShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommGoodShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind searches; parent, when given,
        // only supplies the root's layout params.
        View root = inflater.inflate(R.layout.comm_good_share_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommGoodShareLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // Example: if include_good is absent, include_comment has already been found, id stays
        // R.id.include_good, and include_like is never looked up.
        missingId: {
            id = R.id.include_comment;
            TextView includeComment = rootView.findViewById(id);
            if (includeComment == null) {
                break missingId;
            }

            id = R.id.include_good;
            TextView includeGood = rootView.findViewById(id);
            if (includeGood == null) {
                break missingId;
            }

            id = R.id.include_like;
            TextView includeLike = rootView.findViewById(id);
            if (includeLike == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new CommGoodShareLayoutBinding((LinearLayout) rootView, includeComment, includeGood,
                    includeLike);
        }
        // Converts the integer id into its package:type/entry resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
