/*
 * Holds references to the views of the view_holder_product_size layout. The inflate overloads
 * build the hierarchy and pass it to bind, which looks up five descendants by id, throws naming
 * the first one not found, and otherwise builds an instance in which the root is stored twice, as
 * root and as layoutSize.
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

public final class ViewHolderProductSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout backgroundButton;

  /**
   * Always the same object as root, so changes made through either field affect the one top-level
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutSize;

  @NonNull
  public final ConstraintLayout layoutSoldOut;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView tagFlashSale;

  @NonNull
  public final ImageView tagPromotion;

  public ViewHolderProductSizeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout backgroundButton, @NonNull ConstraintLayout layoutSize,
      @NonNull ConstraintLayout layoutSoldOut, @NonNull TextView size,
      @NonNull ImageView tagFlashSale, @NonNull ImageView tagPromotion) {
    this.root = root;
    this.backgroundButton = backgroundButton;
    this.layoutSize = layoutSize;
    this.layoutSoldOut = layoutSoldOut;
    this.size = size;
    this.tagFlashSale = tagFlashSale;
    this.tagPromotion = tagPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left unattached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since attaching is done separately
    // from inflation.
    View root = inflater.inflate(R.layout.view_holder_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgroundButton;
      ConstraintLayout backgroundButton = rootView.findViewById(id);
      if (backgroundButton == null) {
        break missingId;
      }

      // layoutSize is taken as the root itself rather than looked up by id, so it can never be
      // reported missing; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutSize = (ConstraintLayout) rootView;

      id = R.id.layoutSoldOut;
      ConstraintLayout layoutSoldOut = rootView.findViewById(id);
      if (layoutSoldOut == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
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

      // rootView is passed twice, once for root and once, through layoutSize, for the field of
      // that name.
      return new ViewHolderProductSizeBinding((ConstraintLayout) rootView, backgroundButton,
          layoutSize, layoutSoldOut, size, tagFlashSale, tagPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
