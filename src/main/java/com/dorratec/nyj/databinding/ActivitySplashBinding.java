/*
 * Binds the activity_splash layout, a RelativeLayout root with an image area, a protocol row
 * holding a CheckBox and two TextViews, and a login TextView, to typed fields. inflate builds the
 * tree from the resource and passes it to bind. bind resolves the seven IDs in order and
 * constructs the instance only when each is found; otherwise it throws with the first missing ID's
 * resource name.
 */
package com.dorratec.nyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorratec.nyj.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout firstImageView;

  /**
   * Typed as CheckBox so callers can read or set its checked state directly, with no cast.
   */
  @NonNull
  public final CheckBox protocolCheck;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView protocolPrive;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView splashLoginBtn;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull LinearLayout firstImageView, @NonNull CheckBox protocolCheck,
      @NonNull LinearLayout protocolLl, @NonNull TextView protocolPrive,
      @NonNull TextView protocolText, @NonNull TextView splashLoginBtn) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstImageView = firstImageView;
    this.protocolCheck = protocolCheck;
    this.protocolLl = protocolLl;
    this.protocolPrive = protocolPrive;
    this.protocolText = protocolText;
    this.splashLoginBtn = splashLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first missing view; if
    // first_image, first_image_view and protocol_check exist but protocol_ll does not, the message
    // names protocol_ll.
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_image_view;
      LinearLayout firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.protocol_check;
      CheckBox protocolCheck = rootView.findViewById(id);
      if (protocolCheck == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      LinearLayout protocolLl = rootView.findViewById(id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.protocol_prive;
      TextView protocolPrive = rootView.findViewById(id);
      if (protocolPrive == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.splash_login_btn;
      TextView splashLoginBtn = rootView.findViewById(id);
      if (splashLoginBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, firstImage, firstImageView,
          protocolCheck, protocolLl, protocolPrive, protocolText, splashLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
