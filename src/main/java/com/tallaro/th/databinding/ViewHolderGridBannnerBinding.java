/*
 * Binds the view_holder_grid_bannner layout, whose ConstraintLayout root holds one banner image.
 * inflate creates the views and passes the root to bind. bind finds imageBanner by id and uses the
 * root itself as layoutImage, so layoutImage and rootView are the same object.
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

public final class ViewHolderGridBannnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ConstraintLayout layoutImage;

  public ViewHolderGridBannnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBanner, @NonNull ConstraintLayout layoutImage) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGridBannnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGridBannnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. A true attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_grid_bannner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGridBannnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageBanner;
      ImageView imageBanner = rootView.findViewById(R.id.imageBanner);
      if (imageBanner == null) {
        break missingId;
      }

      // No lookup is done for layoutImage, so the only NullPointerException bind can throw comes
      // from a missing imageBanner. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout layoutImage = (ConstraintLayout) rootView;

      return new ViewHolderGridBannnerBinding((ConstraintLayout) rootView, imageBanner,
          layoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
