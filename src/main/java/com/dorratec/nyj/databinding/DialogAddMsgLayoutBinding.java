/*
 * Binds the dialog_add_msg_layout layout, whose root is a RelativeLayout, to four TextView fields.
 * Instances come from inflate, which creates the tree and calls bind, or from bind on an existing
 * tree. bind resolves btn_real_name, btn_un_real_name, tip_title and tip_tv in that order. All
 * four must exist, or an exception reports the first one that was not found.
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

public final class DialogAddMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnRealName;

    @NonNull
    public final TextView btnUnRealName;

    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView tipTv;

    /**
     * Private so that every instance passes through bind's checks first.
     */
    private DialogAddMsgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRealName,
                                      @NonNull TextView btnUnRealName, @NonNull TextView tipTitle, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.btnRealName = btnRealName;
        this.btnUnRealName = btnUnRealName;
        this.tipTitle = tipTitle;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than the parent, which is what
        // bind needs to search.
        View root = inflater.inflate(R.layout.dialog_add_msg_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddMsgLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // Example: with btn_real_name and btn_un_real_name found but tip_title absent, the block
        // exits with id equal to R.id.tip_title, and tip_tv is never looked up.
        missingId: {
            id = R.id.btn_real_name;
            TextView btnRealName = rootView.findViewById(id);
            if (btnRealName == null) {
                break missingId;
            }

            id = R.id.btn_un_real_name;
            TextView btnUnRealName = rootView.findViewById(id);
            if (btnUnRealName == null) {
                break missingId;
            }

            id = R.id.tip_title;
            TextView tipTitle = rootView.findViewById(id);
            if (tipTitle == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException before any
            // binding is returned.
            return new DialogAddMsgLayoutBinding((RelativeLayout) rootView, btnRealName, btnUnRealName,
                    tipTitle, tipTv);
        }
        // Resolves the stored id to its package:type/entry name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
