/*
 * Binds the design_view_pager_bottom_sheet_dialog layout, exposing a CoordinatorLayout, a
 * FrameLayout and a plain View under a FrameLayout root. The inflate methods build the tree and
 * hand its root to bind. bind searches for the ids coordinator, design_bottom_sheet and
 * touch_outside in that order. It constructs the binding only if all three are present, and
 * otherwise throws with the resource name of the first missing id.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class DesignViewPagerBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout designBottomSheet;

    /**
     * Typed as plain View, so a widget of any class carrying this id satisfies bind.
     */
    @NonNull
    public final View touchOutside;

    private DesignViewPagerBottomSheetDialogBinding(@NonNull FrameLayout rootView,
                                                    @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout designBottomSheet,
                                                    @NonNull View touchOutside) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.designBottomSheet = designBottomSheet;
        this.touchOutside = touchOutside;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root carries no container layout params until it is added to a
        // view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root bind expects; parent,
        // when given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.design_view_pager_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignViewPagerBottomSheetDialogBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // Example: a tree that holds coordinator but lacks design_bottom_sheet leaves the block
        // with id equal to R.id.design_bottom_sheet, and touch_outside is not searched.
        missingId: {
            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.design_bottom_sheet;
            FrameLayout designBottomSheet = rootView.findViewById(id);
            if (designBottomSheet == null) {
                break missingId;
            }

            id = R.id.touch_outside;
            View touchOutside = rootView.findViewById(id);
            if (touchOutside == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root, otherwise ClassCastException is thrown.
            return new DesignViewPagerBottomSheetDialogBinding((FrameLayout) rootView, coordinator,
                    designBottomSheet, touchOutside);
        }
        // Turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
