/*
 * Wraps the inflated toggle group layout so its root LinearLayout, two ConstraintLayout containers
 * and their two TextView labels can be reached through final fields. Both inflate overloads build
 * the view tree detached and hand its root to bind, which finds each child by id exactly once and
 * refuses to return a partial binding.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class CustomToggleButtonGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLeft;

  @NonNull
  public final ConstraintLayout buttonRight;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  /**
   * Stores the views as given with no checks; only bind confirms that each one was actually found
   * in the tree.
   */
  public CustomToggleButtonGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonLeft, @NonNull ConstraintLayout buttonRight,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToggleButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToggleButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout root that bind needs; parent is still passed so the root gets layout
    // params from it. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_toggle_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToggleButtonGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in field order; the first missing view breaks out with id still holding its id,
    // so only that one is named in the exception.
    missingId: {
      id = R.id.buttonLeft;
      ConstraintLayout buttonLeft = (ConstraintLayout) rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      ConstraintLayout buttonRight = (ConstraintLayout) rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = (TextView) rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = (TextView) rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      return new CustomToggleButtonGroupBinding((LinearLayout) rootView, buttonLeft, buttonRight,
          textLeft, textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
