/*
 * Stand-in for the TDialog library (com.timmy.tdialog), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
