/*
 * Binds the dialog_attention_item layout, a RelativeLayout root holding two TextViews,
 * dialog_cancel and dialog_sure. inflate builds the tree and calls bind, which returns an instance
 * only when both ids are found. If one is absent, bind throws with that id's resource name; when
 * both are absent, only dialog_cancel is reported.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class DialogAttentionItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final TextView dialogSure;

    private DialogAttentionItemBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView dialogCancel, @NonNull TextView dialogSure) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogSure = dialogSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind needs; parent only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.dialog_attention_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAttentionItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // dialog_cancel is checked first, so a tree missing both views leaves the block with id
        // equal to R.id.dialog_cancel.
        missingId: {
            id = R.id.dialog_cancel;
            TextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_sure;
            TextView dialogSure = rootView.findViewById(id);
            if (dialogSure == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
            return new DialogAttentionItemBinding((RelativeLayout) rootView, dialogCancel, dialogSure);
        }
        // Resolves the id to its resource name so the message names the missing view instead of an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
