/*
 * Binds the view_holder_grid_span_product_card layout with the same fields, types and lookup order
 * as ViewHolderGridProductCardBinding, so each product card widget gets a final typed reference.
 * inflate creates the tree and passes it to bind, which can also be called on a tree built
 * elsewhere. bind looks each id up in turn, breaks out at the first one that is absent and throws
 * a NullPointerException naming it. The root ConstraintLayout is stored twice, as rootView and as
 * mainCard.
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

public final class ViewHolderGridSpanProductCardBinding implements ViewBinding {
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
   * This is filled by casting the root in bind, so it is always the same object as rootView.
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

  /**
   * The rating bar comes from per.wsj.library, and the view found under the star id must be that
   * class or bind's cast throws ClassCastException.
   */
  @NonNull
  public final AndRatingBar star;

  @NonNull
  public final ImageView wishList;

  public ViewHolderGridSpanProductCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewHolderGridSpanProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root is built without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGridSpanProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, and attaching happens below
    // through addView instead. The parent, if given, still shapes the root's layout params, but
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_holder_grid_span_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block keeps every lookup in one straight path. Any null result breaks out with id
   * still set to the failing lookup, so for example a layout lacking both saveCost and wishList
   * reports saveCost. A found view of the wrong class throws ClassCastException at that assignment
   * instead.
   */
  @NonNull
  public static ViewHolderGridSpanProductCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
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

      id = R.id.discountPrice;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root is cast directly, with no findViewById. id is left at R.id.layoutImage, but that
      // value cannot reach the error message because price is assigned before the next break. A
      // root of another type throws ClassCastException here.
      ConstraintLayout mainCard = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productBrand;
      TextView productBrand = rootView.findViewById(id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.productName;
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

      id = R.id.shadesAndSize;
      TextView shadesAndSize = rootView.findViewById(id);
      if (shadesAndSize == null) {
        break missingId;
      }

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

      // The argument order must match the constructor, since neighbouring TextView parameters
      // would accept each other's views without a compile error. The root appears twice because
      // rootView and mainCard share it.
      return new ViewHolderGridSpanProductCardBinding((ConstraintLayout) rootView, badgeCombo,
          badgeDouble, badgeSingle, badgeTitle, badgeTitleBottom, badgeTitleCombo,
          badgeTitleComboBottom, badgeTitleComboTop, badgeTitleTop, discountPrice, imageProduct,
          layoutCard, layoutImage, mainCard, price, productBrand, productName, promotion, saveCost,
          shadesAndSize, star, wishList);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message. An
    // id missing from the root's resources makes this call throw Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
