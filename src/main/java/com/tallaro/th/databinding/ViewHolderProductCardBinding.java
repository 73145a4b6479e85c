/*
 * Binds the product card layout, view_holder_product_card, to typed view references in a single
 * object. Either inflate method builds the layout and hands its root to bind, or a caller passes
 * an already inflated root straight to bind. bind looks up every required child by ID in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that ID. When
 * every lookup succeeds, the constructor stores the views in public final fields. Callers then
 * read those fields directly, without further lookups.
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

import per.wsj.library.AndRatingBar;

/**
 * Each field points at a view inside the tree that bind was given, so the binding is only valid
 * while that tree is in use.
 */
public final class ViewHolderProductCardBinding implements ViewBinding {
  /**
   * This is the same object as layoutCard, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blueprint;

  @NonNull
  public final TextView blueprintBrandName;

  @NonNull
  public final TextView blueprintProductName;

  /**
   * Both rating views use AndRatingBar from per.wsj.library rather than the platform RatingBar, so
   * rating calls go through that library's API.
   */
  @NonNull
  public final AndRatingBar blueprintRating;

  @NonNull
  public final TextView blueprintSalePrice;

  @NonNull
  public final TextView blueprintVariation;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView flasSaleImageView;

  @NonNull
  public final ImageView freeGiftImageView;

  /**
   * layoutCard has no lookup of its own in bind: it is the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout promotionBadge;

  @NonNull
  public final ConstraintLayout promotionBadgeFlashSale;

  @NonNull
  public final ConstraintLayout promotionBadgeFreeImageAndItemsCount;

  @NonNull
  public final TextView promotionBadgeTextView;

  @NonNull
  public final TextView promotionBadgeTextView1;

  @NonNull
  public final TextView promotionBadgeTextView2;

  @NonNull
  public final TextView promotionBadgeTextView3;

  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView textSizeFreeGift;

  @NonNull
  public final TextView variation;

  /**
   * The constructor only stores references. Most parameters share the type TextView, so arguments
   * passed in the wrong order still compile. The order must stay the same as in the call inside
   * bind.
   */
  public ViewHolderProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blueprint, @NonNull TextView blueprintBrandName,
      @NonNull TextView blueprintProductName, @NonNull AndRatingBar blueprintRating,
      @NonNull TextView blueprintSalePrice, @NonNull TextView blueprintVariation,
      @NonNull TextView brandName, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout content, @NonNull TextView discountPercent,
      @NonNull ImageView flasSaleImageView, @NonNull ImageView freeGiftImageView,
      @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout mainCard, @NonNull TextView price, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull ConstraintLayout promotionBadge,
      @NonNull ConstraintLayout promotionBadgeFlashSale,
      @NonNull ConstraintLayout promotionBadgeFreeImageAndItemsCount,
      @NonNull TextView promotionBadgeTextView, @NonNull TextView promotionBadgeTextView1,
      @NonNull TextView promotionBadgeTextView2, @NonNull TextView promotionBadgeTextView3,
      @NonNull AndRatingBar rating, @NonNull TextView salePrice,
      @NonNull TextView textSizeFreeGift, @NonNull TextView variation) {
    this.rootView = rootView;
    this.blueprint = blueprint;
    this.blueprintBrandName = blueprintBrandName;
    this.blueprintProductName = blueprintProductName;
    this.blueprintRating = blueprintRating;
    this.blueprintSalePrice = blueprintSalePrice;
    this.blueprintVariation = blueprintVariation;
    this.brandName = brandName;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.discountPercent = discountPercent;
    this.flasSaleImageView = flasSaleImageView;
    this.freeGiftImageView = freeGiftImageView;
    this.layoutCard = layoutCard;
    this.mainCard = mainCard;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.promotionBadge = promotionBadge;
    this.promotionBadgeFlashSale = promotionBadgeFlashSale;
    this.promotionBadgeFreeImageAndItemsCount = promotionBadgeFreeImageAndItemsCount;
    this.promotionBadgeTextView = promotionBadgeTextView;
    this.promotionBadgeTextView1 = promotionBadgeTextView1;
    this.promotionBadgeTextView2 = promotionBadgeTextView2;
    this.promotionBadgeTextView3 = promotionBadgeTextView3;
    this.rating = rating;
    this.salePrice = salePrice;
    this.textSizeFreeGift = textSizeFreeGift;
    this.variation = variation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root element are not turned into
   * LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static ViewHolderProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is still used to build the root's
    // LayoutParams. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.view_holder_product_card, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent: with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every ID looked up below. It does not have
   * to come from inflate. findViewById searches the whole subtree, including rootView itself.
   */
  @NonNull
  public static ViewHolderProductCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. For
    // example, if blueprint is found but blueprintBrandName is not, id is R.id.blueprintBrandName
    // when control reaches the message below. Lookups after the first failure never run.
    missingId: {
      id = R.id.blueprint;
      LinearLayout blueprint = rootView.findViewById(id);
      if (blueprint == null) {
        break missingId;
      }

      id = R.id.blueprintBrandName;
      TextView blueprintBrandName = rootView.findViewById(id);
      if (blueprintBrandName == null) {
        break missingId;
      }

      id = R.id.blueprintProductName;
      TextView blueprintProductName = rootView.findViewById(id);
      if (blueprintProductName == null) {
        break missingId;
      }

      id = R.id.blueprintRating;
      AndRatingBar blueprintRating = rootView.findViewById(id);
      if (blueprintRating == null) {
        break missingId;
      }

      id = R.id.blueprintSalePrice;
      TextView blueprintSalePrice = rootView.findViewById(id);
      if (blueprintSalePrice == null) {
        break missingId;
      }

      id = R.id.blueprintVariation;
      TextView blueprintVariation = rootView.findViewById(id);
      if (blueprintVariation == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.flasSaleImageView;
      ImageView flasSaleImageView = rootView.findViewById(id);
      if (flasSaleImageView == null) {
        break missingId;
      }

      id = R.id.freeGiftImageView;
      ImageView freeGiftImageView = rootView.findViewById(id);
      if (freeGiftImageView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout. It runs before
      // the lookups from mainCard onward, so such a root never reaches them.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.mainCard;
      ConstraintLayout mainCard = rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.promotionBadge;
      ConstraintLayout promotionBadge = rootView.findViewById(id);
      if (promotionBadge == null) {
        break missingId;
      }

      id = R.id.promotionBadgeFlashSale;
      ConstraintLayout promotionBadgeFlashSale = rootView.findViewById(id);
      if (promotionBadgeFlashSale == null) {
        break missingId;
      }

      id = R.id.promotionBadgeFreeImageAndItemsCount;
      ConstraintLayout promotionBadgeFreeImageAndItemsCount = rootView.findViewById(id);
      if (promotionBadgeFreeImageAndItemsCount == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView;
      TextView promotionBadgeTextView = rootView.findViewById(id);
      if (promotionBadgeTextView == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView1;
      TextView promotionBadgeTextView1 = rootView.findViewById(id);
      if (promotionBadgeTextView1 == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView2;
      TextView promotionBadgeTextView2 = rootView.findViewById(id);
      if (promotionBadgeTextView2 == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView3;
      TextView promotionBadgeTextView3 = rootView.findViewById(id);
      if (promotionBadgeTextView3 == null) {
        break missingId;
      }

      id = R.id.rating;
      AndRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.textSizeFreeGift;
      TextView textSizeFreeGift = rootView.findViewById(id);
      if (textSizeFreeGift == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      // This point is reached only when all 27 lookups returned non-null. root fills the
      // layoutCard slot, and the cast rootView fills the rootView slot.
      return new ViewHolderProductCardBinding((ConstraintLayout) rootView, blueprint,
          blueprintBrandName, blueprintProductName, blueprintRating, blueprintSalePrice,
          blueprintVariation, brandName, constraintLayout, content, discountPercent,
          flasSaleImageView, freeGiftImageView, root, mainCard, price, productImage, productName,
          promotionBadge, promotionBadgeFlashSale, promotionBadgeFreeImageAndItemsCount,
          promotionBadgeTextView, promotionBadgeTextView1, promotionBadgeTextView2,
          promotionBadgeTextView3, rating, salePrice, textSizeFreeGift, variation);
    }
    // getResourceName turns the numeric ID into a readable name in package:type/entry form. A
    // missing price view therefore yields a name ending in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned, which keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
