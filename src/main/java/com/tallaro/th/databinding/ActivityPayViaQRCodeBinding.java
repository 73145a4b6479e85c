/*
 * Wraps the pay-via-QR-code layout and binds only its ConstraintLayout root, since no child views
 * are bound. inflate builds R.layout.activity_pay_via_q_r_code and bind wraps it.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ActivityPayViaQRCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPayViaQRCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayViaQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayViaQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; attaching happens below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_via_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayViaQRCodeBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time; a non-ConstraintLayout root
    // fails the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPayViaQRCodeBinding((ConstraintLayout) rootView);
  }
}
