/*
 * Links RoleActivity's next and roleRv fields to views found under a root view and sends clicks on
 * next and back to RoleActivity.onClick. The one-argument constructor uses the activity's decor
 * view as that root. unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.dorratec.nyj.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;

public class RoleActivity_ViewBinding implements Unbinder {
  private RoleActivity target;

  /**
   * Kept so unbind can detach next's listener; view2131362075 does the same for back.
   */
  private View view2131363902;

  private View view2131362075;

  @UiThread
  public RoleActivity_ViewBinding(RoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleActivity_ViewBinding(final RoleActivity target, View source) {
    this.target = target;

    View view;
    // next is both a field and a click target, so it is looked up once and the same view is cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131363902 = view;
    // A debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.roleRv = Utils.findRequiredViewAsType(source, R.id.role_rv, "field 'roleRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131362075 = view;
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
    RoleActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next = null;
    target.roleRv = null;

    view2131363902.setOnClickListener(null);
    view2131363902 = null;
    view2131362075.setOnClickListener(null);
    view2131362075 = null;
  }
}
