/*
 * Wraps the QR-code payment layout, giving typed, non-null access to its root and to every child
 * view with an ID. Callers reach the class through one of the two inflate methods or through bind
 * on a view they already hold; both inflate paths end in bind. bind looks up each child by ID in a
 * fixed order and passes the results to the constructor. The first ID it cannot find stops the
 * lookup and throws, so an instance only exists when the whole set of views was found. Its fields
 * are final, so each instance keeps pointing at the same view tree.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references into one inflated view tree: the layout root plus each looked-up child, each
 * stored once at construction and never reassigned.
 */
public final class FragmentPayViaQRCodeBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to ConstraintLayout, so a root of
   * another type cannot produce an instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankAccountName;

  /**
   * Typed with the round-image widget from the de.hdodenhof library rather than a plain ImageView,
   * so the layout must declare that exact widget for this ID.
   */
  @NonNull
  public final CircleImageView circleImageView1;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Declared as a plain ConstraintLayout, not as a dedicated timer widget, so any timer behaviour
   * must be driven from outside this class through its children.
   */
  @NonNull
  public final ConstraintLayout customCountDownTimer;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imageQRCode;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ConstraintLayout layoutProcessing;

  /**
   * The one field typed with an app class. The view behind this ID must be that class or a
   * subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final TextView refCode;

  @NonNull
  public final ConstraintLayout saveQRCode;

  @NonNull
  public final ScrollView scrollView2;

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

  /**
   * Unlike the other section fields, this one is a LinearLayout, so the layout must declare this
   * ID on a LinearLayout.
   */
  @NonNull
  public final LinearLayout sectionSummary;

  @NonNull
  public final ConstraintLayout sectionTotalDiscount;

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
  public final TextView textSectionTwo;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalEarnPoint;

  public FragmentPayViaQRCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankAccountName, @NonNull CircleImageView circleImageView1,
      @NonNull CircleImageView circleImageView2, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout customCountDownTimer, @NonNull ConstraintLayout footer,
      @NonNull ImageView imageQRCode, @NonNull ImageView imageView34,
      @NonNull LinearLayout layoutAlert, @NonNull ConstraintLayout layoutProcessing,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar, @NonNull TextView refCode,
      @NonNull ConstraintLayout saveQRCode, @NonNull ScrollView scrollView2,
      @NonNull ConstraintLayout sectionCashVoucher,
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
      @NonNull TextView textSectionTwo, @NonNull TextView textView65, @NonNull TextView time,
      @NonNull TextView totalEarnPoint) {
    // Assignment order follows the parameter order. Since many parameters share a type, swapping
    // two arguments of the same type would still compile but wire the wrong view.
    this.rootView = rootView;
    this.bankAccountName = bankAccountName;
    this.circleImageView1 = circleImageView1;
    this.circleImageView2 = circleImageView2;
    this.constraintLayout9 = constraintLayout9;
    this.customCountDownTimer = customCountDownTimer;
    this.footer = footer;
    this.imageQRCode = imageQRCode;
    this.imageView34 = imageView34;
    this.layoutAlert = layoutAlert;
    this.layoutProcessing = layoutProcessing;
    this.newTopNavigationBar = newTopNavigationBar;
    this.refCode = refCode;
    this.saveQRCode = saveQRCode;
    this.scrollView2 = scrollView2;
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
    this.textSectionTwo = textSectionTwo;
    this.textView65 = textView65;
    this.time = time;
    this.totalEarnPoint = totalEarnPoint;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root. A fragment or activity would
   * use it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without a parent, so its layout
   * attributes are not resolved against any container until it is added to one.
   */
  @NonNull
  public static FragmentPayViaQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the code calls addView on it directly.
   */
  @NonNull
  public static FragmentPayViaQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater. With true, inflate would return
    // the parent instead of the new view, and bind would then search the wrong tree. Passing the
    // parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_pay_via_q_r_code, parent, false);
    // Attaching is done by hand after inflation, so the returned root is always the inflated
    // layout itself whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. The given view must be a ConstraintLayout
   * containing every expected ID among itself or its descendants. Otherwise the call throws
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentPayViaQRCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After an early exit it still names the view that was
    // not found, which the error message below relies on.
    int id;
    // A labeled block used as a single exit for every failed lookup. Any break jumps past the
    // return to the error code at the end, so no lookup needs its own throw.
    missingId: {
      // Lookups run in field order, and the first null stops the search. Example: if refCode were
      // the only missing ID, the lookups for bankAccountName through newTopNavigationBar succeed,
      // the refCode lookup returns null, and the break leaves id set to R.id.refCode. The later
      // IDs are never checked.
      id = R.id.bankAccountName;
      // findViewById searches the view itself and all its descendants. Its generic result is cast
      // to the declared type on assignment, so a view of the wrong class throws ClassCastException
      // here rather than reaching the null check.
      TextView bankAccountName = rootView.findViewById(id);
      if (bankAccountName == null) {
        break missingId;
      }

      id = R.id.circleImageView1;
      CircleImageView circleImageView1 = rootView.findViewById(id);
      if (circleImageView1 == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = rootView.findViewById(id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.customCountDownTimer;
      ConstraintLayout customCountDownTimer = rootView.findViewById(id);
      if (customCountDownTimer == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageQRCode;
      ImageView imageQRCode = rootView.findViewById(id);
      if (imageQRCode == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutProcessing;
      ConstraintLayout layoutProcessing = rootView.findViewById(id);
      if (layoutProcessing == null) {
        break missingId;
      }

      // The lookup succeeds only if the inflated view for this ID is the app's navigation bar
      // class or a subclass of it.
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.refCode;
      TextView refCode = rootView.findViewById(id);
      if (refCode == null) {
        break missingId;
      }

      id = R.id.saveQRCode;
      ConstraintLayout saveQRCode = rootView.findViewById(id);
      if (saveQRCode == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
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

      id = R.id.sectionSummary;
      // Must be a LinearLayout in the layout, matching the field type. Every other section ID here
      // is expected to be a ConstraintLayout.
      LinearLayout sectionSummary = rootView.findViewById(id);
      if (sectionSummary == null) {
        break missingId;
      }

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

      id = R.id.textSectionTwo;
      TextView textSectionTwo = rootView.findViewById(id);
      if (textSectionTwo == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed, so all locals are
      // non-null.
      id = R.id.totalEarnPoint;
      TextView totalEarnPoint = rootView.findViewById(id);
      if (totalEarnPoint == null) {
        break missingId;
      }

      // The cast of rootView is only reached after all lookups succeed. A root of another type
      // fails here with ClassCastException even though every child was found.
      return new FragmentPayViaQRCodeBinding((ConstraintLayout) rootView, bankAccountName,
          circleImageView1, circleImageView2, constraintLayout9, customCountDownTimer, footer,
          imageQRCode, imageView34, layoutAlert, layoutProcessing, newTopNavigationBar, refCode,
          saveQRCode, scrollView2, sectionCashVoucher, sectionCouponDiscount, sectionPromoCode,
          sectionPromotionDiscount, sectionRedeemPoint, sectionRetailPrice, sectionShippingDiscount,
          sectionShippingFree, sectionSubtotal, sectionSummary, sectionTotalDiscount,
          summaryCashVoucher, summaryCouponDiscount, summaryPromoCode, summaryPromotionDiscount,
          summaryRedeemPoint, summaryRedeemPointCash, summaryRetailPrice, summaryShippingDiscount,
          summaryShippingFree, summarySubTotal, summaryTotal, summaryTotalDiscount, textSectionTwo,
          textView65, time, totalEarnPoint);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // form package:id/entry, so the message names the missing view instead of printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, for example
    // "Missing required view with ID: " followed by the refCode resource name. No binding is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
