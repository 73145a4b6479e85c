/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its named children as final fields,
 * including views of CircleImageView, PageIndicatorView and the app's CustomToggleButtonGroup
 * types. inflate inflates the layout resource and hands the root to bind, or callers pass an
 * existing view to bind directly. bind finds each required child by resource id in a fixed order
 * and constructs the object only if none is missing; the first absent id ends the process with an
 * exception naming it. The resulting object keeps no state beyond these references, and getRoot
 * returns the root view.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomToggleButtonGroup;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAlertBottomProductDetailBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with a ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field below holds the view bind found under the matching R.id entry; all are non-null
   * once bind returns, because bind throws before constructing if any lookup yields null.
   */
  @NonNull
  public final TextView brandName;

  /**
   * The view under this id must be a CircleImageView or a subclass; any other class fails at the
   * assignment in bind.
   */
  @NonNull
  public final CircleImageView buttonAdd;

  @NonNull
  public final ConstraintLayout buttonAddToBag;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final CircleImageView buttonDelete;

  @NonNull
  public final LinearLayout buttonProductDetail;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * The binding only stores this reference; any listener or selection setup on the group is left
   * to the caller.
   */
  @NonNull
  public final CustomToggleButtonGroup customToggleButtonGroup;

  @NonNull
  public final TextView detail;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View disableEditTextQuantity;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final TextView howToUse;

  /**
   * bind does not connect this indicator to recyclerViewSlideImageProduct; both are independent
   * references, so keeping them in step is up to the caller.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutHowToUse;

  @NonNull
  public final ConstraintLayout layoutVariation;

  @NonNull
  public final TextView notEnoughFreeItemAvailable;

  @NonNull
  public final TextView productName;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final RecyclerView recyclerViewSlideImageProduct;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final ConstraintLayout sectionDetailText;

  @NonNull
  public final ConstraintLayout sectionWhatsInTheBox;

  @NonNull
  public final TextView skuId;

  @NonNull
  public final TextView textButtonAddToBag;

  @NonNull
  public final TextView titleWhatInTheBox;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView variation;

  @NonNull
  public final TextView whatInTheBox;

  /**
   * Stores each reference as given, with no lookups or null checks; direct callers must supply all
   * 32 views themselves, in this parameter order.
   */
  public LayoutAlertBottomProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull CircleImageView buttonAdd,
      @NonNull ConstraintLayout buttonAddToBag, @NonNull ImageView buttonClose,
      @NonNull CircleImageView buttonDelete, @NonNull LinearLayout buttonProductDetail,
      @NonNull CircleImageView circleImageView,
      @NonNull CustomToggleButtonGroup customToggleButtonGroup, @NonNull TextView detail,
      @NonNull View disableEditTextQuantity, @NonNull TextView discountPercent,
      @NonNull TextView howToUse, @NonNull PageIndicatorView indicator,
      @NonNull LinearLayout layoutAlert, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutDetail, @NonNull ConstraintLayout layoutHowToUse,
      @NonNull ConstraintLayout layoutVariation, @NonNull TextView notEnoughFreeItemAvailable,
      @NonNull TextView productName, @NonNull EditText quantity,
      @NonNull RecyclerView recyclerViewSlideImageProduct, @NonNull TextView salePrice,
      @NonNull ConstraintLayout sectionDetailText, @NonNull ConstraintLayout sectionWhatsInTheBox,
      @NonNull TextView skuId, @NonNull TextView textButtonAddToBag,
      @NonNull TextView titleWhatInTheBox, @NonNull TextView unitPrice, @NonNull TextView variation,
      @NonNull TextView whatInTheBox) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.buttonAdd = buttonAdd;
    this.buttonAddToBag = buttonAddToBag;
    this.buttonClose = buttonClose;
    this.buttonDelete = buttonDelete;
    this.buttonProductDetail = buttonProductDetail;
    this.circleImageView = circleImageView;
    this.customToggleButtonGroup = customToggleButtonGroup;
    this.detail = detail;
    this.disableEditTextQuantity = disableEditTextQuantity;
    this.discountPercent = discountPercent;
    this.howToUse = howToUse;
    this.indicator = indicator;
    this.layoutAlert = layoutAlert;
    this.layoutBottom = layoutBottom;
    this.layoutDetail = layoutDetail;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutVariation = layoutVariation;
    this.notEnoughFreeItemAvailable = notEnoughFreeItemAvailable;
    this.productName = productName;
    this.quantity = quantity;
    this.recyclerViewSlideImageProduct = recyclerViewSlideImageProduct;
    this.salePrice = salePrice;
    this.sectionDetailText = sectionDetailText;
    this.sectionWhatsInTheBox = sectionWhatsInTheBox;
    this.skuId = skuId;
    this.textButtonAddToBag = textButtonAddToBag;
    this.titleWhatInTheBox = titleWhatInTheBox;
    this.unitPrice = unitPrice;
    this.variation = variation;
    this.whatInTheBox = whatInTheBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container to build its layout params from; use
    // the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent still supplies layout params, and attaching happens by hand just
    // below.
    View root = inflater.inflate(R.layout.layout_alert_bottom_product_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomProductDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once control breaks out of the block below it still names the
    // view that was not found.
    int id;
    // A null from any lookup jumps past the remaining lookups and the constructor to the error
    // path; the return at the end runs only when all 31 children were found.
    missingId: {
      id = R.id.brandName;
      // findViewById searches rootView and its descendants; a view of the wrong class under this
      // id raises ClassCastException at the assignment rather than the missing-id error.
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      CircleImageView buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonAddToBag;
      ConstraintLayout buttonAddToBag = rootView.findViewById(id);
      if (buttonAddToBag == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      CircleImageView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonProductDetail;
      LinearLayout buttonProductDetail = rootView.findViewById(id);
      if (buttonProductDetail == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.customToggleButtonGroup;
      CustomToggleButtonGroup customToggleButtonGroup = rootView.findViewById(id);
      if (customToggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.disableEditTextQuantity;
      View disableEditTextQuantity = rootView.findViewById(id);
      if (disableEditTextQuantity == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.howToUse;
      TextView howToUse = rootView.findViewById(id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutHowToUse;
      ConstraintLayout layoutHowToUse = rootView.findViewById(id);
      if (layoutHowToUse == null) {
        break missingId;
      }

      // This resource id is snake case while the field is camel case; the error message reports
      // the resource name, not the field name.
      id = R.id.layout_variation;
      ConstraintLayout layoutVariation = rootView.findViewById(id);
      if (layoutVariation == null) {
        break missingId;
      }

      id = R.id.notEnoughFreeItemAvailable;
      TextView notEnoughFreeItemAvailable = rootView.findViewById(id);
      if (notEnoughFreeItemAvailable == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerViewSlideImageProduct;
      RecyclerView recyclerViewSlideImageProduct = rootView.findViewById(id);
      if (recyclerViewSlideImageProduct == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.sectionDetailText;
      ConstraintLayout sectionDetailText = rootView.findViewById(id);
      if (sectionDetailText == null) {
        break missingId;
      }

      id = R.id.sectionWhatsInTheBox;
      ConstraintLayout sectionWhatsInTheBox = rootView.findViewById(id);
      if (sectionWhatsInTheBox == null) {
        break missingId;
      }

      id = R.id.skuId;
      TextView skuId = rootView.findViewById(id);
      if (skuId == null) {
        break missingId;
      }

      id = R.id.textButtonAddToBag;
      TextView textButtonAddToBag = rootView.findViewById(id);
      if (textButtonAddToBag == null) {
        break missingId;
      }

      id = R.id.titleWhatInTheBox;
      TextView titleWhatInTheBox = rootView.findViewById(id);
      if (titleWhatInTheBox == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      id = R.id.whatInTheBox;
      TextView whatInTheBox = rootView.findViewById(id);
      if (whatInTheBox == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast here fixes the ConstraintLayout root
      // type that getRoot returns.
      return new LayoutAlertBottomProductDetailBinding((ConstraintLayout) rootView, brandName,
          buttonAdd, buttonAddToBag, buttonClose, buttonDelete, buttonProductDetail, circleImageView,
          customToggleButtonGroup, detail, disableEditTextQuantity, discountPercent, howToUse,
          indicator, layoutAlert, layoutBottom, layoutDetail, layoutHowToUse, layoutVariation,
          notEnoughFreeItemAvailable, productName, quantity, recyclerViewSlideImageProduct,
          salePrice, sectionDetailText, sectionWhatsInTheBox, skuId, textButtonAddToBag,
          titleWhatInTheBox, unitPrice, variation, whatInTheBox);
    }
    // Converts the numeric id to its resource name for the message. Example: if brandName and
    // buttonAdd are found but buttonAddToBag is not, id still equals R.id.buttonAddToBag and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
