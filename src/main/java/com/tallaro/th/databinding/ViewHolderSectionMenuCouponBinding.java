/*
 * Wraps the coupon menu section layout, whose root is a ConstraintLayout holding one RecyclerView.
 * The inflate methods build the layout from its resource and hand the root to bind. bind checks
 * for that single child and builds the binding, or throws an exception naming the missing ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderSectionMenuCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView recyclerViewMenuCoupon;

  public ViewHolderSectionMenuCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMenuCoupon) {
    this.rootView = rootView;
    this.recyclerViewMenuCoupon = recyclerViewMenuCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSectionMenuCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSectionMenuCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view joins it through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_section_menu_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSectionMenuCouponBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // With a single lookup, the ID reported on failure can only be R.id.recyclerViewMenuCoupon.
      id = R.id.recyclerViewMenuCoupon;
      RecyclerView recyclerViewMenuCoupon = rootView.findViewById(id);
      if (recyclerViewMenuCoupon == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws a
      // ClassCastException.
      return new ViewHolderSectionMenuCouponBinding((ConstraintLayout) rootView,
          recyclerViewMenuCoupon);
    }
    // getResourceName turns the numeric ID into a readable name so the thrown message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
