/*
 * Binds the six child views of the product detail promotion layout to final fields. An inflate
 * overload loads the layout and passes its root to bind. bind finds each child by ID in a fixed
 * order and builds the instance only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing ID. The instance then just exposes the views and
 * the root.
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

public final class ViewHolderProductDetailProductPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icShipping;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final View lineSectionShipping;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final ConstraintLayout sectionShipping;

  /**
   * Assigns the references unchecked; bind is the route that proves each view exists.
   */
  public ViewHolderProductDetailProductPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icShipping, @NonNull ImageView imageView20,
      @NonNull LinearLayout layoutPromotion, @NonNull View lineSectionShipping,
      @NonNull TextView promotionName, @NonNull ConstraintLayout sectionShipping) {
    this.rootView = rootView;
    this.icShipping = icShipping;
    this.imageView20 = imageView20;
    this.layoutPromotion = layoutPromotion;
    this.lineSectionShipping = lineSectionShipping;
    this.promotionName = promotionName;
    this.sectionShipping = sectionShipping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailProductPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailProductPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind needs for its search and
    // cast.
    View root = inflater.inflate(R.layout.view_holder_product_detail_product_promotion, parent, false);
    // Passing attachToParent true requires a non-null parent; a null one throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailProductPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out with id set to its ID; for example, a missing layoutPromotion
    // stops the search before lineSectionShipping is tried.
    missingId: {
      id = R.id.icShipping;
      ImageView icShipping = rootView.findViewById(id);
      if (icShipping == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.layoutPromotion;
      LinearLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.lineSectionShipping;
      View lineSectionShipping = rootView.findViewById(id);
      if (lineSectionShipping == null) {
        break missingId;
      }

      // The layout ID is promotion_name while the field is promotionName, so renaming either one
      // means updating this lookup as well.
      id = R.id.promotion_name;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.sectionShipping;
      ConstraintLayout sectionShipping = rootView.findViewById(id);
      if (sectionShipping == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind receives a ConstraintLayout root.
      return new ViewHolderProductDetailProductPromotionBinding((ConstraintLayout) rootView,
          icShipping, imageView20, layoutPromotion, lineSectionShipping, promotionName,
          sectionShipping);
    }
    // Resolves the ID to a name of the form package:id/entry, for example ending in
    // id/promotion_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
