/*
 * Binds the view_holder_applied_coupon layout, a LinearLayout root with coupon name, period and
 * condition texts, a spend-more text, an action text, a clear image and a rounded coupon image.
 * Both inflate overloads end in bind, which looks the children up in a fixed order and throws
 * naming the first one absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewHolderAppliedCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView although named as a button; the lookup only needs a TextView or subclass
   * under this id, and Button is one.
   */
  @NonNull
  public final TextView buttonActionCoupon;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPeriod;

  /**
   * Its class comes from the roundedimageview library, so the layout must declare that class or a
   * subclass under this id or the lookup fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageCoupon;

  @NonNull
  public final TextView spendMore;

  public ViewHolderAppliedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonActionCoupon, @NonNull ImageView buttonClear,
      @NonNull TextView couponCondition, @NonNull TextView couponName,
      @NonNull TextView couponPeriod, @NonNull RoundedImageView imageCoupon,
      @NonNull TextView spendMore) {
    this.rootView = rootView;
    this.buttonActionCoupon = buttonActionCoupon;
    this.buttonClear = buttonClear;
    this.couponCondition = couponCondition;
    this.couponName = couponName;
    this.couponPeriod = couponPeriod;
    this.imageCoupon = imageCoupon;
    this.spendMore = spendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAppliedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAppliedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new tree, not the parent, is returned to bind; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_holder_applied_coupon, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAppliedCouponBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks to the throw below with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.buttonActionCoupon;
      TextView buttonActionCoupon = rootView.findViewById(id);
      if (buttonActionCoupon == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      ImageView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.couponCondition;
      TextView couponCondition = rootView.findViewById(id);
      if (couponCondition == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.couponPeriod;
      TextView couponPeriod = rootView.findViewById(id);
      if (couponPeriod == null) {
        break missingId;
      }

      id = R.id.imageCoupon;
      RoundedImageView imageCoupon = rootView.findViewById(id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.spendMore;
      TextView spendMore = rootView.findViewById(id);
      if (spendMore == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast here fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ViewHolderAppliedCouponBinding((LinearLayout) rootView, buttonActionCoupon,
          buttonClear, couponCondition, couponName, couponPeriod, imageCoupon, spendMore);
    }
    // Only the first missing id in lookup order is reported, because the remaining ids are never
    // checked; for example, with couponName and spendMore both absent, the message names
    // couponName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
