/*
 * Gives typed access to a product variation chip in the bag, under a ConstraintLayout root that is
 * also exposed as layoutVariation. The chip has a colour image, size text, a sold-out overlay, a
 * promotion tag and two clickable ConstraintLayouts. inflate passes the new view to bind. bind
 * finds six children by id in order, takes layoutVariation from the root, and throws naming the
 * first child it cannot find.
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

public final class ViewHolderBagVariationProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonVariation;

  @NonNull
  public final ConstraintLayout buttonVariationSize;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ConstraintLayout layoutSoldOut;

  /**
   * Same object as rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutVariation;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView tagPromotion;

  public ViewHolderBagVariationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonVariation, @NonNull ConstraintLayout buttonVariationSize,
      @NonNull ImageView color, @NonNull ConstraintLayout layoutSoldOut,
      @NonNull ConstraintLayout layoutVariation, @NonNull TextView size,
      @NonNull ImageView tagPromotion) {
    this.rootView = rootView;
    this.buttonVariation = buttonVariation;
    this.buttonVariationSize = buttonVariationSize;
    this.color = color;
    this.layoutSoldOut = layoutSoldOut;
    this.layoutVariation = layoutVariation;
    this.size = size;
    this.tagPromotion = tagPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBagVariationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBagVariationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root, not the parent, so bind receives
    // the view it expects. Attachment happens on the next lines.
    View root = inflater.inflate(R.layout.view_holder_bag_variation_product, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBagVariationProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonVariation;
      ConstraintLayout buttonVariation = (ConstraintLayout) rootView.findViewById(id);
      if (buttonVariation == null) {
        break missingId;
      }

      id = R.id.buttonVariationSize;
      ConstraintLayout buttonVariationSize = (ConstraintLayout) rootView.findViewById(id);
      if (buttonVariationSize == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = (ImageView) rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.layoutSoldOut;
      ConstraintLayout layoutSoldOut = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSoldOut == null) {
        break missingId;
      }

      // Assigned from the root between two lookups. With no find it cannot break out, and id still
      // holds R.id.layoutSoldOut from the step before.
      ConstraintLayout layoutVariation = (ConstraintLayout) rootView;

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // Example: if only tagPromotion is absent, the five earlier lookups succeed, id becomes
      // R.id.tagPromotion, and the break reports that id.
      id = R.id.tagPromotion;
      ImageView tagPromotion = (ImageView) rootView.findViewById(id);
      if (tagPromotion == null) {
        break missingId;
      }

      return new ViewHolderBagVariationProductBinding((ConstraintLayout) rootView,
          buttonVariation, buttonVariationSize, color, layoutSoldOut, layoutVariation, size,
          tagPromotion);
    }
    // Reached only through a break, so the exception names exactly one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
