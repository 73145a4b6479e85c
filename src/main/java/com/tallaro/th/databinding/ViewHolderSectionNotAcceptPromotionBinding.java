/*
 * Wraps the not-accept-promotion section layout, exposing its check image and one plain view. The
 * inflate methods build the layout and pass its root to bind. bind looks up the image first and
 * the view second, then constructs the binding. The first absent child stops the lookups and
 * causes an exception naming its ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderSectionNotAcceptPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be an ImageView or a subclass; a view of another class under this ID makes bind fail on
   * the cast instead of the null check.
   */
  @NonNull
  public final ImageView checkNotAcceptPromotion;

  /**
   * Typed as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View view15;

  public ViewHolderSectionNotAcceptPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkNotAcceptPromotion, @NonNull View view15) {
    this.rootView = rootView;
    this.checkNotAcceptPromotion = checkNotAcceptPromotion;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSectionNotAcceptPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSectionNotAcceptPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added to parent below,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_holder_section_not_accept_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSectionNotAcceptPromotionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.checkNotAcceptPromotion;
      ImageView checkNotAcceptPromotion = rootView.findViewById(id);
      if (checkNotAcceptPromotion == null) {
        break missingId;
      }

      // Reached only when the check image was found, so a failure here always reports R.id.view15.
      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ViewHolderSectionNotAcceptPromotionBinding((ConstraintLayout) rootView,
          checkNotAcceptPromotion, view15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
