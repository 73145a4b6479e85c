/*
 * Binds the view_holder_alert_promotion layout, exposing an image and a promotion text under a
 * ConstraintLayout root that has no separate container field. inflate builds the tree and passes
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

public final class ViewHolderAlertPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView promotion;

  public ViewHolderAlertPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView31, @NonNull TextView promotion) {
    this.rootView = rootView;
    this.imageView31 = imageView31;
    this.promotion = promotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAlertPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAlertPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new tree, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.view_holder_alert_promotion, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAlertPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotion = rootView.findViewById(id);
      if (promotion == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when both children exist.
      return new ViewHolderAlertPromotionBinding((ConstraintLayout) rootView, imageView31,
          promotion);
    }
    // id here is that of imageView31 or of promotion, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
