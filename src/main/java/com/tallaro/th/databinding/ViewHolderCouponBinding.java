/*
 * Holds typed references to the seventeen child views of the view_holder_coupon layout under a
 * ConstraintLayout root. The children include five TextViews named as buttons, several
 * LinearLayout and ConstraintLayout containers, a RoundedImageView and a plain View. Callers get
 * an instance through inflate, which creates the layout and passes its root to bind, or by calling
 * bind on a root inflated elsewhere. bind looks up every child by ID in the order the fields are
 * declared. It returns a binding only when all seventeen are found. Otherwise it throws, naming
 * the first ID that is absent, so a returned binding never holds a null view.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewHolderCouponBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the given root to ConstraintLayout, so a layout with another top
   * element fails with ClassCastException before any binding is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCollect;

  @NonNull
  public final TextView buttonExpired;

  @NonNull
  public final TextView buttonFullyCollected;

  @NonNull
  public final TextView buttonShopNow;

  @NonNull
  public final TextView buttonUsed;

  @NonNull
  public final LinearLayout collected;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView detail;

  /**
   * Typed as RoundedImageView, so the view carrying the imageRounded ID must be that class or a
   * subclass for the lookup's assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imageRounded;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout layoutDetailCoupon;

  /**
   * Declared as plain View, so the layout may use any view type for layoutFully without breaking
   * bind.
   */
  @NonNull
  public final View layoutFully;

  @NonNull
  public final ConstraintLayout layoutImageCoupon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutTemp;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView textView1;

  /**
   * Every argument must be non-null; bind calls this only after each of the seventeen lookups has
   * passed its null check.
   */
  public ViewHolderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCollect, @NonNull TextView buttonExpired,
      @NonNull TextView buttonFullyCollected, @NonNull TextView buttonShopNow,
      @NonNull TextView buttonUsed, @NonNull LinearLayout collected, @NonNull TextView condition,
      @NonNull TextView detail, @NonNull RoundedImageView imageRounded,
      @NonNull ImageView imageView1, @NonNull ConstraintLayout layoutDetailCoupon,
      @NonNull View layoutFully, @NonNull ConstraintLayout layoutImageCoupon,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutTemp,
      @NonNull TextView period, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.buttonCollect = buttonCollect;
    this.buttonExpired = buttonExpired;
    this.buttonFullyCollected = buttonFullyCollected;
    this.buttonShopNow = buttonShopNow;
    this.buttonUsed = buttonUsed;
    this.collected = collected;
    this.condition = condition;
    this.detail = detail;
    this.imageRounded = imageRounded;
    this.imageView1 = imageView1;
    this.layoutDetailCoupon = layoutDetailCoupon;
    this.layoutFully = layoutFully;
    this.layoutImageCoupon = layoutImageCoupon;
    this.linearLayout = linearLayout;
    this.linearLayoutTemp = linearLayoutTemp;
    this.period = period;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout parameters; those are set
    // when the view is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes layout parameters, and attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.view_holder_coupon, parent, false);
    if (attachToParent) {
      // Adding here, rather than through the inflater, means the returned binding always wraps the
      // coupon layout's root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCouponBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after an early exit it holds exactly the ID that
    // failed; e.g. if the first six lookups succeed and condition is missing, id equals
    // R.id.condition and none of the ten later IDs is checked.
    int id;
    missingId: {
      id = R.id.buttonCollect;
      TextView buttonCollect = rootView.findViewById(id);
      if (buttonCollect == null) {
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

      id = R.id.collected;
      LinearLayout collected = rootView.findViewById(id);
      if (collected == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.imageRounded;
      RoundedImageView imageRounded = rootView.findViewById(id);
      if (imageRounded == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layoutDetailCoupon;
      ConstraintLayout layoutDetailCoupon = rootView.findViewById(id);
      if (layoutDetailCoupon == null) {
        break missingId;
      }

      id = R.id.layoutFully;
      // Any view type is accepted here, so only a missing ID, not a type mismatch, can stop
      // binding at this step.
      View layoutFully = rootView.findViewById(id);
      if (layoutFully == null) {
        break missingId;
      }

      id = R.id.layoutImageCoupon;
      ConstraintLayout layoutImageCoupon = rootView.findViewById(id);
      if (layoutImageCoupon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutTemp;
      LinearLayout linearLayoutTemp = rootView.findViewById(id);
      if (linearLayoutTemp == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast is the last check before the
      // binding is built.
      return new ViewHolderCouponBinding((ConstraintLayout) rootView, buttonCollect, buttonExpired,
          buttonFullyCollected, buttonShopNow, buttonUsed, collected, condition, detail,
          imageRounded, imageView1, layoutDetailCoupon, layoutFully, layoutImageCoupon, linearLayout,
          linearLayoutTemp, period, textView1);
    }
    // Converts the failing numeric ID to its resource name, giving a readable message such as the
    // one for condition in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
