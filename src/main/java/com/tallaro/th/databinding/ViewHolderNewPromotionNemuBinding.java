/*
 * Binds the view_holder_new_promotion_nemu layout, whose root must be a ConstraintLayout, to an
 * image, a label and a LinearLayout. inflate hands the inflated root to bind, which returns a
 * binding only when all three children are found and otherwise throws, naming the first missing
 * id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderNewPromotionNemuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMenuPromotion;

  @NonNull
  public final TextView labelMenuPromotion;

  @NonNull
  public final LinearLayout layoutMenuPromotion;

  /**
   * Stores the views as given. bind is the path that checks each one is non-null first.
   */
  public ViewHolderNewPromotionNemuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMenuPromotion, @NonNull TextView labelMenuPromotion,
      @NonNull LinearLayout layoutMenuPromotion) {
    this.rootView = rootView;
    this.imageMenuPromotion = imageMenuPromotion;
    this.labelMenuPromotion = labelMenuPromotion;
    this.layoutMenuPromotion = layoutMenuPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewPromotionNemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewPromotionNemuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_new_promotion_nemu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewPromotionNemuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id still set to that lookup, which skips the return and
    // reaches the error.
    missingId: {
      id = R.id.imageMenuPromotion;
      ImageView imageMenuPromotion = rootView.findViewById(id);
      if (imageMenuPromotion == null) {
        break missingId;
      }

      id = R.id.labelMenuPromotion;
      TextView labelMenuPromotion = rootView.findViewById(id);
      if (labelMenuPromotion == null) {
        break missingId;
      }

      // Checked last, so if the image and this layout are both absent, the image id is the one
      // reported.
      id = R.id.layoutMenuPromotion;
      LinearLayout layoutMenuPromotion = rootView.findViewById(id);
      if (layoutMenuPromotion == null) {
        break missingId;
      }

      // Only now is the root cast. A non-ConstraintLayout root throws ClassCastException here,
      // after every child has been found.
      return new ViewHolderNewPromotionNemuBinding((ConstraintLayout) rootView, imageMenuPromotion,
          labelMenuPromotion, layoutMenuPromotion);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
