/*
 * Wires the views of AddChildInfoActivity's layout into its fields. Clicks on seven views (back,
 * school, grade, class, boy, girl and next) go to the activity's single onClick. Views that get a
 * listener are kept in view1 to view7 so unbind can remove those listeners later. unbind may run
 * once: it clears the fields, detaches the listeners and drops the kept views.
 */
package com.dorratec.nyj.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;

public class AddChildInfoActivity_ViewBinding implements Unbinder {
  private AddChildInfoActivity target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  @UiThread
  public AddChildInfoActivity_ViewBinding(AddChildInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildInfoActivity_ViewBinding(final AddChildInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'backBtn' and method 'onClick'");
    // castView checks the type and fails with the same field name if the view is not an ImageView.
    target.backBtn = Utils.castView(view, R.id.back, "field 'backBtn'", ImageView.class);
    view1 = view;
    // DebouncingOnClickListener collapses repeated taps in quick succession into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    // titleLine is kept as a plain View, so it needs no cast.
    target.titleLine = Utils.findRequiredView(source, R.id.title_back_line, "field 'titleLine'");
    target.boyImg = Utils.findRequiredViewAsType(source, R.id.add_child_sex_boy_img, "field 'boyImg'", ImageView.class);
    target.boyImgSelect = Utils.findRequiredViewAsType(source, R.id.add_child_sex_boy_select, "field 'boyImgSelect'", ImageView.class);
    target.girlImg = Utils.findRequiredViewAsType(source, R.id.add_child_sex_girl_img, "field 'girlImg'", ImageView.class);
    target.girlImgSelect = Utils.findRequiredViewAsType(source, R.id.add_child_sex_girl_select, "field 'girlImgSelect'", ImageView.class);
    target.childNick = Utils.findRequiredViewAsType(source, R.id.add_child_name, "field 'childNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_child_school, "field 'childSchool' and method 'onClick'");
    target.childSchool = Utils.castView(view, R.id.add_child_school, "field 'childSchool'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_child_grade, "field 'childGrade' and method 'onClick'");
    target.childGrade = Utils.castView(view, R.id.add_child_grade, "field 'childGrade'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_child_class, "field 'childClass' and method 'onClick'");
    target.childClass = Utils.castView(view, R.id.add_child_class, "field 'childClass'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sex rows and the next button only get a click listener. No field holds them, so the kept
    // view is the only reference unbind has.
    view = Utils.findRequiredView(source, R.id.add_child_sex_boy, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_child_sex_girl, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_child_next, "method 'onClick'");
    view7 = view;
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
    AddChildInfoActivity target = this.target;
    // A second unbind fails fast instead of touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so any later call hits the check above.
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.titleLine = null;
    target.boyImg = null;
    target.boyImgSelect = null;
    target.girlImg = null;
    target.girlImgSelect = null;
    target.childNick = null;
    target.childSchool = null;
    target.childGrade = null;
    target.childClass = null;

    // Listeners are removed so the kept views no longer hold the activity through their click
    // handlers.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
