/*
 * Binds the view_holder_flash_sale_product_sliding layout, the card shown for one product. The
 * card has a brand, sale and discount prices, an image, a hot-image area, a promotion tag with its
 * size text, and a sold-out overlay. inflate creates the views and passes the root to bind, which
 * looks up eight children by id and reuses the root itself as layoutCard. getRoot and layoutCard
 * therefore return the same view, so changes made through one are seen through the other.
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

public final class ViewHolderFlashSaleProductSlidingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView imageProduct;

  /**
   * This is not a separate child: bind sets it to the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutHotImage;

  @NonNull
  public final ConstraintLayout layoutPromotionTag;

  @NonNull
  public final TextView promotionSize;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final ConstraintLayout soldOut;

  public ViewHolderFlashSaleProductSlidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull TextView discountPrice,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout layoutHotImage, @NonNull ConstraintLayout layoutPromotionTag,
      @NonNull TextView promotionSize, @NonNull TextView salePrice,
      @NonNull ConstraintLayout soldOut) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.discountPrice = discountPrice;
    this.imageProduct = imageProduct;
    this.layoutCard = layoutCard;
    this.layoutHotImage = layoutHotImage;
    this.layoutPromotionTag = layoutPromotionTag;
    this.promotionSize = promotionSize;
    this.salePrice = salePrice;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFlashSaleProductSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFlashSaleProductSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the card take layout params from parent, while
    // attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.view_holder_flash_sale_product_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFlashSaleProductSlidingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, and id then names it. For example, if brandName and
    // discountPrice are present but imageProduct is absent, the message names imageProduct and the
    // later views are never searched.
    missingId: {
      id = R.id.brandName;
      TextView brandName = rootView.findViewById(R.id.brandName);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = rootView.findViewById(R.id.discountPrice);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(R.id.imageProduct);
      if (imageProduct == null) {
        break missingId;
      }

      // There is no findViewById here: the root is used as layoutCard. This step cannot throw
      // NullPointerException, and id keeps imageProduct's value until the next lookup sets
      // layoutHotImage.
      ConstraintLayout layoutCard = (ConstraintLayout) rootView;

      id = R.id.layoutHotImage;
      ConstraintLayout layoutHotImage = rootView.findViewById(R.id.layoutHotImage);
      if (layoutHotImage == null) {
        break missingId;
      }

      id = R.id.layoutPromotionTag;
      ConstraintLayout layoutPromotionTag = rootView.findViewById(R.id.layoutPromotionTag);
      if (layoutPromotionTag == null) {
        break missingId;
      }

      id = R.id.promotionSize;
      TextView promotionSize = rootView.findViewById(R.id.promotionSize);
      if (promotionSize == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(R.id.salePrice);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.soldOut;
      ConstraintLayout soldOut = rootView.findViewById(R.id.soldOut);
      if (soldOut == null) {
        break missingId;
      }

      // rootView is cast the same way as layoutCard, so a root that is not a ConstraintLayout has
      // already failed at the cast above before reaching here.
      return new ViewHolderFlashSaleProductSlidingBinding((ConstraintLayout) rootView, brandName,
          discountPrice, imageProduct, layoutCard, layoutHotImage, layoutPromotionTag, promotionSize,
          salePrice, soldOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
