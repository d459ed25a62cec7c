/*
 * Finds RegisterActivity's views in a source view, assigns them to the activity's fields, and
 * sends clicks from seven views to RegisterActivity.onClick through DebouncingOnClickListener,
 * which suppresses quick repeat clicks. The one-argument constructor uses the window's decor view,
 * so the layout must already be set. Each clickable view is kept in its own field so unbind can
 * remove its listener. unbind then clears the fields and may run only once.
 */
package com.dorratec.nyj.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;
import com.dorratec.nyj.widget.CountDownTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131364055;

  private View view2131364054;

  private View view2131363749;

  private View view2131364053;

  private View view2131363985;

  private View view2131363164;

  private View view2131362075;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // getDecorView searches the whole window, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is absent or the view has the wrong type. The quoted
    // description names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // phone_cancel is both a bound field and a click target, so it is looked up once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.phone_cancel, "field 'phoneCancel' and method 'onClick'");
    target.phoneCancel = Utils.castView(view, R.id.phone_cancel, "field 'phoneCancel'", ImageView.class);
    view2131364055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.register_input_phone, "field 'phoneEd'", EditText.class);
    target.codeEd = Utils.findRequiredViewAsType(source, R.id.regist_input_code, "field 'codeEd'", EditText.class);
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.regist_input_pwd, "field 'pwdEd'", EditText.class);
    target.pwdNewEd = Utils.findRequiredViewAsType(source, R.id.regist_input_new_pwd, "field 'pwdNewEd'", EditText.class);
    target.protocolCheck = Utils.findRequiredViewAsType(source, R.id.protocol_check, "field 'protocolCheck'", CheckBox.class);
    target.countDownTextView = Utils.findRequiredViewAsType(source, R.id.regist_get_code, "field 'countDownTextView'", CountDownTextView.class);
    // titleLine is typed as a plain View, so no cast is needed.
    target.titleLine = Utils.findRequiredView(source, R.id.title_back_line, "field 'titleLine'");
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    // Views used only for clicks are stored just in the view fields, never on the activity.
    view = Utils.findRequiredView(source, R.id.go_login_tv, "method 'onClick'");
    view2131364054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131362075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_text, "method 'onClick'");
    view2131363749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_prive, "method 'onClick'");
    view2131364053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'onClick'");
    view2131363164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_ll, "method 'onClick'");
    view2131363985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneCancel = null;
    target.phoneEd = null;
    target.codeEd = null;
    target.pwdEd = null;
    target.pwdNewEd = null;
    target.protocolCheck = null;
    target.countDownTextView = null;
    target.titleLine = null;
    target.tipsTv = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity alive.
    view2131364055.setOnClickListener(null);
    view2131364055 = null;
    view2131364054.setOnClickListener(null);
    view2131364054 = null;
    view2131363749.setOnClickListener(null);
    view2131363749 = null;
    view2131364053.setOnClickListener(null);
    view2131364053 = null;
    view2131363985.setOnClickListener(null);
    view2131363985 = null;
    view2131363164.setOnClickListener(null);
    view2131363164 = null;
    view2131362075.setOnClickListener(null);
    view2131362075 = null;
  }
}
