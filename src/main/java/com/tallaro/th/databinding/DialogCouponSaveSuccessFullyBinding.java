/*
 * Wraps the dialog_coupon_save_success_fully layout, exposing its root LinearLayout through both
 * rootView and mainDialog. inflate builds the tree, attaches it to parent when requested, and
 * passes it to bind, which checks for null and casts the root without searching for children.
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

public final class DialogCouponSaveSuccessFullyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogCouponSaveSuccessFullyBinding(@NonNull LinearLayout rootView,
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
  public static DialogCouponSaveSuccessFullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponSaveSuccessFullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent by the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon_save_success_fully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponSaveSuccessFullyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as mainDialog, so no lookup can fail; only a root that is not a
    // LinearLayout throws, with ClassCastException.
    LinearLayout mainDialog = (LinearLayout) rootView;

    return new DialogCouponSaveSuccessFullyBinding((LinearLayout) rootView, mainDialog);
  }
}
