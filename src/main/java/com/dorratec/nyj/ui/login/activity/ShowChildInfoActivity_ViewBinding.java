/*
 * Binds ShowChildInfoActivity's child list, title, title line and no-child button. Taps on that
 * button, back and next go to the activity's onClick. Views with listeners are held in view1 to
 * view3 so unbind can detach them, and unbind must run only once.
 */
package com.dorratec.nyj.ui.login.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;

public class ShowChildInfoActivity_ViewBinding implements Unbinder {
  private ShowChildInfoActivity target;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public ShowChildInfoActivity_ViewBinding(ShowChildInfoActivity target) {
    // Binds against the decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowChildInfoActivity_ViewBinding(final ShowChildInfoActivity target, View source) {
    this.target = target;

    View view;
    target.childsRy = Utils.findRequiredViewAsType(source, R.id.search_child_rl, "field 'childsRy'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_back_line, "field 'titleLine'");
    // search_child_add is both a field and a click target, so it is found once, cast to TextView
    // and kept.
    view = Utils.findRequiredView(source, R.id.search_child_add, "field 'noChildBtn' and method 'onClick'");
    target.noChildBtn = Utils.castView(view, R.id.search_child_add, "field 'noChildBtn'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // search_child_next gets only a listener; no field is set for it.
    view = Utils.findRequiredView(source, R.id.search_child_next, "method 'onClick'");
    view3 = view;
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
    ShowChildInfoActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childsRy = null;
    target.titleTv = null;
    target.titleLine = null;
    target.noChildBtn = null;

    // Clearing the listeners stops the views from keeping the activity alive.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
