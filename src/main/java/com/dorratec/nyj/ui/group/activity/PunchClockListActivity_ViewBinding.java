/*
 * Binds PunchClockListActivity's view fields to views found under a root and routes clicks on four
 * views to the activity's onClick. The constructor fills the fields and keeps each clicked view in
 * view1 to view4. unbind nulls the fields, removes those four listeners and clears target, so it
 * must follow the constructor and can run only once.
 */
package com.dorratec.nyj.ui.group.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorratec.nyj.R;

public class PunchClockListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private PunchClockListActivity target;

  /**
   * view1 to view4 hold the back button, the reminder text, and the checked-in and not-punched
   * tabs, kept only so unbind can detach their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public PunchClockListActivity_ViewBinding(PunchClockListActivity target) {
    // Uses the window's decor view as root, so every id is searched in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchClockListActivity_ViewBinding(final PunchClockListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class raises IllegalStateException naming the field, so a
    // layout change fails at bind time rather than later.
    target.rv_not_punch_the_clock = Utils.findRequiredViewAsType(source, R.id.rv_not_punch_the_clock, "field 'rv_not_punch_the_clock'", RecyclerView.class);
    target.rv_complete_punch_the_clock = Utils.findRequiredViewAsType(source, R.id.rv_complete_punch_the_clock, "field 'rv_complete_punch_the_clock'", RecyclerView.class);
    // One lookup serves both the field and the click listener; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.id_onekey_reminder, "field 'id_onekey_reminder' and method 'onClick'");
    target.id_onekey_reminder = Utils.castView(view, R.id.id_onekey_reminder, "field 'id_onekey_reminder'", TextView.class);
    view2 = view;
    // ButterKnife's debouncing listener shares one flag across all its instances until a task
    // posted to the main thread re-enables it, so a second tap on any bound view before then is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_today_done_punch_clock = Utils.findRequiredViewAsType(source, R.id.tv_today_done_punch_clock, "field 'tv_today_done_punch_clock'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_nodata_default_tips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_default_tips, "field 'tv_nodata_default_tips'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_tab_layout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'll_tab_layout'", LinearLayout.class);
    target.punch_list_checked_in_title = Utils.findRequiredViewAsType(source, R.id.punch_list_checked_in_title, "field 'punch_list_checked_in_title'", TextView.class);
    // Fetched as a plain View, so any view class is accepted here.
    target.punch_list_checked_in_line = Utils.findRequiredView(source, R.id.punch_list_checked_in_line, "field 'punch_list_checked_in_line'");
    target.punch_list_checked_in_count = Utils.findRequiredViewAsType(source, R.id.punch_list_checked_in_count, "field 'punch_list_checked_in_count'", TextView.class);
    target.punch_list_not_punched_title = Utils.findRequiredViewAsType(source, R.id.punch_list_not_punched_title, "field 'punch_list_not_punched_title'", TextView.class);
    target.punch_list_not_punched_line = Utils.findRequiredView(source, R.id.punch_list_not_punched_line, "field 'punch_list_not_punched_line'");
    target.punch_list_not_punched_count = Utils.findRequiredViewAsType(source, R.id.punch_list_not_punched_count, "field 'punch_list_not_punched_count'", TextView.class);
    // The back view has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1 = view;
    // All four listeners call the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_list_checked_in, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_list_not_punched, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchClockListActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_not_punch_the_clock = null;
    target.rv_complete_punch_the_clock = null;
    target.id_onekey_reminder = null;
    target.tv_today_done_punch_clock = null;
    target.smartRefreshLayout = null;
    target.tv_nodata_default_tips = null;
    target.ll_bottom = null;
    target.ll_tab_layout = null;
    target.punch_list_checked_in_title = null;
    target.punch_list_checked_in_line = null;
    target.punch_list_checked_in_count = null;
    target.punch_list_not_punched_title = null;
    target.punch_list_not_punched_line = null;
    target.punch_list_not_punched_count = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
