/*
 * Binds the promotion gift list layout: inflate builds the tree from
 * R.layout.view_holder_promotion_gift_list, and bind fetches the gift image, the layoutOverSize
 * group and the overSizeNumber text by id before storing them in final fields. A failed lookup
 * stops binding with a NullPointerException naming the id, so a returned binding always holds all
 * three views.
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

public final class ViewHolderPromotionGiftListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ConstraintLayout layoutOverSize;

  @NonNull
  public final TextView overSizeNumber;

  public ViewHolderPromotionGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGift, @NonNull ConstraintLayout layoutOverSize,
      @NonNull TextView overSizeNumber) {
    this.rootView = rootView;
    this.imageGift = imageGift;
    this.layoutOverSize = layoutOverSize;
    this.overSizeNumber = overSizeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPromotionGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPromotionGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent and still
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_holder_promotion_gift_list, parent, false);
    // A true flag requires parent to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPromotionGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The first missing view, checked in the order imageGift, layoutOverSize, overSizeNumber, ends
    // the block with id set to that view's id.
    missingId: {
      id = R.id.imageGift;
      ImageView imageGift = rootView.findViewById(id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.layoutOverSize;
      ConstraintLayout layoutOverSize = rootView.findViewById(id);
      if (layoutOverSize == null) {
        break missingId;
      }

      id = R.id.overSizeNumber;
      TextView overSizeNumber = rootView.findViewById(id);
      if (overSizeNumber == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ViewHolderPromotionGiftListBinding((ConstraintLayout) rootView, imageGift,
          layoutOverSize, overSizeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
