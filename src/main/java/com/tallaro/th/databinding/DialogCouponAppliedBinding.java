/*
 * Wraps the dialog_coupon_applied layout, exposing its root LinearLayout twice, as rootView and as
 * mainDialog. inflate creates the tree, adds it to parent only if attachToParent is true, and
 * passes it to bind, which rejects a null root and otherwise casts it.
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

public final class DialogCouponAppliedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogCouponAppliedBinding(@NonNull LinearLayout rootView,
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
  public static DialogCouponAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the addView below, not the inflater, puts the
    // root into parent.
    View root = inflater.inflate(R.layout.dialog_coupon_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponAppliedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainDialog is the same object as the root, so bind has no lookup that can fail; it can only
    // throw ClassCastException for a root of the wrong type.
    LinearLayout mainDialog = (LinearLayout) rootView;

    return new DialogCouponAppliedBinding((LinearLayout) rootView, mainDialog);
  }
}
