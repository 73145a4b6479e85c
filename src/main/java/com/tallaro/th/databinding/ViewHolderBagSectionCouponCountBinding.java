/*
 * Gives typed access to a coupon count row whose ConstraintLayout root also serves as the coupon
 * button, with a count TextView and an ImageView inside it. inflate hands the new view to bind.
 * bind reuses the root for the button and looks up the other two children by id, throwing for the
 * first one absent.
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

public final class ViewHolderBagSectionCouponCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, so a click listener set on either applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout buttonCoupon;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final ImageView imageView2;

  public ViewHolderBagSectionCouponCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonCoupon, @NonNull TextView couponCount,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.buttonCoupon = buttonCoupon;
    this.couponCount = couponCount;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBagSectionCouponCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBagSectionCouponCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Passing false keeps the row's root as
    // the result that bind expects.
    View root = inflater.inflate(R.layout.view_holder_bag_section_coupon_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBagSectionCouponCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken straight from the root, so it needs no lookup and can never be the id reported
      // missing.
      ConstraintLayout buttonCoupon = (ConstraintLayout) rootView;

      id = R.id.couponCount;
      TextView couponCount = (TextView) rootView.findViewById(id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ViewHolderBagSectionCouponCountBinding((ConstraintLayout) rootView, buttonCoupon,
          couponCount, imageView2);
    }
    // id holds whichever of couponCount or imageView2 was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
