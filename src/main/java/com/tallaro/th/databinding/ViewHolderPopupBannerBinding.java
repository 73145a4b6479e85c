/*
 * Binds the popup banner layout, a ConstraintLayout root holding one required ImageView,
 * imagePopupBanner. The inflate methods create the root unattached, attach it to a parent only
 * when asked, and pass it to bind. bind finds the image by ID and throws if it is absent, so a
 * returned binding always holds it.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderPopupBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePopupBanner;

  public ViewHolderPopupBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePopupBanner) {
    this.rootView = rootView;
    this.imagePopupBanner = imagePopupBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPopupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPopupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the banner root, not the parent; the optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_popup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPopupBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the exception after the block can name the missing image
    // view.
    missingId: {
      id = R.id.imagePopupBanner;
      ImageView imagePopupBanner = rootView.findViewById(id);
      if (imagePopupBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewHolderPopupBannerBinding((ConstraintLayout) rootView, imagePopupBanner);
    }
    // Reached only when imagePopupBanner was not found; the message carries its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
