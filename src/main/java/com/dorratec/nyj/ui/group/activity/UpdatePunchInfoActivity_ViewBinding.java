/*
 * Wires the activity's views and clicks by id. The constructor looks up the three text views, sets
 * them on the activity, and routes both back and tv_save to onClick through debouncing listeners.
 * unbind reverses this by nulling the fields and detaching both listeners, and it may run only
 * once.
 */
package com.dorratec.nyj.ui.group.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;

public class UpdatePunchInfoActivity_ViewBinding implements Unbinder {
  private UpdatePunchInfoActivity target;

  private View view1;

  private View view2;

  @UiThread
  public UpdatePunchInfoActivity_ViewBinding(UpdatePunchInfoActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePunchInfoActivity_ViewBinding(final UpdatePunchInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and names the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1 = view;
    // The debouncing listener ignores a click that comes before the previous one is handled, so a
    // quick double tap on save sends a single update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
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
    UpdatePunchInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.et_title = null;
    target.et_content = null;

    // view1 and view2 are kept only so their listeners can be removed here.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
