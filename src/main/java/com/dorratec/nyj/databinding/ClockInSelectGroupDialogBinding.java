/*
 * Holds typed references to the views of the clock_in_select_group_dialog layout, so callers use
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, and callers that already have a tree can call bind directly. bind looks up eight
 * child views by id in a fixed order and passes them to the private constructor, so each public
 * field is set once and is non-null after construction. If any lookup fails, no instance is made
 * and an exception names the first id that was not found.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class ClockInSelectGroupDialogBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot. bind casts the root to LinearLayout, so
     * the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDetermine;

    @NonNull
    public final TextView groupCount;

    @NonNull
    public final ImageView selectCancel;

    @NonNull
    public final LinearLayout selectGroupAll;

    @NonNull
    public final LinearLayout selectGroupList;

    @NonNull
    public final TextView selectGroupNumber;

    /**
     * Held as RecyclerView, so the view with this id must be a RecyclerView or a subclass.
     * Otherwise the assignment from findViewById in bind throws ClassCastException; the same holds
     * for each typed field.
     */
    @NonNull
    public final RecyclerView selectGroupRv;

    @NonNull
    public final ImageView selectGroupSelect;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * is non-null.
     */
    private ClockInSelectGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetermine,
                                            @NonNull TextView groupCount, @NonNull ImageView selectCancel,
                                            @NonNull LinearLayout selectGroupAll, @NonNull LinearLayout selectGroupList,
                                            @NonNull TextView selectGroupNumber, @NonNull RecyclerView selectGroupRv,
                                            @NonNull ImageView selectGroupSelect) {
        this.rootView = rootView;
        this.btnDetermine = btnDetermine;
        this.groupCount = groupCount;
        this.selectCancel = selectCancel;
        this.selectGroupAll = selectGroupAll;
        this.selectGroupList = selectGroupList;
        this.selectGroupNumber = selectGroupNumber;
        this.selectGroupRv = selectGroupRv;
        this.selectGroupSelect = selectGroupSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockInSelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClockInSelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; with true, inflate would
        // return the parent and bind would search the wrong tree. A non-null parent here only
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.clock_in_select_group_dialog, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException, so a
            // parent is required whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockInSelectGroupDialogBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        // Lookups run in the listed order and stop at the first failure. For example, if
        // select_group_all is absent, the first three lookups succeed, id is left holding
        // R.id.select_group_all, and the remaining four ids are never searched.
        missingId: {
            id = R.id.btn_determine;
            TextView btnDetermine = rootView.findViewById(id);
            if (btnDetermine == null) {
                break missingId;
            }

            id = R.id.group_count;
            TextView groupCount = rootView.findViewById(id);
            if (groupCount == null) {
                break missingId;
            }

            id = R.id.select_cancel;
            ImageView selectCancel = rootView.findViewById(id);
            if (selectCancel == null) {
                break missingId;
            }

            id = R.id.select_group_all;
            LinearLayout selectGroupAll = rootView.findViewById(id);
            if (selectGroupAll == null) {
                break missingId;
            }

            id = R.id.select_group_list;
            LinearLayout selectGroupList = rootView.findViewById(id);
            if (selectGroupList == null) {
                break missingId;
            }

            id = R.id.select_group_number;
            TextView selectGroupNumber = rootView.findViewById(id);
            if (selectGroupNumber == null) {
                break missingId;
            }

            id = R.id.select_group_rv;
            RecyclerView selectGroupRv = rootView.findViewById(id);
            if (selectGroupRv == null) {
                break missingId;
            }

            id = R.id.select_group_select;
            ImageView selectGroupSelect = rootView.findViewById(id);
            if (selectGroupSelect == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. If rootView is not a LinearLayout, this
            // cast throws ClassCastException instead of the missing-view error.
            return new ClockInSelectGroupDialogBinding((LinearLayout) rootView, btnDetermine, groupCount,
                    selectCancel, selectGroupAll, selectGroupList, selectGroupNumber, selectGroupRv,
                    selectGroupSelect);
        }
        // getResourceName returns the full package:type/entry form, for example a name ending in
        // id/select_group_all, so the message shows the view's name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
