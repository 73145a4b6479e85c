/*
 * Binds a small product-image row layout to typed fields for two image views and their containing
 * ConstraintLayout. inflate builds the layout and passes the root to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first id it cannot find. The
 * root, cast to ConstraintLayout, is kept as rootView.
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

public final class ViewHolderListOrderProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flasSaleImageView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout layoutImage;

  /**
   * Stores the views unchecked; bind supplies them only after each lookup has succeeded.
   */
  public ViewHolderListOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flasSaleImageView, @NonNull ImageView imageProduct,
      @NonNull ConstraintLayout layoutImage) {
    this.rootView = rootView;
    this.flasSaleImageView = flasSaleImageView;
    this.imageProduct = imageProduct;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated row; the parent, if any, shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_holder_list_order_product, parent, false);
    // Calls parent.addView, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListOrderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If imageProduct is missing, id holds R.id.imageProduct at the throw and layoutImage is never
    // looked up.
    missingId: {
      id = R.id.flasSaleImageView;
      ImageView flasSaleImageView = rootView.findViewById(id);
      if (flasSaleImageView == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHolderListOrderProductBinding((ConstraintLayout) rootView, flasSaleImageView,
          imageProduct, layoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
