/*
 * Binds the product-card row layout, exposing 22 views through final fields: badge containers and
 * their titles, price texts, images, a rating bar and the card containers. The inflate methods
 * build the layout and pass its root to bind. bind looks up each child by id in field order and
 * stops at the first one missing. mainCard is not looked up; it is the root view itself, so
 * mainCard and rootView always refer to the same object.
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

import per.wsj.library.AndRatingBar;

public final class ViewHolderListProductCardBinding implements ViewBinding {
  /**
   * The root of the inflated layout. mainCard holds this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgeCombo;

  @NonNull
  public final ConstraintLayout badgeDouble;

  @NonNull
  public final ConstraintLayout badgeSingle;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final TextView badgeTitleBottom;

  @NonNull
  public final TextView badgeTitleCombo;

  @NonNull
  public final TextView badgeTitleComboBottom;

  @NonNull
  public final TextView badgeTitleComboTop;

  @NonNull
  public final TextView badgeTitleTop;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutImage;

  /**
   * Not found by id. bind fills it with the root view cast to ConstraintLayout, so it is identical
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView promotion;

  @NonNull
  public final TextView saveCost;

  @NonNull
  public final TextView shadesAndSize;

  @NonNull
  public final AndRatingBar star;

  @NonNull
  public final ImageView wishList;

  /**
   * Only stores the references, with no checks. A caller using this directly must pass the root as
   * both rootView and mainCard to match what bind produces.
   */
  public ViewHolderListProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeCombo, @NonNull ConstraintLayout badgeDouble,
      @NonNull ConstraintLayout badgeSingle, @NonNull TextView badgeTitle,
      @NonNull TextView badgeTitleBottom, @NonNull TextView badgeTitleCombo,
      @NonNull TextView badgeTitleComboBottom, @NonNull TextView badgeTitleComboTop,
      @NonNull TextView badgeTitleTop, @NonNull TextView discountPrice,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout layoutImage, @NonNull ConstraintLayout mainCard,
      @NonNull TextView price, @NonNull TextView productBrand, @NonNull TextView productName,
      @NonNull ImageView promotion, @NonNull TextView saveCost, @NonNull TextView shadesAndSize,
      @NonNull AndRatingBar star, @NonNull ImageView wishList) {
    this.rootView = rootView;
    this.badgeCombo = badgeCombo;
    this.badgeDouble = badgeDouble;
    this.badgeSingle = badgeSingle;
    this.badgeTitle = badgeTitle;
    this.badgeTitleBottom = badgeTitleBottom;
    this.badgeTitleCombo = badgeTitleCombo;
    this.badgeTitleComboBottom = badgeTitleComboBottom;
    this.badgeTitleComboTop = badgeTitleComboTop;
    this.badgeTitleTop = badgeTitleTop;
    this.discountPrice = discountPrice;
    this.imageProduct = imageProduct;
    this.layoutCard = layoutCard;
    this.layoutImage = layoutImage;
    this.mainCard = mainCard;
    this.price = price;
    this.productBrand = productBrand;
    this.productName = productName;
    this.promotion = promotion;
    this.saveCost = saveCost;
    this.shadesAndSize = shadesAndSize;
    this.star = star;
    this.wishList = wishList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The layout's root element
    // then gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_list_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListProductCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every lookup writes its id into id first. Any break leaves id naming the first missing view,
    // and the lookups after it are skipped. The order of checks follows the field order, so a
    // layout lacking both badge_title and price reports badge_title.
    missingId: {
      id = R.id.badge_combo;
      ConstraintLayout badgeCombo = rootView.findViewById(id);
      if (badgeCombo == null) {
        break missingId;
      }

      id = R.id.badge_double;
      ConstraintLayout badgeDouble = rootView.findViewById(id);
      if (badgeDouble == null) {
        break missingId;
      }

      id = R.id.badge_single;
      ConstraintLayout badgeSingle = rootView.findViewById(id);
      if (badgeSingle == null) {
        break missingId;
      }

      id = R.id.badge_title;
      TextView badgeTitle = rootView.findViewById(id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.badge_title_bottom;
      TextView badgeTitleBottom = rootView.findViewById(id);
      if (badgeTitleBottom == null) {
        break missingId;
      }

      id = R.id.badge_title_combo;
      TextView badgeTitleCombo = rootView.findViewById(id);
      if (badgeTitleCombo == null) {
        break missingId;
      }

      id = R.id.badge_title_combo_bottom;
      TextView badgeTitleComboBottom = rootView.findViewById(id);
      if (badgeTitleComboBottom == null) {
        break missingId;
      }

      id = R.id.badge_title_combo_top;
      TextView badgeTitleComboTop = rootView.findViewById(id);
      if (badgeTitleComboTop == null) {
        break missingId;
      }

      id = R.id.badge_title_top;
      TextView badgeTitleTop = rootView.findViewById(id);
      if (badgeTitleTop == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      // If layout_image is found, id keeps its value through the mainCard step below, because that
      // step does no lookup. The next write happens at price.
      id = R.id.layout_image;
      ConstraintLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // Taken from the root instead of by id. The cast runs after the first thirteen lookups, so a
      // root that is not a ConstraintLayout throws ClassCastException here rather than a
      // missing-view error.
      ConstraintLayout mainCard = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = rootView.findViewById(id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.promotion;
      ImageView promotion = rootView.findViewById(id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.saveCost;
      TextView saveCost = rootView.findViewById(id);
      if (saveCost == null) {
        break missingId;
      }

      id = R.id.shades_and_size;
      TextView shadesAndSize = rootView.findViewById(id);
      if (shadesAndSize == null) {
        break missingId;
      }

      // The rating bar is a library widget type. Its lookup is checked the same way, and a missing
      // star view reports the star id.
      id = R.id.star;
      AndRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.wishList;
      ImageView wishList = rootView.findViewById(id);
      if (wishList == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The root is cast again for rootView, giving the
      // same object already stored as mainCard.
      return new ViewHolderListProductCardBinding((ConstraintLayout) rootView, badgeCombo,
          badgeDouble, badgeSingle, badgeTitle, badgeTitleBottom, badgeTitleCombo,
          badgeTitleComboBottom, badgeTitleComboTop, badgeTitleTop, discountPrice, imageProduct,
          layoutCard, layoutImage, mainCard, price, productBrand, productName, promotion, saveCost,
          shadesAndSize, star, wishList);
    }
    // getResourceName turns the id left by the failed step into a package:id/entry name. A missing
    // wishList view, for example, gives a message ending in :id/wishList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
