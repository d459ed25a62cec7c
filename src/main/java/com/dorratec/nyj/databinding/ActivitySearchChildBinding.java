/*
 * Wraps the view tree of the activity_search_child layout so callers reach its nine named children
 * through typed fields instead of repeated lookups. Callers either call inflate, which builds the
 * tree from the layout resource and then hands it to bind, or call bind directly on a view they
 * already hold. bind resolves each child by ID in a fixed order and builds the instance only when
 * all of them are found; otherwise it throws naming the first absent ID. The title bar is an
 * included sub-layout, so its field holds a nested TitleBackLayoutBinding rather than a plain
 * view.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;
import com.dorratec.nyj.widget.shadow.ShadowLayout;

public final class ActivitySearchChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchChildAdd;

  @NonNull
  public final EditText searchChildInputCode;

  @NonNull
  public final EditText searchChildInputName;

  @NonNull
  public final TextView searchChildNext;

  @NonNull
  public final RecyclerView searchChildRl;

  @NonNull
  public final ShadowLayout searchChildSl;

  @NonNull
  public final ShadowLayout searchChildSlName;

  @NonNull
  public final TextView searchChildTitle;

  /**
   * Nested binding for the included title bar, built inside bind from the view found under
   * search_child_title_lay.
   */
  @NonNull
  public final TitleBackLayoutBinding searchChildTitleLay;

  private ActivitySearchChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchChildAdd, @NonNull EditText searchChildInputCode,
      @NonNull EditText searchChildInputName, @NonNull TextView searchChildNext,
      @NonNull RecyclerView searchChildRl, @NonNull ShadowLayout searchChildSl,
      @NonNull ShadowLayout searchChildSlName, @NonNull TextView searchChildTitle,
      @NonNull TitleBackLayoutBinding searchChildTitleLay) {
    this.rootView = rootView;
    this.searchChildAdd = searchChildAdd;
    this.searchChildInputCode = searchChildInputCode;
    this.searchChildInputName = searchChildInputName;
    this.searchChildNext = searchChildNext;
    this.searchChildRl = searchChildRl;
    this.searchChildSl = searchChildSl;
    this.searchChildSlName = searchChildSlName;
    this.searchChildTitle = searchChildTitle;
    this.searchChildTitleLay = searchChildTitleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere,
    // so the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because with true the inflater would return the parent rather than
    // the layout root, and bind would then cast and search the wrong view; the parent is still
    // passed so its layout params can be applied.
    View root = inflater.inflate(R.layout.activity_search_child, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChildBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves this block it names exactly the view
    // that was not found; for example, if search_child_add and search_child_input_code exist but
    // search_child_input_name does not, id holds R.id.search_child_input_name at the throw.
    missingId: {
      id = R.id.search_child_add;
      TextView searchChildAdd = rootView.findViewById(id);
      if (searchChildAdd == null) {
        break missingId;
      }

      id = R.id.search_child_input_code;
      EditText searchChildInputCode = rootView.findViewById(id);
      if (searchChildInputCode == null) {
        break missingId;
      }

      id = R.id.search_child_input_name;
      EditText searchChildInputName = rootView.findViewById(id);
      if (searchChildInputName == null) {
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

      id = R.id.search_child_sl;
      ShadowLayout searchChildSl = rootView.findViewById(id);
      if (searchChildSl == null) {
        break missingId;
      }

      id = R.id.search_child_sl_name;
      ShadowLayout searchChildSlName = rootView.findViewById(id);
      if (searchChildSlName == null) {
        break missingId;
      }

      id = R.id.search_child_title;
      TextView searchChildTitle = rootView.findViewById(id);
      if (searchChildTitle == null) {
        break missingId;
      }

      id = R.id.search_child_title_lay;
      // Looked up as a plain View because only the included sub-layout's root is needed here; its
      // own children are resolved by TitleBackLayoutBinding.bind.
      View searchChildTitleLay = rootView.findViewById(id);
      if (searchChildTitleLay == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method as is, not through
      // the missingId path below.
      TitleBackLayoutBinding binding_searchChildTitleLay = TitleBackLayoutBinding.bind(searchChildTitleLay);

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivitySearchChildBinding((RelativeLayout) rootView, searchChildAdd,
          searchChildInputCode, searchChildInputName, searchChildNext, searchChildRl, searchChildSl,
          searchChildSlName, searchChildTitle, binding_searchChildTitleLay);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
