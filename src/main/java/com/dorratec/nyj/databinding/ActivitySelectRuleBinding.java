/*
 * Binds the activity_select_rule layout, a LinearLayout with a title bar, two RelativeLayout rows
 * and two ImageViews, to typed fields. inflate builds the tree from the resource and hands it to
 * bind; bind resolves the five IDs in field order and returns an instance only when each one is
 * present. The title bar is an included sub-layout, so bind wraps it in a TitleBackLayoutBinding
 * before the remaining lookups run.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class ActivitySelectRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView parentImg;

  /**
   * Nested binding for the included title bar; it reuses the search_child_title_lay ID that
   * ActivitySearchChildBinding and ActivityShowChildBinding also look up.
   */
  @NonNull
  public final TitleBackLayoutBinding searchChildTitleLay;

  @NonNull
  public final RelativeLayout selectParent;

  @NonNull
  public final RelativeLayout selectTeacher;

  @NonNull
  public final ImageView teacherImg;

  private ActivitySelectRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView parentImg,
      @NonNull TitleBackLayoutBinding searchChildTitleLay, @NonNull RelativeLayout selectParent,
      @NonNull RelativeLayout selectTeacher, @NonNull ImageView teacherImg) {
    this.rootView = rootView;
    this.parentImg = parentImg;
    this.searchChildTitleLay = searchChildTitleLay;
    this.selectParent = selectParent;
    this.selectTeacher = selectTeacher;
    this.teacherImg = teacherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root, not the parent; the optional
    // addView below attaches it once.
    View root = inflater.inflate(R.layout.activity_select_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRuleBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the first missing view;
    // a layout lacking select_teacher throws naming select_teacher even if teacher_img is also
    // absent.
    missingId: {
      id = R.id.parent_img;
      ImageView parentImg = rootView.findViewById(id);
      if (parentImg == null) {
        break missingId;
      }

      id = R.id.search_child_title_lay;
      View searchChildTitleLay = rootView.findViewById(id);
      if (searchChildTitleLay == null) {
        break missingId;
      }
      // This nested bind runs before select_parent is checked, so an exception from it propagates
      // before any later missing ID could be reported.
      TitleBackLayoutBinding binding_searchChildTitleLay = TitleBackLayoutBinding.bind(searchChildTitleLay);

      id = R.id.select_parent;
      RelativeLayout selectParent = rootView.findViewById(id);
      if (selectParent == null) {
        break missingId;
      }

      id = R.id.select_teacher;
      RelativeLayout selectTeacher = rootView.findViewById(id);
      if (selectTeacher == null) {
        break missingId;
      }

      id = R.id.teacher_img;
      ImageView teacherImg = rootView.findViewById(id);
      if (teacherImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivitySelectRuleBinding((LinearLayout) rootView, parentImg,
          binding_searchChildTitleLay, selectParent, selectTeacher, teacherImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
