package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

/**
 * Holds the views of custom_view_list_limit. Only linear is looked up; the root is taken as given
 * and must be a ConstraintLayout.
 */
public final class CustomViewListLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear;

  public CustomViewListLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewListLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewListLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(com.tallaro.th.R.layout.custom_view_list_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewListLimitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // This id comes from the imported Material R class, not com.tallaro.th.R. The lookup only
      // finds the view if that constant matches the id in the layout.
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      return new CustomViewListLimitBinding((ConstraintLayout) rootView, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
