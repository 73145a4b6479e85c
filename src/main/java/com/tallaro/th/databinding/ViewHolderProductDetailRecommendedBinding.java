/*
 * Gives typed access to a layout with a ConstraintLayout root and three required children: a
 * RecyclerView, a nested ConstraintLayout and a TextView. inflate builds the layout and hands its
 * root to bind. bind can also be used on a tree inflated elsewhere; it finds the three children by
 * id and only then builds the object.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderProductDetailRecommendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRecommended;

  @NonNull
  public final ConstraintLayout sectionColor;

  @NonNull
  public final TextView textView41;

  public ViewHolderProductDetailRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRecommended, @NonNull ConstraintLayout sectionColor,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.recyclerViewRecommended = recyclerViewRecommended;
    this.sectionColor = sectionColor;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailRecommendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, a parent only provides layout params. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_product_detail_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailRecommendedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order recyclerViewRecommended, sectionColor, textView41. The first
    // one that returns null ends the block with id set to it, and later ids are not searched.
    missingId: {
      id = R.id.recyclerViewRecommended;
      RecyclerView recyclerViewRecommended = rootView.findViewById(id);
      if (recyclerViewRecommended == null) {
        break missingId;
      }

      id = R.id.sectionColor;
      ConstraintLayout sectionColor = rootView.findViewById(id);
      if (sectionColor == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new ViewHolderProductDetailRecommendedBinding((ConstraintLayout) rootView,
          recyclerViewRecommended, sectionColor, textView41);
    }
    // The message gives the full resource name of the id that was not found, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
