/*
 * Holds typed references to the checkout layout's views: a preload area, a nested preload binding,
 * and an expiry popup with its image, two texts and an OK control. inflate builds
 * R.layout.activity_checkout and passes the tree to bind. bind looks up the seven views by ID in
 * declaration order and throws at the first absent one. Inflation, attaching and lookup proceed
 * the same way as in the change-password binding.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a TextView, not a Button, so click handling is attached to it as to any plain view.
   */
  @NonNull
  public final TextView buttonExpiresOK;

  @NonNull
  public final ImageView imageExpires;

  @NonNull
  public final ConstraintLayout layoutPreload;

  @NonNull
  public final ConstraintLayout popupOrderExpires;

  /**
   * Nested binding for the preload view; its inner views are reached through this object, not
   * through a raw view field.
   */
  @NonNull
  public final CustomViewPreloadBinding preloadTallaRo;

  @NonNull
  public final TextView textTimeOut;

  @NonNull
  public final TextView textTimeOutDetail;

  public ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonExpiresOK, @NonNull ImageView imageExpires,
      @NonNull ConstraintLayout layoutPreload, @NonNull ConstraintLayout popupOrderExpires,
      @NonNull CustomViewPreloadBinding preloadTallaRo, @NonNull TextView textTimeOut,
      @NonNull TextView textTimeOutDetail) {
    this.rootView = rootView;
    this.buttonExpiresOK = buttonExpiresOK;
    this.imageExpires = imageExpires;
    this.layoutPreload = layoutPreload;
    this.popupOrderExpires = popupOrderExpires;
    this.preloadTallaRo = preloadTallaRo;
    this.textTimeOut = textTimeOut;
    this.textTimeOutDetail = textTimeOutDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonExpiresOK;
      TextView buttonExpiresOK = rootView.findViewById(id);
      if (buttonExpiresOK == null) {
        break missingId;
      }

      // Several IDs here use underscores (image_expires, text_time_out) while the fields are
      // camelCase, so a field name need not match its ID text.
      id = R.id.image_expires;
      ImageView imageExpires = rootView.findViewById(id);
      if (imageExpires == null) {
        break missingId;
      }

      id = R.id.layoutPreload;
      ConstraintLayout layoutPreload = rootView.findViewById(id);
      if (layoutPreload == null) {
        break missingId;
      }

      id = R.id.popupOrderExpires;
      ConstraintLayout popupOrderExpires = rootView.findViewById(id);
      if (popupOrderExpires == null) {
        break missingId;
      }

      id = R.id.preloadTallaRo;
      View preloadTallaRo = rootView.findViewById(id);
      if (preloadTallaRo == null) {
        break missingId;
      }
      // Only this wrapper is stored, so later code reaches the preload view's children through the
      // nested binding.
      CustomViewPreloadBinding binding_preloadTallaRo = CustomViewPreloadBinding.bind(preloadTallaRo);

      id = R.id.text_time_out;
      TextView textTimeOut = rootView.findViewById(id);
      if (textTimeOut == null) {
        break missingId;
      }

      id = R.id.text_time_out_detail;
      TextView textTimeOutDetail = rootView.findViewById(id);
      if (textTimeOutDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, buttonExpiresOK, imageExpires,
          layoutPreload, popupOrderExpires, binding_preloadTallaRo, textTimeOut, textTimeOutDetail);
    }
    // Example: if only text_time_out_detail is absent, every earlier lookup succeeds, id is left
    // at R.id.text_time_out_detail, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
