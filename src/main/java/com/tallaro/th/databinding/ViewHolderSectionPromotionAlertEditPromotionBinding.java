/*
 * Wraps the promotion alert section used while editing a promotion, exposing an image, three text
 * views and a plain line view. Either inflate method builds the layout and gives its root to bind.
 * bind looks up the five children in declaration order and calls the constructor only when all are
 * present. Otherwise it throws an exception carrying the resource name of the first missing ID.
 * getRoot returns the ConstraintLayout that holds them.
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

public final class ViewHolderSectionPromotionAlertEditPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView labelPromotionName;

  /**
   * Typed as a plain View, so any view class under this ID passes bind.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final TextView promotionStatus;

  @NonNull
  public final TextView youMayQualify;

  /**
   * Performs no checks; only bind guarantees that the stored views were found under the given
   * root.
   */
  public ViewHolderSectionPromotionAlertEditPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull TextView labelPromotionName,
      @NonNull View lineEnd, @NonNull TextView promotionStatus, @NonNull TextView youMayQualify) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.labelPromotionName = labelPromotionName;
    this.lineEnd = lineEnd;
    this.promotionStatus = promotionStatus;
    this.youMayQualify = youMayQualify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSectionPromotionAlertEditPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to build for the root; callers that
    // know the parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSectionPromotionAlertEditPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_section_promotion_alert_edit_promotion, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSectionPromotionAlertEditPromotionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      // For example, if imageView30 exists but labelPromotionName does not, the break leaves id at
      // R.id.labelPromotionName, and the message names that entry.
      id = R.id.labelPromotionName;
      TextView labelPromotionName = rootView.findViewById(id);
      if (labelPromotionName == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.promotionStatus;
      TextView promotionStatus = rootView.findViewById(id);
      if (promotionStatus == null) {
        break missingId;
      }

      // The last check; the constructor is reached only when all five lookups returned non-null
      // views.
      id = R.id.youMayQualify;
      TextView youMayQualify = rootView.findViewById(id);
      if (youMayQualify == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other root class throws a
      // ClassCastException here.
      return new ViewHolderSectionPromotionAlertEditPromotionBinding((ConstraintLayout) rootView,
          imageView30, labelPromotionName, lineEnd, promotionStatus, youMayQualify);
    }
    // Reached only through a break, so id is always the first lookup that returned null, in
    // declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
