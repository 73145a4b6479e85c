/*
 * Binds the pattern grid product layout, which is a single GridLayout with no required children.
 * bind makes no ID lookups: it checks the root for null and stores the same GridLayout as both
 * rootView and mainLayout. Callers that fill the grid work through either field.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

import java.util.Objects;

public final class ViewHolderPatternGridProductBinding implements ViewBinding {
  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final GridLayout mainLayout;

  public ViewHolderPatternGridProductBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPatternGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the GridLayout's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPatternGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as is. Attaching happens only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_pattern_grid_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPatternGridProductBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child views to look up. A null root fails here
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a GridLayout fails this cast with ClassCastException.
    GridLayout mainLayout = (GridLayout) rootView;

    return new ViewHolderPatternGridProductBinding((GridLayout) rootView, mainLayout);
  }
}
