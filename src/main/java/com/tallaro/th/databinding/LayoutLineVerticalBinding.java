/*
 * Binds the layout_line_vertical layout to a typed holder. Inflate builds the view tree and hands
 * its root to bind, which looks up the one child with id view1 and wraps both views in the holder.
 * If view1 is not found, bind throws an exception naming that resource, so callers never get a
 * holder with a null field.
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

public final class LayoutLineVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  public LayoutLineVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull View view1) {
    this.rootView = rootView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params; attaching is a separate addView below, so
    // the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_line_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineVerticalBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }
      return new LayoutLineVerticalBinding((ConstraintLayout) rootView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
