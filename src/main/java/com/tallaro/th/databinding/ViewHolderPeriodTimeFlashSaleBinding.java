/*
 * Binds the flash sale period layout, a single LinearLayout with no required children. bind does
 * no ID lookups: it rejects a null root and stores the same LinearLayout as both rootView and
 * mainLayoutPeriod. Views for the periods are added or read through either field by the caller.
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

import java.util.Objects;

public final class ViewHolderPeriodTimeFlashSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayoutPeriod;

  public ViewHolderPeriodTimeFlashSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutPeriod) {
    this.rootView = rootView;
    this.mainLayoutPeriod = mainLayoutPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPeriodTimeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, because no container is
    // available to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPeriodTimeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the LinearLayout root is returned for bind. The optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_period_time_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPeriodTimeFlashSaleBinding bind(@NonNull View rootView) {
    // This replaces the per-ID checks the other bindings make, since there are no children to
    // find. A null root throws with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // This cast throws ClassCastException unless the root is a LinearLayout.
    LinearLayout mainLayoutPeriod = (LinearLayout) rootView;

    return new ViewHolderPeriodTimeFlashSaleBinding((LinearLayout) rootView, mainLayoutPeriod);
  }
}
