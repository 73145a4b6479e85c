/*
 * Binds the rectangle banner carousel layout, whose only looked-up child is imageBanner. inflate
 * creates R.layout.view_holder_rectangle_banner_carousel and passes the root to bind. bind either
 * returns a binding holding the root and the image or, when the image is absent, throws a
 * NullPointerException naming its id.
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

public final class ViewHolderRectangleBannerCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  public ViewHolderRectangleBannerCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRectangleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRectangleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_rectangle_banner_carousel, parent, false);
    // Attaching happens here rather than in the inflater, so the returned view stays the layout
    // root; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRectangleBannerCarouselBinding bind(@NonNull View rootView) {
    // The lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.imageBanner;
      ImageView imageBanner = rootView.findViewById(id);
      if (imageBanner == null) {
        break missingId;
      }

      // The view given to bind must itself be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ViewHolderRectangleBannerCarouselBinding((ConstraintLayout) rootView, imageBanner);
    }
    // Resolves the id to a full name such as com.tallaro.th:id/imageBanner for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
