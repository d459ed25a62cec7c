/*
 * Binds the activity_search_question layout, a LinearLayout root holding one RecyclerView, to
 * typed fields. inflate builds the tree from the resource and hands it to bind, which looks up
 * all_qa_rv and returns the instance or throws naming that ID.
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

public final class ActivitySearchQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allQaRv;

  private ActivitySearchQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allQaRv) {
    this.rootView = rootView;
    this.allQaRv = allQaRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root rather than the parent; bind
    // casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_search_question, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQuestionBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.all_qa_rv;
      RecyclerView allQaRv = rootView.findViewById(id);
      if (allQaRv == null) {
        break missingId;
      }

      return new ActivitySearchQuestionBinding((LinearLayout) rootView, allQaRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
