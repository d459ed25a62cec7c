/*
 * Binds the activity_show_child layout to typed fields: a RelativeLayout root with two TextView
 * actions, a RecyclerView, a title TextView and an included title bar. It looks up the same child
 * IDs as ActivitySearchChildBinding, minus the two input fields and their ShadowLayout wrappers.
 * inflate builds the tree from the resource and hands it to bind, which resolves the five IDs in
 * order and throws on the first one it cannot find.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class ActivityShowChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchChildAdd;

  @NonNull
  public final TextView searchChildNext;

  @NonNull
  public final RecyclerView searchChildRl;

  @NonNull
  public final TextView searchChildTitle;

  /**
   * Nested binding for the included title bar, created in bind from the view under
   * search_child_title_lay.
   */
  @NonNull
  public final TitleBackLayoutBinding searchChildTitleLay;

  private ActivityShowChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchChildAdd, @NonNull TextView searchChildNext,
      @NonNull RecyclerView searchChildRl, @NonNull TextView searchChildTitle,
      @NonNull TitleBackLayoutBinding searchChildTitleLay) {
    this.rootView = rootView;
    this.searchChildAdd = searchChildAdd;
    this.searchChildNext = searchChildNext;
    this.searchChildRl = searchChildRl;
    this.searchChildTitle = searchChildTitle;
    this.searchChildTitleLay = searchChildTitleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because with true the inflater would return the parent, which bind
    // would then cast to RelativeLayout and search instead of the layout root.
    View root = inflater.inflate(R.layout.activity_show_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowChildBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the first missing
    // view; if search_child_rl is absent, the message names search_child_rl and the later lookups
    // never run.
    missingId: {
      id = R.id.search_child_add;
      TextView searchChildAdd = rootView.findViewById(id);
      if (searchChildAdd == null) {
        break missingId;
      }

      id = R.id.search_child_next;
      TextView searchChildNext = rootView.findViewById(id);
      if (searchChildNext == null) {
        break missingId;
      }

      id = R.id.search_child_rl;
      RecyclerView searchChildRl = rootView.findViewById(id);
      if (searchChildRl == null) {
        break missingId;
      }

      id = R.id.search_child_title;
      TextView searchChildTitle = rootView.findViewById(id);
      if (searchChildTitle == null) {
        break missingId;
      }

      id = R.id.search_child_title_lay;
      View searchChildTitleLay = rootView.findViewById(id);
      if (searchChildTitleLay == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is rather than through the missingId path
      // below.
      TitleBackLayoutBinding binding_searchChildTitleLay = TitleBackLayoutBinding.bind(searchChildTitleLay);

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityShowChildBinding((RelativeLayout) rootView, searchChildAdd,
          searchChildNext, searchChildRl, searchChildTitle, binding_searchChildTitleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
