/*
 * Binds the checkout layout's root and its one required child, a CustomNewTopNavigationBar.
 * inflate builds R.layout.activity_new_checkout, optionally adds it to the parent, and passes it
 * to bind. bind either finds the bar and constructs the binding, or throws a NullPointerException
 * naming the missing id.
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
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class ActivityNewCheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  public ActivityNewCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar) {
    this.rootView = rootView;
    this.newTopNavigationBar = newTopNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_checkout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCheckoutBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after a break, the error message can name the missing view.
    int id;
    // With a single lookup, this labelled block has one way out to the error path: a null
    // navigation bar.
    missingId: {
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar =
          (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      // Casts the root, assuming the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException instead of the missing-id error.
      return new ActivityNewCheckoutBinding((ConstraintLayout) rootView, newTopNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
