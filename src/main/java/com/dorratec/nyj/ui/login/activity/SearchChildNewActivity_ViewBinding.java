/*
 * Fills the activity's six view fields and wires its three click targets in one constructor pass,
 * searching either the decor view or a given root. titleTv, titleLine, searchTitleTv and the two
 * EditTexts are only looked up. back and search_child_add only get listeners, and
 * search_child_next gets both.
 */
package com.dorratec.nyj.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;

/**
 * Binds every SearchChildNewActivity field listed below and sends clicks on back, search_child_next
 * and search_child_add to its onClick. Each clicked view is kept so that unbind can detach its
 * listener.
 */
public class SearchChildNewActivity_ViewBinding implements Unbinder {
  private SearchChildNewActivity target;

  /**
   * The views holding click listeners, kept so unbind can detach them: back here, then
   * search_child_next and search_child_add.
   */
  private View view2131362075;

  private View view2131364367;

  private View view2131364364;

  @UiThread
  public SearchChildNewActivity_ViewBinding(SearchChildNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChildNewActivity_ViewBinding(final SearchChildNewActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131362075 = view;
    // A debouncing listener ignores a click that closely follows another, so a double tap on back
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast is needed here because titleLine is declared as a plain View.
    target.titleLine = Utils.findRequiredView(source, R.id.title_back_line, "field 'titleLine'");
    target.searchTitleTv = Utils.findRequiredViewAsType(source, R.id.search_child_title, "field 'searchTitleTv'", TextView.class);
    target.IDcardNumEd = Utils.findRequiredViewAsType(source, R.id.search_child_input_code, "field 'IDcardNumEd'", EditText.class);
    target.childNameEt = Utils.findRequiredViewAsType(source, R.id.search_child_input_name, "field 'childNameEt'", EditText.class);
    // search_child_next is found once, cast for nextBtn and then reused for the listener, so the
    // field and the click come from the same view.
    view = Utils.findRequiredView(source, R.id.search_child_next, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.search_child_next, "field 'nextBtn'", TextView.class);
    view2131364367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_child_add, "method 'onClick'");
    view2131364364 = view;
    // The add button has no field; only this listener and the view kept for unbind refer to it.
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
    SearchChildNewActivity target = this.target;
    // The target is nulled before the cleanup, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleLine = null;
    target.searchTitleTv = null;
    target.IDcardNumEd = null;
    target.childNameEt = null;
    target.nextBtn = null;

    // Removing the listeners drops the anonymous classes that refer to the activity, so the views
    // no longer reach it.
    view2131362075.setOnClickListener(null);
    view2131362075 = null;
    view2131364367.setOnClickListener(null);
    view2131364367 = null;
    view2131364364.setOnClickListener(null);
    view2131364364 = null;
  }
}
