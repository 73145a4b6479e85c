/*
 * Binds the color option layout, view_holder_product_color, to typed fields. It follows the same
 * inflate, bind and constructor path as the other bindings, and bind throws, naming the first
 * required ID it cannot find.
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

public final class ViewHolderProductColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundButton;

  @NonNull
  public final ImageView color;

  /**
   * layoutColor is not looked up by ID: bind supplies the root itself, so layoutColor and rootView
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final ConstraintLayout layoutSoldOut;

  @NonNull
  public final ImageView tagFlashSale;

  @NonNull
  public final ImageView tagPromotion;

  public ViewHolderProductColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundButton, @NonNull ImageView color,
      @NonNull ConstraintLayout layoutColor, @NonNull ConstraintLayout layoutSoldOut,
      @NonNull ImageView tagFlashSale, @NonNull ImageView tagPromotion) {
    this.rootView = rootView;
    this.backgroundButton = backgroundButton;
    this.color = color;
    this.layoutColor = layoutColor;
    this.layoutSoldOut = layoutSoldOut;
    this.tagFlashSale = tagFlashSale;
    this.tagPromotion = tagPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is added to the parent below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_product_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a failed lookup breaks out with the ID that is
    // missing.
    missingId: {
      id = R.id.backgroundButton;
      ConstraintLayout backgroundButton = rootView.findViewById(id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after
      // backgroundButton and color were found but before layoutSoldOut is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.layoutSoldOut;
      ConstraintLayout layoutSoldOut = rootView.findViewById(id);
      if (layoutSoldOut == null) {
        break missingId;
      }

      id = R.id.tagFlashSale;
      ImageView tagFlashSale = rootView.findViewById(id);
      if (tagFlashSale == null) {
        break missingId;
      }

      id = R.id.tagPromotion;
      ImageView tagPromotion = rootView.findViewById(id);
      if (tagPromotion == null) {
        break missingId;
      }

      // The argument order must match the constructor. root takes the layoutColor position.
      return new ViewHolderProductColorBinding((ConstraintLayout) rootView, backgroundButton, color,
          root, layoutSoldOut, tagFlashSale, tagPromotion);
    }
    // The exception message uses the resource name, such as one ending in id/tagPromotion, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
