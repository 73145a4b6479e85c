/*
 * Wraps an inflated row_bag_summary tree, a LinearLayout root holding price, discount, voucher and
 * point sections, in an object whose final fields point at each labelled child, so callers update
 * views without repeated lookups. Callers either use one of the inflate overloads, which both end
 * in bind, or call bind directly on a tree they already hold. bind resolves every child by
 * resource id and builds the object only after all are found; otherwise it throws, so a binding it
 * returns never holds a null view. The fields are set once in the constructor and never
 * reassigned.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

/**
 * Implements ViewBinding so code that works with any binding can reach this row's root through
 * getRoot.
 */
public final class RowBagSummaryBinding implements ViewBinding {
  /**
   * Same object as sectionSummary, because bind passes the cast root for both; a change made
   * through either reference affects the one view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent its id is the one named in the error, whatever
   * else is missing.
   */
  @NonNull
  public final ConstraintLayout layoutProcessing;

  @NonNull
  public final ConstraintLayout sectionCashVoucher;

  @NonNull
  public final ConstraintLayout sectionCouponDiscount;

  @NonNull
  public final ConstraintLayout sectionPromoCode;

  @NonNull
  public final ConstraintLayout sectionPromotionDiscount;

  @NonNull
  public final ConstraintLayout sectionRedeemPoint;

  @NonNull
  public final ConstraintLayout sectionRetailPrice;

  @NonNull
  public final ConstraintLayout sectionShippingDiscount;

  @NonNull
  public final ConstraintLayout sectionShippingFree;

  @NonNull
  public final ConstraintLayout sectionSubtotal;

  @NonNull
  public final LinearLayout sectionSummary;

  @NonNull
  public final ConstraintLayout sectionTotalDiscount;

  /**
   * The TextViews below are only references; this class sets no text or visibility on them, so
   * what they show is decided by the holder of the binding.
   */
  @NonNull
  public final TextView summaryCashVoucher;

  @NonNull
  public final TextView summaryCouponDiscount;

  @NonNull
  public final TextView summaryPromoCode;

  @NonNull
  public final TextView summaryPromotionDiscount;

  @NonNull
  public final TextView summaryRedeemPoint;

  @NonNull
  public final TextView summaryRedeemPointCash;

  @NonNull
  public final TextView summaryRetailPrice;

  @NonNull
  public final TextView summaryShippingDiscount;

  @NonNull
  public final TextView summaryShippingFree;

  @NonNull
  public final TextView summarySubTotal;

  @NonNull
  public final TextView summaryTotal;

  @NonNull
  public final TextView summaryTotalDiscount;

  @NonNull
  public final TextView totalEarnPoint;

  public RowBagSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutProcessing, @NonNull ConstraintLayout sectionCashVoucher,
      @NonNull ConstraintLayout sectionCouponDiscount, @NonNull ConstraintLayout sectionPromoCode,
      @NonNull ConstraintLayout sectionPromotionDiscount,
      @NonNull ConstraintLayout sectionRedeemPoint, @NonNull ConstraintLayout sectionRetailPrice,
      @NonNull ConstraintLayout sectionShippingDiscount,
      @NonNull ConstraintLayout sectionShippingFree, @NonNull ConstraintLayout sectionSubtotal,
      @NonNull LinearLayout sectionSummary, @NonNull ConstraintLayout sectionTotalDiscount,
      @NonNull TextView summaryCashVoucher, @NonNull TextView summaryCouponDiscount,
      @NonNull TextView summaryPromoCode, @NonNull TextView summaryPromotionDiscount,
      @NonNull TextView summaryRedeemPoint, @NonNull TextView summaryRedeemPointCash,
      @NonNull TextView summaryRetailPrice, @NonNull TextView summaryShippingDiscount,
      @NonNull TextView summaryShippingFree, @NonNull TextView summarySubTotal,
      @NonNull TextView summaryTotal, @NonNull TextView summaryTotalDiscount,
      @NonNull TextView totalEarnPoint) {
    this.rootView = rootView;
    this.layoutProcessing = layoutProcessing;
    this.sectionCashVoucher = sectionCashVoucher;
    this.sectionCouponDiscount = sectionCouponDiscount;
    this.sectionPromoCode = sectionPromoCode;
    this.sectionPromotionDiscount = sectionPromotionDiscount;
    this.sectionRedeemPoint = sectionRedeemPoint;
    this.sectionRetailPrice = sectionRetailPrice;
    this.sectionShippingDiscount = sectionShippingDiscount;
    this.sectionShippingFree = sectionShippingFree;
    this.sectionSubtotal = sectionSubtotal;
    this.sectionSummary = sectionSummary;
    this.sectionTotalDiscount = sectionTotalDiscount;
    this.summaryCashVoucher = summaryCashVoucher;
    this.summaryCouponDiscount = summaryCouponDiscount;
    this.summaryPromoCode = summaryPromoCode;
    this.summaryPromotionDiscount = summaryPromotionDiscount;
    this.summaryRedeemPoint = summaryRedeemPoint;
    this.summaryRedeemPointCash = summaryRedeemPointCash;
    this.summaryRetailPrice = summaryRetailPrice;
    this.summaryShippingDiscount = summaryShippingDiscount;
    this.summaryShippingFree = summaryShippingFree;
    this.summarySubTotal = summarySubTotal;
    this.summaryTotal = summaryTotal;
    this.summaryTotalDiscount = summaryTotalDiscount;
    this.totalEarnPoint = totalEarnPoint;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the narrower type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to turn them into LayoutParams,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static RowBagSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBagSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new row rather than the parent; the parent only supplies
    // LayoutParams, and attaching is done separately so bind receives the row itself.
    View root = inflater.inflate(R.layout.row_bag_summary, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the row
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowBagSummaryBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup breaks out of the block it still holds the id
    // that was not found, which the code after the block reports.
    int id;
    // Labelled block: each failed lookup breaks straight to the throw below, and only a pass with
    // every view found reaches the return.
    missingId: {
      id = R.id.layoutProcessing;
      // findViewById searches the root and all its descendants, so the child may sit at any depth;
      // a view of another class under this id fails with ClassCastException instead of the
      // missing-id error.
      ConstraintLayout layoutProcessing = rootView.findViewById(id);
      if (layoutProcessing == null) {
        break missingId;
      }

      id = R.id.sectionCashVoucher;
      ConstraintLayout sectionCashVoucher = rootView.findViewById(id);
      if (sectionCashVoucher == null) {
        break missingId;
      }

      id = R.id.sectionCouponDiscount;
      ConstraintLayout sectionCouponDiscount = rootView.findViewById(id);
      if (sectionCouponDiscount == null) {
        break missingId;
      }

      id = R.id.sectionPromoCode;
      ConstraintLayout sectionPromoCode = rootView.findViewById(id);
      if (sectionPromoCode == null) {
        break missingId;
      }

      id = R.id.sectionPromotionDiscount;
      ConstraintLayout sectionPromotionDiscount = rootView.findViewById(id);
      if (sectionPromotionDiscount == null) {
        break missingId;
      }

      id = R.id.sectionRedeemPoint;
      ConstraintLayout sectionRedeemPoint = rootView.findViewById(id);
      if (sectionRedeemPoint == null) {
        break missingId;
      }

      id = R.id.sectionRetailPrice;
      ConstraintLayout sectionRetailPrice = rootView.findViewById(id);
      if (sectionRetailPrice == null) {
        break missingId;
      }

      id = R.id.sectionShippingDiscount;
      ConstraintLayout sectionShippingDiscount = rootView.findViewById(id);
      if (sectionShippingDiscount == null) {
        break missingId;
      }

      id = R.id.sectionShippingFree;
      ConstraintLayout sectionShippingFree = rootView.findViewById(id);
      if (sectionShippingFree == null) {
        break missingId;
      }

      id = R.id.sectionSubtotal;
      ConstraintLayout sectionSubtotal = rootView.findViewById(id);
      if (sectionSubtotal == null) {
        break missingId;
      }

      // The root view itself is the summary section.
      LinearLayout sectionSummary = (LinearLayout) rootView;

      // id still holds sectionSubtotal's id after the root cast, but it is overwritten here before
      // anything can report it.
      id = R.id.sectionTotalDiscount;
      ConstraintLayout sectionTotalDiscount = rootView.findViewById(id);
      if (sectionTotalDiscount == null) {
        break missingId;
      }

      id = R.id.summaryCashVoucher;
      TextView summaryCashVoucher = rootView.findViewById(id);
      if (summaryCashVoucher == null) {
        break missingId;
      }

      id = R.id.summaryCouponDiscount;
      TextView summaryCouponDiscount = rootView.findViewById(id);
      if (summaryCouponDiscount == null) {
        break missingId;
      }

      id = R.id.summaryPromoCode;
      TextView summaryPromoCode = rootView.findViewById(id);
      if (summaryPromoCode == null) {
        break missingId;
      }

      id = R.id.summaryPromotionDiscount;
      TextView summaryPromotionDiscount = rootView.findViewById(id);
      if (summaryPromotionDiscount == null) {
        break missingId;
      }

      id = R.id.summaryRedeemPoint;
      TextView summaryRedeemPoint = rootView.findViewById(id);
      if (summaryRedeemPoint == null) {
        break missingId;
      }

      id = R.id.summaryRedeemPointCash;
      TextView summaryRedeemPointCash = rootView.findViewById(id);
      if (summaryRedeemPointCash == null) {
        break missingId;
      }

      id = R.id.summaryRetailPrice;
      TextView summaryRetailPrice = rootView.findViewById(id);
      if (summaryRetailPrice == null) {
        break missingId;
      }

      id = R.id.summaryShippingDiscount;
      TextView summaryShippingDiscount = rootView.findViewById(id);
      if (summaryShippingDiscount == null) {
        break missingId;
      }

      id = R.id.summaryShippingFree;
      TextView summaryShippingFree = rootView.findViewById(id);
      if (summaryShippingFree == null) {
        break missingId;
      }

      id = R.id.summarySubTotal;
      TextView summarySubTotal = rootView.findViewById(id);
      if (summarySubTotal == null) {
        break missingId;
      }

      id = R.id.summaryTotal;
      TextView summaryTotal = rootView.findViewById(id);
      if (summaryTotal == null) {
        break missingId;
      }

      id = R.id.summaryTotalDiscount;
      TextView summaryTotalDiscount = rootView.findViewById(id);
      if (summaryTotalDiscount == null) {
        break missingId;
      }

      // Last lookup; reaching its check means every earlier child was found.
      id = R.id.totalEarnPoint;
      TextView totalEarnPoint = rootView.findViewById(id);
      if (totalEarnPoint == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast
      // again and passed both as rootView and as sectionSummary.
      return new RowBagSummaryBinding((LinearLayout) rootView, layoutProcessing,
          sectionCashVoucher, sectionCouponDiscount, sectionPromoCode, sectionPromotionDiscount,
          sectionRedeemPoint, sectionRetailPrice, sectionShippingDiscount, sectionShippingFree,
          sectionSubtotal, sectionSummary, sectionTotalDiscount, summaryCashVoucher,
          summaryCouponDiscount, summaryPromoCode, summaryPromotionDiscount, summaryRedeemPoint,
          summaryRedeemPointCash, summaryRetailPrice, summaryShippingDiscount, summaryShippingFree,
          summarySubTotal, summaryTotal, summaryTotalDiscount, totalEarnPoint);
    }
    // Turns the failing id into its full resource name, so if summaryTotal were the first absent
    // view the name would end in id/summaryTotal.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the remaining ids are never
    // checked; restoring it can expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
