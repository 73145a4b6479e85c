/*
 * Binds the product detail layout, a LinearLayout root whose children include texts, images,
 * containers, a RecyclerView of product images, a page indicator, a flash-sale countdown and a
 * rating bar. inflate builds the layout without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind looks up every child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. An instance therefore exists only when
 * all twenty-nine child views were found. All fields are final and set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomCountdownTimerFlashSale;
import com.rd.PageIndicatorView;

import per.wsj.library.AndRatingBar;

public final class ViewHolderNewProductDetailBinding implements ViewBinding {
  /**
   * The inflated root itself. getRoot returns it, and bind only casts it, so it is never searched
   * for by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundTitle;

  @NonNull
  public final ConstraintLayout buttonTryIt;

  /**
   * Custom countdown view from the app's utility package. The layout must declare this class or a
   * subclass under countDownFlashSale, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final CustomCountdownTimerFlashSale countDownFlashSale;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView freeGiftImageView;

  @NonNull
  public final ImageView icTryIt;

  @NonNull
  public final RecyclerView imageProductSliding;

  @NonNull
  public final ImageView imageView1;

  /**
   * Indicator view from an external library. Like the other library types, it must match the class
   * declared in the layout for the lookup to pass.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ConstraintLayout layoutFlashSale;

  /**
   * Typed as plain View, so whatever view class the layout uses for this ID is accepted.
   */
  @NonNull
  public final View lineSectionProduct;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView onlyLeft;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSizeAndSKU;

  @NonNull
  public final ConstraintLayout promotionBadge;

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
  public final TextView ratting;

  @NonNull
  public final ConstraintLayout sectionProduct;

  /**
   * Rating bar from an external library, looked up under the star ID with the same exact-type
   * requirement as the other typed fields.
   */
  @NonNull
  public final AndRatingBar star;

  @NonNull
  public final TextView tagSave;

  @NonNull
  public final TextView textSizeFreeGift;

  @NonNull
  public final TextView viewBrand;

  public ViewHolderNewProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundTitle, @NonNull ConstraintLayout buttonTryIt,
      @NonNull CustomCountdownTimerFlashSale countDownFlashSale, @NonNull TextView discount,
      @NonNull ImageView freeGiftImageView, @NonNull ImageView icTryIt,
      @NonNull RecyclerView imageProductSliding, @NonNull ImageView imageView1,
      @NonNull PageIndicatorView indicator, @NonNull ConstraintLayout layoutFlashSale,
      @NonNull View lineSectionProduct, @NonNull LinearLayout linear1, @NonNull TextView onlyLeft,
      @NonNull TextView productBrand, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productSizeAndSKU, @NonNull ConstraintLayout promotionBadge,
      @NonNull ConstraintLayout promotionBadgeFreeImageAndItemsCount,
      @NonNull TextView promotionBadgeTextView, @NonNull TextView promotionBadgeTextView1,
      @NonNull TextView promotionBadgeTextView2, @NonNull TextView promotionBadgeTextView3,
      @NonNull TextView ratting, @NonNull ConstraintLayout sectionProduct,
      @NonNull AndRatingBar star, @NonNull TextView tagSave, @NonNull TextView textSizeFreeGift,
      @NonNull TextView viewBrand) {
    this.rootView = rootView;
    this.backgroundTitle = backgroundTitle;
    this.buttonTryIt = buttonTryIt;
    this.countDownFlashSale = countDownFlashSale;
    this.discount = discount;
    this.freeGiftImageView = freeGiftImageView;
    this.icTryIt = icTryIt;
    this.imageProductSliding = imageProductSliding;
    this.imageView1 = imageView1;
    this.indicator = indicator;
    this.layoutFlashSale = layoutFlashSale;
    this.lineSectionProduct = lineSectionProduct;
    this.linear1 = linear1;
    this.onlyLeft = onlyLeft;
    this.productBrand = productBrand;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSizeAndSKU = productSizeAndSKU;
    this.promotionBadge = promotionBadge;
    this.promotionBadgeFreeImageAndItemsCount = promotionBadgeFreeImageAndItemsCount;
    this.promotionBadgeTextView = promotionBadgeTextView;
    this.promotionBadgeTextView1 = promotionBadgeTextView1;
    this.promotionBadgeTextView2 = promotionBadgeTextView2;
    this.promotionBadgeTextView3 = promotionBadgeTextView3;
    this.ratting = ratting;
    this.sectionProduct = sectionProduct;
    this.star = star;
    this.tagSave = tagSave;
    this.textSizeFreeGift = textSizeFreeGift;
    this.viewBrand = viewBrand;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-specific layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater create layout params for it while leaving
    // attachment to the addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_new_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the checking for both inflate paths and runs after addView. A layout missing a
    // view therefore throws even though its root was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewProductDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after any break it identifies the view
    // that was not found.
    int id;
    missingId: {
      // The resource name here is background_title while the field is backgroundTitle, so the
      // layout must use the snake-case name for this ID.
      id = R.id.background_title;
      ImageView backgroundTitle = rootView.findViewById(id);
      if (backgroundTitle == null) {
        break missingId;
      }

      id = R.id.buttonTryIt;
      ConstraintLayout buttonTryIt = rootView.findViewById(id);
      if (buttonTryIt == null) {
        break missingId;
      }

      id = R.id.countDownFlashSale;
      // findViewById is generic, so the type check happens at this assignment. A view under this
      // ID of another class throws ClassCastException rather than producing null.
      CustomCountdownTimerFlashSale countDownFlashSale = rootView.findViewById(id);
      if (countDownFlashSale == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.freeGiftImageView;
      ImageView freeGiftImageView = rootView.findViewById(id);
      if (freeGiftImageView == null) {
        break missingId;
      }

      id = R.id.icTryIt;
      ImageView icTryIt = rootView.findViewById(id);
      if (icTryIt == null) {
        break missingId;
      }

      id = R.id.imageProductSliding;
      RecyclerView imageProductSliding = rootView.findViewById(id);
      if (imageProductSliding == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutFlashSale;
      ConstraintLayout layoutFlashSale = rootView.findViewById(id);
      if (layoutFlashSale == null) {
        break missingId;
      }

      id = R.id.lineSectionProduct;
      // lineSectionProduct is typed as View, so presence is the only requirement and no class
      // mismatch can fail here.
      View lineSectionProduct = rootView.findViewById(id);
      if (lineSectionProduct == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.onlyLeft;
      TextView onlyLeft = rootView.findViewById(id);
      if (onlyLeft == null) {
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

      id = R.id.productPrice;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productSizeAndSKU;
      TextView productSizeAndSKU = rootView.findViewById(id);
      if (productSizeAndSKU == null) {
        break missingId;
      }

      // promotionBadge and promotionBadgeFreeImageAndItemsCount are separate ConstraintLayouts,
      // each looked up on its own, so finding one says nothing about the other.
      id = R.id.promotionBadge;
      ConstraintLayout promotionBadge = rootView.findViewById(id);
      if (promotionBadge == null) {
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

      // The numbered badge texts are distinct IDs, each checked in turn. For example, a layout
      // that has promotionBadgeTextView1 and promotionBadgeTextView3 but lacks
      // promotionBadgeTextView2 fails at the second of these checks, and the message names
      // promotionBadgeTextView2.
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

      id = R.id.ratting;
      TextView ratting = rootView.findViewById(id);
      if (ratting == null) {
        break missingId;
      }

      id = R.id.sectionProduct;
      ConstraintLayout sectionProduct = rootView.findViewById(id);
      if (sectionProduct == null) {
        break missingId;
      }

      id = R.id.star;
      AndRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tagSave;
      TextView tagSave = rootView.findViewById(id);
      if (tagSave == null) {
        break missingId;
      }

      id = R.id.textSizeFreeGift;
      TextView textSizeFreeGift = rootView.findViewById(id);
      if (textSizeFreeGift == null) {
        break missingId;
      }

      // This is the last lookup, again with a snake-case resource name that differs from the field
      // name. Passing it means all twenty-nine children were found.
      id = R.id.view_brand;
      TextView viewBrand = rootView.findViewById(id);
      if (viewBrand == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root that is not a LinearLayout throws
      // ClassCastException only after every child lookup has passed.
      return new ViewHolderNewProductDetailBinding((LinearLayout) rootView, backgroundTitle,
          buttonTryIt, countDownFlashSale, discount, freeGiftImageView, icTryIt, imageProductSliding,
          imageView1, indicator, layoutFlashSale, lineSectionProduct, linear1, onlyLeft,
          productBrand, productName, productPrice, productSizeAndSKU, promotionBadge,
          promotionBadgeFreeImageAndItemsCount, promotionBadgeTextView, promotionBadgeTextView1,
          promotionBadgeTextView2, promotionBadgeTextView3, ratting, sectionProduct, star, tagSave,
          textSizeFreeGift, viewBrand);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the message. For
    // example, if productPrice is absent, the text ends with that ID's name, which includes
    // productPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a binding with
    // an unresolved view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
