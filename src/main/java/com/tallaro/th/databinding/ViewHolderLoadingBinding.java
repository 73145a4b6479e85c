/*
 * Binds the loading row layout, which exposes only its ConstraintLayout root. The inflate methods
 * build the layout and pass its root to bind, which checks for null and wraps the root.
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

public final class ViewHolderLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewHolderLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLoadingBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only check is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewHolderLoadingBinding((ConstraintLayout) rootView);
  }
}
