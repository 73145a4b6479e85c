/*
 * Ties the coupon detail bottom sheet layout to typed references: a ConstraintLayout root holding
 * a close icon, a banner image, several coupon texts, a collected tag and a set of state buttons
 * such as apply, collect, expired, fully collected, shop now and used. Both inflate overloads end
 * in bind, which looks the children up one by one in field order and builds the object only when
 * every lookup succeeds. The root is exposed twice, as rootView and as layoutCouponDetailActivity,
 * both pointing to the same ConstraintLayout.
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

public final class CustomBottomSheetDialogCouponDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * buttonApplyActive and buttonApplyInActive are separate views with separate ids, and bind
   * requires both to be present in the layout.
   */
  @NonNull
  public final TextView buttonApplyActive;

  @NonNull
  public final TextView buttonApplyInActive;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonCollect;

  @NonNull
  public final TextView buttonCollectInActive;

  @NonNull
  public final TextView buttonExpired;

  @NonNull
  public final TextView buttonFullyCollected;

  @NonNull
  public final TextView buttonShopNow;

  @NonNull
  public final TextView buttonUsed;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView expireIn;

  @NonNull
  public final ImageView imageCouponBanner;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object as rootView
   * and getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutCouponDetailActivity;

  @NonNull
  public final LinearLayout tagCollected;

  @NonNull
  public final TextView termAndCondition;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView validTime;

  /**
   * Stores the twenty references as given, with no null checks. bind passes the root twice, once
   * for rootView and once for layoutCouponDetailActivity.
   */
  public CustomBottomSheetDialogCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonApplyActive, @NonNull TextView buttonApplyInActive,
      @NonNull ImageView buttonClose, @NonNull TextView buttonCollect,
      @NonNull TextView buttonCollectInActive, @NonNull TextView buttonExpired,
      @NonNull TextView buttonFullyCollected, @NonNull TextView buttonShopNow,
      @NonNull TextView buttonUsed, @NonNull TextView couponCode, @NonNull TextView couponName,
      @NonNull TextView expireIn, @NonNull ImageView imageCouponBanner,
      @NonNull ConstraintLayout layoutCouponDetailActivity, @NonNull LinearLayout tagCollected,
      @NonNull TextView termAndCondition, @NonNull TextView textView1, @NonNull TextView textView3,
      @NonNull TextView validTime) {
    this.rootView = rootView;
    this.buttonApplyActive = buttonApplyActive;
    this.buttonApplyInActive = buttonApplyInActive;
    this.buttonClose = buttonClose;
    this.buttonCollect = buttonCollect;
    this.buttonCollectInActive = buttonCollectInActive;
    this.buttonExpired = buttonExpired;
    this.buttonFullyCollected = buttonFullyCollected;
    this.buttonShopNow = buttonShopNow;
    this.buttonUsed = buttonUsed;
    this.couponCode = couponCode;
    this.couponName = couponName;
    this.expireIn = expireIn;
    this.imageCouponBanner = imageCouponBanner;
    this.layoutCouponDetailActivity = layoutCouponDetailActivity;
    this.tagCollected = tagCollected;
    this.termAndCondition = termAndCondition;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.validTime = validTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetDialogCouponDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller is responsible for placing getRoot
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetDialogCouponDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off, so the inflater returns the layout root, which bind casts. The manual
    // addView afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_dialog_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetDialogCouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order from buttonApplyActive to validTime, and the first null ends
      // the block. With buttonCollect and validTime both absent, only buttonCollect is reported.
      id = R.id.buttonApplyActive;
      TextView buttonApplyActive = rootView.findViewById(id);
      if (buttonApplyActive == null) {
        break missingId;
      }

      id = R.id.buttonApplyInActive;
      TextView buttonApplyInActive = rootView.findViewById(id);
      if (buttonApplyInActive == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonCollect;
      TextView buttonCollect = rootView.findViewById(id);
      if (buttonCollect == null) {
        break missingId;
      }

      id = R.id.buttonCollectInActive;
      TextView buttonCollectInActive = rootView.findViewById(id);
      if (buttonCollectInActive == null) {
        break missingId;
      }

      id = R.id.buttonExpired;
      TextView buttonExpired = rootView.findViewById(id);
      if (buttonExpired == null) {
        break missingId;
      }

      id = R.id.buttonFullyCollected;
      TextView buttonFullyCollected = rootView.findViewById(id);
      if (buttonFullyCollected == null) {
        break missingId;
      }

      id = R.id.buttonShopNow;
      TextView buttonShopNow = rootView.findViewById(id);
      if (buttonShopNow == null) {
        break missingId;
      }

      id = R.id.buttonUsed;
      TextView buttonUsed = rootView.findViewById(id);
      if (buttonUsed == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = rootView.findViewById(id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.expireIn;
      TextView expireIn = rootView.findViewById(id);
      if (expireIn == null) {
        break missingId;
      }

      id = R.id.imageCouponBanner;
      ImageView imageCouponBanner = rootView.findViewById(id);
      if (imageCouponBanner == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, so id is not updated here and this step
      // can never be the reported cause. The cast throws ClassCastException for a
      // non-ConstraintLayout root before the remaining lookups run.
      ConstraintLayout layoutCouponDetailActivity = (ConstraintLayout) rootView;

      id = R.id.tagCollected;
      LinearLayout tagCollected = rootView.findViewById(id);
      if (tagCollected == null) {
        break missingId;
      }

      id = R.id.termAndCondition;
      TextView termAndCondition = rootView.findViewById(id);
      if (termAndCondition == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.validTime;
      TextView validTime = rootView.findViewById(id);
      if (validTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root appears in both the first and
      // the layoutCouponDetailActivity position.
      return new CustomBottomSheetDialogCouponDetailBinding((ConstraintLayout) rootView,
          buttonApplyActive, buttonApplyInActive, buttonClose, buttonCollect, buttonCollectInActive,
          buttonExpired, buttonFullyCollected, buttonShopNow, buttonUsed, couponCode, couponName,
          expireIn, imageCouponBanner, layoutCouponDetailActivity, tagCollected, termAndCondition,
          textView1, textView3, validTime);
    }
    // id holds the value assigned before the failing lookup, for example R.id.expireIn when every
    // earlier view exists but expireIn does not. getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
