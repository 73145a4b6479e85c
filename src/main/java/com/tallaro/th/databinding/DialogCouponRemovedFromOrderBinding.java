/*
 * Wraps the dialog_coupon_removed_from_order layout, exposing its root LinearLayout as both
 * rootView and mainDialog. inflate creates the tree, optionally adds it to parent, and hands it to
 * bind, which rejects a null root and casts it without any lookup by ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class DialogCouponRemovedFromOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogCouponRemovedFromOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainDialog) {
    this.rootView = rootView;
    this.mainDialog = mainDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponRemovedFromOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponRemovedFromOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root its layout params from parent; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.dialog_coupon_removed_from_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRemovedFromOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainDialog is not a child found by ID but the root itself, so both fields hold the same
    // LinearLayout.
    LinearLayout mainDialog = (LinearLayout) rootView;

    return new DialogCouponRemovedFromOrderBinding((LinearLayout) rootView, mainDialog);
  }
}
