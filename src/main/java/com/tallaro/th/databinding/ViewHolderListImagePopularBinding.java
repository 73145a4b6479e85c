/*
 * Gives typed access to the views of view_holder_list_image_popular: a LinearLayout root with a
 * TextView, an ImageView and a ConstraintLayout. inflate creates the tree, optionally attaches it,
 * and passes it to bind. bind resolves brandId, imageProduct and layoutImage in that order, and
 * the constructor stores the results.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderListImagePopularBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView brandId;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout layoutImage;

  public ViewHolderListImagePopularBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandId, @NonNull ImageView imageProduct,
      @NonNull ConstraintLayout layoutImage) {
    this.rootView = rootView;
    this.brandId = brandId;
    this.imageProduct = imageProduct;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListImagePopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListImagePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. parent, when given, only
    // sets layout params.
    View root = inflater.inflate(R.layout.view_holder_list_image_popular, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListImagePopularBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup leaves the offending ID for the exception.
    // For example, a missing imageProduct stops here without layoutImage ever being checked.
    missingId: {
      id = R.id.brandId;
      TextView brandId = (TextView) rootView.findViewById(id);
      if (brandId == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = (ImageView) rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = (ConstraintLayout) rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewHolderListImagePopularBinding((LinearLayout) rootView, brandId, imageProduct,
          layoutImage);
    }
    // Only reached via a break. It resolves the failing ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
