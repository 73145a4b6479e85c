/*
 * Binds the view_holder_title_product_suggestion_promotion layout, exposing its ConstraintLayout
 * root and one TextView named content. Both inflate methods delegate to bind, which requires
 * content to exist under the root.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderTitleProductSuggestionPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  public ViewHolderTitleProductSuggestionPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTitleProductSuggestionPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTitleProductSuggestionPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. A true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_title_product_suggestion_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTitleProductSuggestionPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when content was
      // found.
      return new ViewHolderTitleProductSuggestionPromotionBinding((ConstraintLayout) rootView,
          content);
    }
    // Only R.id.content can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
