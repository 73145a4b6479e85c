/*
 * Wraps the dialog_coupon_collected_success_fully layout, exposing only its root LinearLayout,
 * stored both as rootView and as mainDialog. inflate creates the view tree and passes it to bind,
 * which checks the root for null and casts it without looking up any children.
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

public final class DialogCouponCollectedSuccessFullyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogCouponCollectedSuccessFullyBinding(@NonNull LinearLayout rootView,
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
  public static DialogCouponCollectedSuccessFullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponCollectedSuccessFullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams at this point. When attachToParent is true, the branch
    // below adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_coupon_collected_success_fully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponCollectedSuccessFullyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as mainDialog, so both fields refer to one view, and a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout mainDialog = (LinearLayout) rootView;

    return new DialogCouponCollectedSuccessFullyBinding((LinearLayout) rootView, mainDialog);
  }
}
