/*
 * Binds the title, search box, result list and refresh layout of FindSchoolActivity, and sends
 * taps on back and the search button to its onClick. The two clicked views are kept as view1 and
 * view2 so unbind can clear their listeners. unbind works once and throws if called again.
 */
package com.dorratec.nyj.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;

public class FindSchoolActivity_ViewBinding implements Unbinder {
  private FindSchoolActivity target;

  private View view1;

  private View view2;

  @UiThread
  public FindSchoolActivity_ViewBinding(FindSchoolActivity target) {
    // Uses the decor view as the root, so the content view must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSchoolActivity_ViewBinding(final FindSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.find_school_input, "field 'searchEt'", EditText.class);
    target.schoolRv = Utils.findRequiredViewAsType(source, R.id.find_school_rv, "field 'schoolRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.find_school_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Back and search have handlers but no fields, so the kept references are the only way unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_school_search, "method 'onClick'");
    view2 = view;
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
    FindSchoolActivity target = this.target;
    // Guards against a second unbind, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.searchEt = null;
    target.schoolRv = null;
    target.refreshLayout = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
