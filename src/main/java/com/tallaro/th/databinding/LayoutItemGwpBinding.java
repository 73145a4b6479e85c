/*
 * Binds the layout_item_gwp resource: an ImageView imageGWP, a TextView layoutPromotionEnd and the
 * ConstraintLayout root, which is exposed twice, as rootView and as mainLayout. bind looks up the
 * two children in that order and throws a NullPointerException naming the first missing ID. It
 * then reuses the root as mainLayout without a lookup.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutItemGwpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGWP;

  /**
   * Typed as TextView, so the view with this ID must be a TextView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView layoutPromotionEnd;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  public LayoutItemGwpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageGWP,
      @NonNull TextView layoutPromotionEnd, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.imageGWP = imageGWP;
    this.layoutPromotionEnd = layoutPromotionEnd;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_gwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGwpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageGWP;
      ImageView imageGWP = rootView.findViewById(id);
      if (imageGWP == null) {
        break missingId;
      }

      id = R.id.layoutPromotionEnd;
      TextView layoutPromotionEnd = rootView.findViewById(id);
      if (layoutPromotionEnd == null) {
        break missingId;
      }

      // Because the root is taken instead of searched for, mainLayout can never be reported as
      // missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new LayoutItemGwpBinding((ConstraintLayout) rootView, imageGWP, layoutPromotionEnd,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
