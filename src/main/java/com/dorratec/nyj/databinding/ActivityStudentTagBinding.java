/*
 * Binds the activity_student_tag layout, a RelativeLayout root with a back ImageView, a save
 * TextView, a status bar View and a WindowInsetsFrameLayout container, to typed fields. inflate
 * builds the tree from the resource and passes it to bind, which checks the four IDs in order and
 * throws naming the first missing one.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;
import com.dorratec.nyj.widget.WindowInsetsFrameLayout;

public final class ActivityStudentTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView save;

  /**
   * Typed only as View, so bind accepts any view class found under status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final WindowInsetsFrameLayout studentTagFrameLayout;

  private ActivityStudentTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView save, @NonNull View statusBarView,
      @NonNull WindowInsetsFrameLayout studentTagFrameLayout) {
    this.rootView = rootView;
    this.back = back;
    this.save = save;
    this.statusBarView = statusBarView;
    this.studentTagFrameLayout = studentTagFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false because with true the inflater would return the parent instead of the
    // layout root, and bind would cast and search that parent.
    View root = inflater.inflate(R.layout.activity_student_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentTagBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id tracks the lookup in progress; if back and save exist but status_bar_view does not, the
    // block breaks with id equal to R.id.status_bar_view and that name appears in the message.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.student_tag_frameLayout;
      WindowInsetsFrameLayout studentTagFrameLayout = rootView.findViewById(id);
      if (studentTagFrameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityStudentTagBinding((RelativeLayout) rootView, back, save, statusBarView,
          studentTagFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
