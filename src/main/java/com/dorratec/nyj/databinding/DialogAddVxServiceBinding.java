/*
 * Binds the dialog_add_vx_service layout to three TextView fields and one FrameLayout under a
 * ConstraintLayout root. inflate creates the tree, adds it to a parent if asked, and passes the
 * root to bind. bind checks add_vx_account, add_vx_btn, add_vx_close and textView2 in that order,
 * and builds the instance only if each one is found. The first id that is not found is named in a
 * NullPointerException.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class DialogAddVxServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addVxAccount;

    @NonNull
    public final TextView addVxBtn;

    /**
     * A FrameLayout, not a TextView; the findViewById assignment in bind throws ClassCastException
     * if the view with this id has another type.
     */
    @NonNull
    public final FrameLayout addVxClose;

    @NonNull
    public final TextView textView2;

    private DialogAddVxServiceBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView addVxAccount, @NonNull TextView addVxBtn,
                                      @NonNull FrameLayout addVxClose, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.addVxAccount = addVxAccount;
        this.addVxBtn = addVxBtn;
        this.addVxClose = addVxClose;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddVxServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddVxServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself; parent, if given, only provides the
        // root's layout params.
        View root = inflater.inflate(R.layout.dialog_add_vx_service, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddVxServiceBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // Example: a layout missing only textView2 passes the first three checks and leaves the
        // block with id equal to R.id.textView2.
        missingId: {
            id = R.id.add_vx_account;
            TextView addVxAccount = rootView.findViewById(id);
            if (addVxAccount == null) {
                break missingId;
            }

            id = R.id.add_vx_btn;
            TextView addVxBtn = rootView.findViewById(id);
            if (addVxBtn == null) {
                break missingId;
            }

            id = R.id.add_vx_close;
            FrameLayout addVxClose = rootView.findViewById(id);
            if (addVxClose == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root, otherwise ClassCastException is thrown.
            return new DialogAddVxServiceBinding((ConstraintLayout) rootView, addVxAccount, addVxBtn,
                    addVxClose, textView2);
        }
        // Converts the id to its resource name, ending in id/textView2 in the example above, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
