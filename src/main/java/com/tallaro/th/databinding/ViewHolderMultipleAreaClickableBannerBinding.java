/*
 * Binds the banner row layout, whose ConstraintLayout root holds one required image view,
 * imageBanner. inflate builds the layout, attaches it to the parent only when asked, then calls
 * bind. bind can also be given a view created elsewhere. The root serves as both rootView and
 * mainLayout.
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

public final class ViewHolderMultipleAreaClickableBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  public ViewHolderMultipleAreaClickableBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBanner, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMultipleAreaClickableBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMultipleAreaClickableBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_multiple_area_clickable_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMultipleAreaClickableBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, the code below can turn it into a
    // resource name for the exception message.
    int id;
    missingId: {
      id = R.id.imageBanner;
      ImageView imageBanner = rootView.findViewById(id);
      if (imageBanner == null) {
        break missingId;
      }

      // No lookup happens for mainLayout: it is the same object as the root, so it can never be
      // missing, but the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ViewHolderMultipleAreaClickableBannerBinding((ConstraintLayout) rootView,
          imageBanner, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
