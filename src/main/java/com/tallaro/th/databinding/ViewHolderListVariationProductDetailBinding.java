/*
 * Binds the product-variation row layout: a radio button, an image, a sold-out container with its
 * text, two tag images and a name text. The inflate methods build the layout and pass its root to
 * bind. bind looks up the seven children by id in field order. It returns a binding only if all
 * are found; otherwise it throws naming the first absent one.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderListVariationProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final ImageView imageVariation;

  @NonNull
  public final ConstraintLayout layoutSoldOut;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final ImageView tagFlashSale;

  @NonNull
  public final ImageView tagPromotion;

  @NonNull
  public final TextView variationName;

  /**
   * Only stores the references, with no checks. bind builds instances after confirming that each
   * view exists.
   */
  public ViewHolderListVariationProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkBox, @NonNull ImageView imageVariation,
      @NonNull ConstraintLayout layoutSoldOut, @NonNull TextView soldOut,
      @NonNull ImageView tagFlashSale, @NonNull ImageView tagPromotion,
      @NonNull TextView variationName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageVariation = imageVariation;
    this.layoutSoldOut = layoutSoldOut;
    this.soldOut = soldOut;
    this.tagFlashSale = tagFlashSale;
    this.tagPromotion = tagPromotion;
    this.variationName = variationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListVariationProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListVariationProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses parent for layout params. addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_list_variation_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListVariationProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step writes its id before searching, so at a break id names the first view not found.
    // For example, a layout with checkBox, image_variation and layoutSoldOut but no soldOut
    // reports soldOut, and tagFlashSale and later views are not searched.
    missingId: {
      id = R.id.checkBox;
      RadioButton checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_variation;
      ImageView imageVariation = rootView.findViewById(id);
      if (imageVariation == null) {
        break missingId;
      }

      id = R.id.layoutSoldOut;
      ConstraintLayout layoutSoldOut = rootView.findViewById(id);
      if (layoutSoldOut == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = rootView.findViewById(id);
      if (soldOut == null) {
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

      id = R.id.variationName;
      TextView variationName = rootView.findViewById(id);
      if (variationName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewHolderListVariationProductDetailBinding((ConstraintLayout) rootView, checkBox,
          imageVariation, layoutSoldOut, soldOut, tagFlashSale, tagPromotion, variationName);
    }
    // getResourceName gives the package:id/entry form of the id left by the failed step, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
