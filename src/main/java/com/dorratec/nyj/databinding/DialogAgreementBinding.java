/*
 * Binds the dialog_agreement layout, a RelativeLayout root holding three TextViews. inflate builds
 * the tree and defers to bind. bind looks up agreement_tv_cancle, agreement_tv_content and
 * agreement_tv_sure in that order. It either returns a binding with every field set or throws
 * naming the first id it could not find.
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

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView agreementTvCancle;

    @NonNull
    public final TextView agreementTvContent;

    @NonNull
    public final TextView agreementTvSure;

    private DialogAgreementBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView agreementTvCancle, @NonNull TextView agreementTvContent,
                                   @NonNull TextView agreementTvSure) {
        this.rootView = rootView;
        this.agreementTvCancle = agreementTvCancle;
        this.agreementTvContent = agreementTvContent;
        this.agreementTvSure = agreementTvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind searches, not the parent.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // Example: if agreement_tv_content is absent, agreement_tv_cancle has already been found,
        // id holds R.id.agreement_tv_content, and agreement_tv_sure is skipped.
        missingId: {
            id = R.id.agreement_tv_cancle;
            TextView agreementTvCancle = rootView.findViewById(id);
            if (agreementTvCancle == null) {
                break missingId;
            }

            id = R.id.agreement_tv_content;
            TextView agreementTvContent = rootView.findViewById(id);
            if (agreementTvContent == null) {
                break missingId;
            }

            id = R.id.agreement_tv_sure;
            TextView agreementTvSure = rootView.findViewById(id);
            if (agreementTvSure == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new DialogAgreementBinding((RelativeLayout) rootView, agreementTvCancle,
                    agreementTvContent, agreementTvSure);
        }
        // Gives the package:type/entry name of the failed id so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
