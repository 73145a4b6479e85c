/*
 * Holds typed references to the views of one layout so callers can use them without their own
 * lookups. An instance comes from inflate, which builds the layout and passes its root to bind, or
 * from bind called directly on a view tree that already exists. bind resolves all eleven child
 * views by id before it builds the object, so a finished instance has a non-null reference in
 * every field.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root through getRoot.
 */
public final class ViewHolderProductDetailPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrowRight;

  @NonNull
  public final ImageView icTag;

  @NonNull
  public final CircleImageView itemFour;

  @NonNull
  public final CircleImageView itemFourFilter;

  @NonNull
  public final CircleImageView itemOne;

  @NonNull
  public final CircleImageView itemThree;

  @NonNull
  public final CircleImageView itemTwo;

  @NonNull
  public final View lineSectionPromotion;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView promotionDetail;

  @NonNull
  public final ConstraintLayout sectionPromotion;

  public ViewHolderProductDetailPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrowRight, @NonNull ImageView icTag, @NonNull CircleImageView itemFour,
      @NonNull CircleImageView itemFourFilter, @NonNull CircleImageView itemOne,
      @NonNull CircleImageView itemThree, @NonNull CircleImageView itemTwo,
      @NonNull View lineSectionPromotion, @NonNull LinearLayout linearLayout2,
      @NonNull TextView promotionDetail, @NonNull ConstraintLayout sectionPromotion) {
    this.rootView = rootView;
    this.icArrowRight = icArrowRight;
    this.icTag = icTag;
    this.itemFour = itemFour;
    this.itemFourFilter = itemFourFilter;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.lineSectionPromotion = lineSectionPromotion;
    this.linearLayout2 = linearLayout2;
    this.promotionDetail = promotionDetail;
    this.sectionPromotion = sectionPromotion;
  }

  /**
   * Returns the root, not a child; this is the view to attach elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ViewHolderProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // explicit addView below does the attaching. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_holder_product_detail_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to that resource, and the return
    // inside is reached only if every lookup succeeds. Example: if icTag and itemOne are both
    // absent, the icTag check breaks first, so the message names icTag and itemOne is never
    // searched for.
    missingId: {
      id = R.id.icArrowRight;
      ImageView icArrowRight = rootView.findViewById(id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.icTag;
      ImageView icTag = rootView.findViewById(id);
      if (icTag == null) {
        break missingId;
      }

      id = R.id.itemFour;
      CircleImageView itemFour = rootView.findViewById(id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.itemFourFilter;
      CircleImageView itemFourFilter = rootView.findViewById(id);
      if (itemFourFilter == null) {
        break missingId;
      }

      id = R.id.itemOne;
      CircleImageView itemOne = rootView.findViewById(id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemThree;
      CircleImageView itemThree = rootView.findViewById(id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      CircleImageView itemTwo = rootView.findViewById(id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.lineSectionPromotion;
      View lineSectionPromotion = rootView.findViewById(id);
      if (lineSectionPromotion == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.promotionDetail;
      TextView promotionDetail = rootView.findViewById(id);
      if (promotionDetail == null) {
        break missingId;
      }

      id = R.id.sectionPromotion;
      ConstraintLayout sectionPromotion = rootView.findViewById(id);
      if (sectionPromotion == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new ViewHolderProductDetailPromotionBinding((ConstraintLayout) rootView, icArrowRight,
          icTag, itemFour, itemFourFilter, itemOne, itemThree, itemTwo, lineSectionPromotion,
          linearLayout2, promotionDetail, sectionPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
