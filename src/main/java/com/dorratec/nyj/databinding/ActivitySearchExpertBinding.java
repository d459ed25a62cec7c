/*
 * Binds the activity_search_expert layout, whose LinearLayout root holds a single RecyclerView, to
 * typed fields. inflate builds the tree from the resource and passes it to bind; bind looks up
 * all_expert_rv and either returns the instance or throws with that ID's resource name.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class ActivitySearchExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allExpertRv;

  private ActivitySearchExpertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allExpertRv) {
    this.rootView = rootView;
    this.allExpertRv = allExpertRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with true the inflater would return the parent instead of the
    // layout root, which bind then casts to LinearLayout; the addView step below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_search_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchExpertBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.all_expert_rv;
      RecyclerView allExpertRv = rootView.findViewById(id);
      if (allExpertRv == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivitySearchExpertBinding((LinearLayout) rootView, allExpertRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
