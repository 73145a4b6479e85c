/*
 * Binds the view_holder_new_product_grid layout to typed fields for its card, prices, rating and
 * promotion badge views. inflate loads the layout and hands the root to bind. bind checks every
 * required child by id, in a fixed order, and either constructs the binding or throws naming the
 * first absent id. The root is cast to ConstraintLayout and serves as both rootView and
 * layoutCard. content is resolved through com.appsflyer.R instead of the app's R class.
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
 * Holds one final reference per required view. An instance exists only once bind has found all of
 * them, so no field is ever null after bind returns.
 */
public final class ViewHolderNewProductGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as layoutCard when the binding is built by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The blueprint fields form a second set of brand name, product name, rating, sale price and
   * variation views. Each has its own id, separate from brandName, productName, rating, salePrice
   * and variation, so updating one set leaves the other untouched.
   */
  @NonNull
  public final LinearLayout blueprint;

  @NonNull
  public final TextView blueprintBrandName;

  @NonNull
  public final TextView blueprintProductName;

  /**
   * AndRatingBar comes from the per.wsj.library package, so the view with this id in the layout
   * must be that class, not the platform RatingBar.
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

  /**
   * Resolved with com.appsflyer.R.id.content rather than an id from the app's R, so the layout's
   * LinearLayout must carry that library id.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView flasSaleImageView;

  @NonNull
  public final ImageView freeGiftImageView;

  /**
   * Not found by id: bind assigns the root view itself here.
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

  /**
   * The three promotion badge layouts and four badge TextViews are separate ids, and each is
   * required. Dropping any of them from the layout makes bind throw.
   */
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

  /**
   * Like blueprintRating, this is an AndRatingBar, and it is looked up by its own id.
   */
  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView textSizeFreeGift;

  @NonNull
  public final TextView variation;

  /**
   * Stores each view exactly as given, with no null checks. bind is the path that confirms every
   * view is non-null before calling this constructor.
   */
  public ViewHolderNewProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blueprint, @NonNull TextView blueprintBrandName,
      @NonNull TextView blueprintProductName, @NonNull AndRatingBar blueprintRating,
      @NonNull TextView blueprintSalePrice, @NonNull TextView blueprintVariation,
      @NonNull TextView brandName, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout content, @NonNull TextView discountPercent,
      @NonNull ImageView flasSaleImageView, @NonNull ImageView freeGiftImageView,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout mainCard,
      @NonNull TextView price, @NonNull ImageView productImage,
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

  @NonNull
  public static ViewHolderNewProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only influences layout params, and attaching
    // happens through the explicit addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_holder_new_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewProductGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Any break leaves this block with id set to the failed lookup, so control skips the return
    // and reaches the exception.
    missingId: {
      // Lookups run in this fixed sequence, which decides what gets reported. For example, if both
      // price and rating are absent, the message names price, because its lookup comes first.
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
      // findViewById is generic, so the AndRatingBar type is applied by a cast. A view with this
      // id but of a different class throws ClassCastException instead of breaking to the
      // missing-id report.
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

      // The only lookup in this method that takes its id from the library's R class. Its resource
      // name in an error would carry that library's package.
      id = com.appsflyer.R.id.content;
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

      // The root is cast instead of searched for. A non-ConstraintLayout root throws
      // ClassCastException here, after the earlier lookups have succeeded.
      ConstraintLayout layoutCard = (ConstraintLayout) rootView;

      // mainCard is a separate child with its own id, distinct from the root held in layoutCard.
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

      // The badge lookups come after the price and image views, so a layout missing both
      // productImage and promotionBadge reports productImage.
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

      // rootView is cast again here, so the first constructor argument and layoutCard refer to the
      // same object.
      return new ViewHolderNewProductGridBinding((ConstraintLayout) rootView, blueprint,
          blueprintBrandName, blueprintProductName, blueprintRating, blueprintSalePrice,
          blueprintVariation, brandName, constraintLayout, content, discountPercent,
          flasSaleImageView, freeGiftImageView, layoutCard, mainCard, price, productImage,
          productName, promotionBadge, promotionBadgeFlashSale, promotionBadgeFreeImageAndItemsCount,
          promotionBadgeTextView, promotionBadgeTextView1, promotionBadgeTextView2,
          promotionBadgeTextView3, rating, salePrice, textSizeFreeGift, variation);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
