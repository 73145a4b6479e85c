/*
 * Wraps the coupons menu row layout and holds typed references to its views. inflate builds the
 * layout and hands it to bind, and bind can also take a view that already exists. bind throws if
 * the label child is absent. The root must be a ConstraintLayout and is exposed both as rootView
 * and as mainLayout.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderMenuCouponsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout mainLayout;

  public ViewHolderMenuCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.label = label;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMenuCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMenuCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_menu_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMenuCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a child, and this cast throws ClassCastException
      // if the layout's root is another type.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ViewHolderMenuCouponsBinding((ConstraintLayout) rootView, label, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
