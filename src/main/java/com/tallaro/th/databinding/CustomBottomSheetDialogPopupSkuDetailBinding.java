/*
 * Holds typed references to the views of the layout custom_bottom_sheet_dialog_popup_sku_detail,
 * each looked up once so callers never search the tree again. Callers get an instance through
 * inflate, which inflates that layout, optionally adds it to a parent and passes the root to bind.
 * bind can also be called directly on a view that already holds this layout. It checks the
 * thirty-seven child ids one at a time and either builds the instance through the constructor or
 * throws, naming the first id it could not find. Every field is final and set once, so an instance
 * stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.tallaro.th.R;
import com.tallaro.th.utility.CustomToggleButtonGroup;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The rest of the
 * class is static factories plus one field per looked-up child view.
 */
public final class CustomBottomSheetDialogPopupSkuDetailBinding implements ViewBinding {
  /**
   * The root is the view handed to bind, cast rather than looked up by id, so unlike the other
   * fields it can never be the cause of the missing-id error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView buttonAdd;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final CircleImageView buttonDelete;

  @NonNull
  public final ConstraintLayout buttonTryIt;

  @NonNull
  public final ConstraintLayout buttonUpdateQuantity;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Typed as the app's CustomToggleButtonGroup, so the layout must declare that class, or a
   * subclass, under this id; any other class makes the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final CustomToggleButtonGroup customToggleButtonGroup;

  @NonNull
  public final TextView detail;

  /**
   * Declared as a plain View, so any widget type under this id satisfies bind, and callers that
   * need a specific subtype must cast it themselves.
   */
  @NonNull
  public final View disableEditTextQuantity;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView howToUse;

  @NonNull
  public final ImageView icTryIt;

  @NonNull
  public final ImageView iconCompare;

  @NonNull
  public final ImageView iconSendingData;

  @NonNull
  public final ImageView iconWishList;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutHowToUse;

  @NonNull
  public final ConstraintLayout layoutVariation;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSizeAndSKU;

  /**
   * This is the only EditText among these fields, so it is the only child here whose text the user
   * can type into directly.
   */
  @NonNull
  public final EditText quantity;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final ConstraintLayout sectionDetailText;

  @NonNull
  public final ConstraintLayout sectionProduct;

  @NonNull
  public final ConstraintLayout sectionWhatsInTheBox;

  @NonNull
  public final TextView tagFree;

  @NonNull
  public final TextView tagGift;

  @NonNull
  public final TextView textButtonUpdateQuantity;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView variation;

  @NonNull
  public final LoopingViewPager viewpager;

  @NonNull
  public final TextView whatInTheBox;

  public CustomBottomSheetDialogPopupSkuDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView buttonAdd, @NonNull ImageView buttonClose,
      @NonNull CircleImageView buttonDelete, @NonNull ConstraintLayout buttonTryIt,
      @NonNull ConstraintLayout buttonUpdateQuantity, @NonNull CircleImageView circleImageView,
      @NonNull CustomToggleButtonGroup customToggleButtonGroup, @NonNull TextView detail,
      @NonNull View disableEditTextQuantity, @NonNull TextView discountPercent,
      @NonNull ConstraintLayout footer, @NonNull TextView howToUse, @NonNull ImageView icTryIt,
      @NonNull ImageView iconCompare, @NonNull ImageView iconSendingData,
      @NonNull ImageView iconWishList, @NonNull PageIndicatorView indicator,
      @NonNull LinearLayout layoutDetail, @NonNull ConstraintLayout layoutHowToUse,
      @NonNull ConstraintLayout layoutVariation, @NonNull LinearLayout linearLayout10,
      @NonNull TextView price, @NonNull TextView productBrand, @NonNull TextView productName,
      @NonNull TextView productSizeAndSKU, @NonNull EditText quantity, @NonNull TextView salePrice,
      @NonNull ConstraintLayout sectionDetailText, @NonNull ConstraintLayout sectionProduct,
      @NonNull ConstraintLayout sectionWhatsInTheBox, @NonNull TextView tagFree,
      @NonNull TextView tagGift, @NonNull TextView textButtonUpdateQuantity,
      @NonNull TextView textView76, @NonNull TextView variation,
      @NonNull LoopingViewPager viewpager, @NonNull TextView whatInTheBox) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonClose = buttonClose;
    this.buttonDelete = buttonDelete;
    this.buttonTryIt = buttonTryIt;
    this.buttonUpdateQuantity = buttonUpdateQuantity;
    this.circleImageView = circleImageView;
    this.customToggleButtonGroup = customToggleButtonGroup;
    this.detail = detail;
    this.disableEditTextQuantity = disableEditTextQuantity;
    this.discountPercent = discountPercent;
    this.footer = footer;
    this.howToUse = howToUse;
    this.icTryIt = icTryIt;
    this.iconCompare = iconCompare;
    this.iconSendingData = iconSendingData;
    this.iconWishList = iconWishList;
    this.indicator = indicator;
    this.layoutDetail = layoutDetail;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutVariation = layoutVariation;
    this.linearLayout10 = linearLayout10;
    this.price = price;
    this.productBrand = productBrand;
    this.productName = productName;
    this.productSizeAndSKU = productSizeAndSKU;
    this.quantity = quantity;
    this.salePrice = salePrice;
    this.sectionDetailText = sectionDetailText;
    this.sectionProduct = sectionProduct;
    this.sectionWhatsInTheBox = sectionWhatsInTheBox;
    this.tagFree = tagFree;
    this.tagGift = tagGift;
    this.textButtonUpdateQuantity = textButtonUpdateQuantity;
    this.textView76 = textView76;
    this.variation = variation;
    this.viewpager = viewpager;
    this.whatInTheBox = whatInTheBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetDialogPopupSkuDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetDialogPopupSkuDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and attaching happens in the next step
    // instead, so root is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_dialog_popup_sku_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id is reported only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Finds each required child with findViewById on rootView, which searches rootView and all of
   * its descendants. The root must be a ConstraintLayout, because bind casts it before storing it.
   */
  @NonNull
  public static CustomBottomSheetDialogPopupSkuDetailBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so when a lookup fails it names exactly the view that was
    // missing.
    int id;
    // A labeled block replaces nested ifs: any break skips the constructor call and lands on the
    // error path after the block, so reaching the return means all thirty-seven lookups succeeded.
    missingId: {
      id = R.id.buttonAdd;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment. A view
      // of another class under this id throws a ClassCastException here instead of yielding null.
      CircleImageView buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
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

      id = R.id.buttonTryIt;
      ConstraintLayout buttonTryIt = rootView.findViewById(id);
      if (buttonTryIt == null) {
        break missingId;
      }

      id = R.id.buttonUpdateQuantity;
      ConstraintLayout buttonUpdateQuantity = rootView.findViewById(id);
      if (buttonUpdateQuantity == null) {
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

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.howToUse;
      TextView howToUse = rootView.findViewById(id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.icTryIt;
      ImageView icTryIt = rootView.findViewById(id);
      if (icTryIt == null) {
        break missingId;
      }

      id = R.id.iconCompare;
      ImageView iconCompare = rootView.findViewById(id);
      if (iconCompare == null) {
        break missingId;
      }

      id = R.id.iconSendingData;
      ImageView iconSendingData = rootView.findViewById(id);
      if (iconSendingData == null) {
        break missingId;
      }

      id = R.id.iconWishList;
      ImageView iconWishList = rootView.findViewById(id);
      if (iconWishList == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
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

      id = R.id.layoutVariation;
      ConstraintLayout layoutVariation = rootView.findViewById(id);
      if (layoutVariation == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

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

      id = R.id.productSizeAndSKU;
      TextView productSizeAndSKU = rootView.findViewById(id);
      if (productSizeAndSKU == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = rootView.findViewById(id);
      if (quantity == null) {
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

      id = R.id.sectionProduct;
      ConstraintLayout sectionProduct = rootView.findViewById(id);
      if (sectionProduct == null) {
        break missingId;
      }

      id = R.id.sectionWhatsInTheBox;
      ConstraintLayout sectionWhatsInTheBox = rootView.findViewById(id);
      if (sectionWhatsInTheBox == null) {
        break missingId;
      }

      id = R.id.tagFree;
      TextView tagFree = rootView.findViewById(id);
      if (tagFree == null) {
        break missingId;
      }

      id = R.id.tagGift;
      TextView tagGift = rootView.findViewById(id);
      if (tagGift == null) {
        break missingId;
      }

      id = R.id.textButtonUpdateQuantity;
      TextView textButtonUpdateQuantity = rootView.findViewById(id);
      if (textButtonUpdateQuantity == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.whatInTheBox;
      TextView whatInTheBox = rootView.findViewById(id);
      if (whatInTheBox == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root that is not a ConstraintLayout
      // fails with a ClassCastException only after every child lookup has passed.
      return new CustomBottomSheetDialogPopupSkuDetailBinding((ConstraintLayout) rootView, buttonAdd,
          buttonClose, buttonDelete, buttonTryIt, buttonUpdateQuantity, circleImageView,
          customToggleButtonGroup, detail, disableEditTextQuantity, discountPercent, footer,
          howToUse, icTryIt, iconCompare, iconSendingData, iconWishList, indicator, layoutDetail,
          layoutHowToUse, layoutVariation, linearLayout10, price, productBrand, productName,
          productSizeAndSKU, quantity, salePrice, sectionDetailText, sectionProduct,
          sectionWhatsInTheBox, tagFree, tagGift, textButtonUpdateQuantity, textView76, variation,
          viewpager, whatInTheBox);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // if buttonAdd was found but buttonClose was not, id still equals R.id.buttonClose and the
    // message ends with id/buttonClose.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partial binding, so every
    // field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
