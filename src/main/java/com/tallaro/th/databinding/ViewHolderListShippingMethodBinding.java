/*
 * Binds the shipping-method row layout: a radio button and three text views under a
 * ConstraintLayout root. The inflate methods build the layout and pass its root to bind. bind
 * finds each child by id in field order and throws with the name of the first one not found.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderListShippingMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  public ViewHolderListShippingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkBox, @NonNull TextView detail, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.detail = detail;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no layout params come
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below rather than by the inflater. parent must therefore
    // be non-null when attachToParent is true.
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_list_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListShippingMethodBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view. For example,
    // if check_box and detail are present but price is absent, the error names price and title is
    // never searched.
    missingId: {
      id = com.tallaro.th.R.id.check_box;
      RadioButton checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ViewHolderListShippingMethodBinding((ConstraintLayout) rootView, checkBox, detail,
          price, title);
    }
    // Resolves the id to its package:id/entry name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
