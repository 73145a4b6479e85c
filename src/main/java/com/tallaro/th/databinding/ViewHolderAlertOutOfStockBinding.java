/*
 * Binds the view_holder_alert_out_of_stock layout, whose ConstraintLayout root is also exposed as
 * the alert container, together with an image and a label text. inflate builds the tree and passes
 * it to bind, which requires both children and otherwise throws naming the first missing id.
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

public final class ViewHolderAlertOutOfStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the one cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout alertOutOfStock;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView label;

  public ViewHolderAlertOutOfStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertOutOfStock, @NonNull ImageView imageView31,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.alertOutOfStock = alertOutOfStock;
    this.imageView31 = imageView31;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAlertOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAlertOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new tree, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.view_holder_alert_out_of_stock, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAlertOutOfStockBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any id is set, so a root of another class fails with
    // ClassCastException rather than the missing-id message.
    missingId: {
      // The root view itself is the alert container.
      ConstraintLayout alertOutOfStock = (ConstraintLayout) rootView;

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ViewHolderAlertOutOfStockBinding((ConstraintLayout) rootView, alertOutOfStock,
          imageView31, label);
    }
    // Reached only after a break, with id holding the id of imageView31 or of label, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
