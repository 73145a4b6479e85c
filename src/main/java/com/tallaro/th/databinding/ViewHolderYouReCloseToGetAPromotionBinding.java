/*
 * Binds the view_holder_you_re_close_to_get_a_promotion layout to typed fields for its image,
 * label and not-available text. inflate builds the tree and calls bind, which resolves
 * imagePromotion, label and promotionNotAvailable by id in that order and throws on the first one
 * missing. mainLayout is not looked up: it is the root itself, so rootView and mainLayout refer to
 * the same object.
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

public final class ViewHolderYouReCloseToGetAPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePromotion;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView, as set in bind, so a change made through either field shows on the
   * one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView promotionNotAvailable;

  public ViewHolderYouReCloseToGetAPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePromotion, @NonNull TextView label,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView promotionNotAvailable) {
    this.rootView = rootView;
    this.imagePromotion = imagePromotion;
    this.label = label;
    this.mainLayout = mainLayout;
    this.promotionNotAvailable = promotionNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderYouReCloseToGetAPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderYouReCloseToGetAPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true, addView then adds the
    // view, which fails if parent is null.
    View root = inflater.inflate(R.layout.view_holder_you_re_close_to_get_a_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderYouReCloseToGetAPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imagePromotion;
      ImageView imagePromotion = rootView.findViewById(id);
      if (imagePromotion == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break out with an id.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.promotionNotAvailable;
      TextView promotionNotAvailable = rootView.findViewById(id);
      if (promotionNotAvailable == null) {
        break missingId;
      }

      return new ViewHolderYouReCloseToGetAPromotionBinding((ConstraintLayout) rootView,
          imagePromotion, label, mainLayout, promotionNotAvailable);
    }
    // For example, if the image and label exist but promotionNotAvailable does not, id holds
    // R.id.promotionNotAvailable here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
