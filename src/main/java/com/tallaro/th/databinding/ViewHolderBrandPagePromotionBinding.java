/*
 * Holds typed references to the five child views of the view_holder_brand_page_promotion layout,
 * including a CircleImageView and two ConstraintLayout containers, under a LinearLayout root.
 * inflate builds the layout and passes the root to bind. bind resolves every child by ID in
 * declaration order and returns a binding only if all are present. Otherwise it stops at the first
 * absent ID and throws an exception naming it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderBrandPagePromotionBinding implements ViewBinding {
  /**
   * Outermost view, obtained by casting the bound root; the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detailPromotion;

  /**
   * Typed as CircleImageView, so the view found under itemImage must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final ConstraintLayout layoutItemImage;

  @NonNull
  public final ConstraintLayout layoutItemSize;

  public ViewHolderBrandPagePromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailPromotion, @NonNull CircleImageView itemImage,
      @NonNull TextView itemSize, @NonNull ConstraintLayout layoutItemImage,
      @NonNull ConstraintLayout layoutItemSize) {
    this.rootView = rootView;
    this.detailPromotion = detailPromotion;
    this.itemImage = itemImage;
    this.itemSize = itemSize;
    this.layoutItemImage = layoutItemImage;
    this.layoutItemSize = layoutItemSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandPagePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandPagePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent only supplies layout
    // parameters, and attachment is a separate step.
    View root = inflater.inflate(R.layout.view_holder_brand_page_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandPagePromotionBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up; e.g. if detailPromotion, itemImage and itemSize are found
    // but layoutItemImage is not, the block exits with id equal to R.id.layoutItemImage, and later
    // IDs are never checked.
    int id;
    missingId: {
      id = R.id.detailPromotion;
      TextView detailPromotion = rootView.findViewById(id);
      if (detailPromotion == null) {
        break missingId;
      }

      id = R.id.itemImage;
      CircleImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemSize;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.layoutItemImage;
      ConstraintLayout layoutItemImage = rootView.findViewById(id);
      if (layoutItemImage == null) {
        break missingId;
      }

      id = R.id.layoutItemSize;
      ConstraintLayout layoutItemSize = rootView.findViewById(id);
      if (layoutItemSize == null) {
        break missingId;
      }

      // All five children were found; the root cast is the final type check.
      return new ViewHolderBrandPagePromotionBinding((LinearLayout) rootView, detailPromotion,
          itemImage, itemSize, layoutItemImage, layoutItemSize);
    }
    // Turns the failing numeric ID into its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
