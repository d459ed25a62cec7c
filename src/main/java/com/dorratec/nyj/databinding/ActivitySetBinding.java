/*
 * Binds the activity_set layout, a RelativeLayout root with ten required children (a back
 * ImageView, several RelativeLayout and LinearLayout rows and three TextViews), to typed public
 * fields. inflate builds the tree from the resource and passes it to bind, and bind can also be
 * used on a view inflated elsewhere. bind searches for each ID in a fixed order and constructs the
 * instance only after all ten lookups succeed; otherwise it throws naming the first ID it could
 * not find. All fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView myVersionNew;

  @NonNull
  public final TextView outTv;

  @NonNull
  public final RelativeLayout privacyPolicyRl;

  @NonNull
  public final RelativeLayout rlAccountSafe;

  @NonNull
  public final LinearLayout rlVerson;

  @NonNull
  public final RelativeLayout serviceRl;

  @NonNull
  public final TextView setVersioncodeTv;

  @NonNull
  public final RelativeLayout title;

  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llProtocol, @NonNull TextView myVersionNew, @NonNull TextView outTv,
      @NonNull RelativeLayout privacyPolicyRl, @NonNull RelativeLayout rlAccountSafe,
      @NonNull LinearLayout rlVerson, @NonNull RelativeLayout serviceRl,
      @NonNull TextView setVersioncodeTv, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.llProtocol = llProtocol;
    this.myVersionNew = myVersionNew;
    this.outTv = outTv;
    this.privacyPolicyRl = privacyPolicyRl;
    this.rlAccountSafe = rlAccountSafe;
    this.rlVerson = rlVerson;
    this.serviceRl = serviceRl;
    this.setVersioncodeTv = setVersioncodeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent, and the
    // optional addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Lookups run in field order; with back and ll_protocol present but my_version_new absent, the
    // block breaks on the third lookup and id still holds R.id.my_version_new.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.my_version_new;
      TextView myVersionNew = rootView.findViewById(id);
      if (myVersionNew == null) {
        break missingId;
      }

      id = R.id.out_tv;
      TextView outTv = rootView.findViewById(id);
      if (outTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_rl;
      RelativeLayout privacyPolicyRl = rootView.findViewById(id);
      if (privacyPolicyRl == null) {
        break missingId;
      }

      id = R.id.rl_account_safe;
      RelativeLayout rlAccountSafe = rootView.findViewById(id);
      if (rlAccountSafe == null) {
        break missingId;
      }

      id = R.id.rl_verson;
      LinearLayout rlVerson = rootView.findViewById(id);
      if (rlVerson == null) {
        break missingId;
      }

      id = R.id.service_rl;
      RelativeLayout serviceRl = rootView.findViewById(id);
      if (serviceRl == null) {
        break missingId;
      }

      id = R.id.set_versioncode_tv;
      TextView setVersioncodeTv = rootView.findViewById(id);
      if (setVersioncodeTv == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySetBinding((RelativeLayout) rootView, back, llProtocol, myVersionNew,
          outTv, privacyPolicyRl, rlAccountSafe, rlVerson, serviceRl, setVersioncodeTv, title);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
