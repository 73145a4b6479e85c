/*
 * Wraps a layout with a ConstraintLayout root and four required children: an image, a plain View,
 * a nested ConstraintLayout and a TextView. Each is exposed as a final field. inflate builds the
 * layout and hands its root to bind. bind finds the four children by id and builds the object, or
 * throws NullPointerException naming the first id it could not find.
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

public final class ViewHolderProductDetailShippingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icShipping;

  /**
   * Typed only as View, so a view of any class may carry this id in the layout.
   */
  @NonNull
  public final View lineSectionShipping;

  @NonNull
  public final ConstraintLayout sectionShipping;

  @NonNull
  public final TextView shippingDetail;

  public ViewHolderProductDetailShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icShipping, @NonNull View lineSectionShipping,
      @NonNull ConstraintLayout sectionShipping, @NonNull TextView shippingDetail) {
    this.rootView = rootView;
    this.icShipping = icShipping;
    this.lineSectionShipping = lineSectionShipping;
    this.sectionShipping = sectionShipping;
    this.shippingDetail = shippingDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, since attachToRoot is false. Attaching
    // happens in addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_holder_product_detail_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailShippingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of lookup is icShipping, lineSectionShipping, sectionShipping, shippingDetail. If
    // both sectionShipping and shippingDetail are missing, only sectionShipping is reported.
    missingId: {
      id = R.id.icShipping;
      ImageView icShipping = rootView.findViewById(id);
      if (icShipping == null) {
        break missingId;
      }

      id = R.id.lineSectionShipping;
      View lineSectionShipping = rootView.findViewById(id);
      if (lineSectionShipping == null) {
        break missingId;
      }

      id = R.id.sectionShipping;
      ConstraintLayout sectionShipping = rootView.findViewById(id);
      if (sectionShipping == null) {
        break missingId;
      }

      id = R.id.shippingDetail;
      TextView shippingDetail = rootView.findViewById(id);
      if (shippingDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four children were found.
      return new ViewHolderProductDetailShippingBinding((ConstraintLayout) rootView, icShipping,
          lineSectionShipping, sectionShipping, shippingDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
