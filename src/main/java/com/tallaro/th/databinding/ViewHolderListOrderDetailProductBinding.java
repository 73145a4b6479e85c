/*
 * Binds the product row layout to typed fields for its text, images, tag containers and a round
 * colour swatch drawn with the CircleImageView library. inflate builds the layout and gives its
 * root to bind. bind finds all eighteen children in a fixed order and passes them, with the root
 * cast to ConstraintLayout, to the constructor. The first child not found stops bind with a
 * NullPointerException naming its id.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and assigned once, so a binding reflects the views present when bind ran.
 */
public final class ViewHolderListOrderDetailProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView flasSaleImageView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView price;

  /**
   * Declared as CircleImageView, so the view with this id in the layout must be that class or a
   * subclass; findViewById's generic return is cast to it implicitly.
   */
  @NonNull
  public final CircleImageView productColor;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final ConstraintLayout promotionBadgeFlashSale;

  @NonNull
  public final TextView sizeSku;

  @NonNull
  public final TextView skuDetail;

  @NonNull
  public final ConstraintLayout tagFree;

  @NonNull
  public final LinearLayout variationDetail;

  /**
   * Typed as plain View, so bind accepts any view kind with this id.
   */
  @NonNull
  public final View view4;

  /**
   * Assigns each argument unchecked; bind is the route that has already confirmed every view
   * exists.
   */
  public ViewHolderListOrderDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull TextView colorName, @NonNull TextView discountPercent,
      @NonNull TextView discountPrice, @NonNull ImageView flasSaleImageView,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout layoutImage,
      @NonNull LinearLayout linearLayout6, @NonNull TextView price,
      @NonNull CircleImageView productColor, @NonNull TextView productName,
      @NonNull TextView productSize, @NonNull ConstraintLayout promotionBadgeFlashSale,
      @NonNull TextView sizeSku, @NonNull TextView skuDetail, @NonNull ConstraintLayout tagFree,
      @NonNull LinearLayout variationDetail, @NonNull View view4) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.colorName = colorName;
    this.discountPercent = discountPercent;
    this.discountPrice = discountPrice;
    this.flasSaleImageView = flasSaleImageView;
    this.imageProduct = imageProduct;
    this.layoutImage = layoutImage;
    this.linearLayout6 = linearLayout6;
    this.price = price;
    this.productColor = productColor;
    this.productName = productName;
    this.productSize = productSize;
    this.promotionBadgeFlashSale = promotionBadgeFlashSale;
    this.sizeSku = sizeSku;
    this.skuDetail = skuDetail;
    this.tagFree = tagFree;
    this.variationDetail = variationDetail;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row's root size attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so root stays the inflated row and the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_holder_list_order_detail_product, parent, false);
    // parent.addView is called on this branch, so a null parent is valid only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListOrderDetailProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks straight to the throw, carrying the id of the view not found.
    // Example: if price is absent, brandName through linearLayout6 have been found, productColor
    // onward are skipped, and the message names price.
    missingId: {
      id = R.id.brandName;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.colorName;
      TextView colorName = rootView.findViewById(id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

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

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productColor;
      // A view with this id that is not a CircleImageView fails with ClassCastException here, not
      // with the missing-view exception.
      CircleImageView productColor = rootView.findViewById(id);
      if (productColor == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productSize;
      TextView productSize = rootView.findViewById(id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.promotionBadgeFlashSale;
      ConstraintLayout promotionBadgeFlashSale = rootView.findViewById(id);
      if (promotionBadgeFlashSale == null) {
        break missingId;
      }

      id = R.id.sizeSku;
      TextView sizeSku = rootView.findViewById(id);
      if (sizeSku == null) {
        break missingId;
      }

      id = R.id.skuDetail;
      TextView skuDetail = rootView.findViewById(id);
      if (skuDetail == null) {
        break missingId;
      }

      id = R.id.tagFree;
      ConstraintLayout tagFree = rootView.findViewById(id);
      if (tagFree == null) {
        break missingId;
      }

      id = R.id.variationDetail;
      LinearLayout variationDetail = rootView.findViewById(id);
      if (variationDetail == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups have returned non-null views; the root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ViewHolderListOrderDetailProductBinding((ConstraintLayout) rootView, brandName,
          colorName, discountPercent, discountPrice, flasSaleImageView, imageProduct, layoutImage,
          linearLayout6, price, productColor, productName, productSize, promotionBadgeFlashSale,
          sizeSku, skuDetail, tagFree, variationDetail, view4);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, or from inflate, which calls
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
