/*
 * Stand-in for the TDialog library (com.timmy.tdialog), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
