/*
 * Binds the four child views of the product detail free gift color layout, including a
 * RecyclerView, to final fields. An inflate overload loads the layout and passes its root to bind.
 * bind looks each child up by ID in a fixed order and builds the instance only when all four
 * exist; otherwise it throws a NullPointerException that names the first missing ID.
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

public final class ViewHolderProductDetailProductFreeGiftColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView colorName;

  /**
   * Only a reference; the caller has to attach an adapter and layout manager before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView recyclerViewProductFreeGiftColor;

  @NonNull
  public final ConstraintLayout sectionProductFreeGiftColor;

  @NonNull
  public final TextView textView41;

  /**
   * Keeps the given views as they are, without checks; bind is what ensures all four are present.
   */
  public ViewHolderProductDetailProductFreeGiftColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorName, @NonNull RecyclerView recyclerViewProductFreeGiftColor,
      @NonNull ConstraintLayout sectionProductFreeGiftColor, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.recyclerViewProductFreeGiftColor = recyclerViewProductFreeGiftColor;
    this.sectionProductFreeGiftColor = sectionProductFreeGiftColor;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailProductFreeGiftColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailProductFreeGiftColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root, which bind searches and casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_product_detail_product_free_gift_color, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailProductFreeGiftColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The first failed lookup exits with id at its ID. If colorName and textView41 are both
    // missing, only colorName is reported.
    missingId: {
      id = R.id.colorName;
      TextView colorName = rootView.findViewById(id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductFreeGiftColor;
      RecyclerView recyclerViewProductFreeGiftColor = rootView.findViewById(id);
      if (recyclerViewProductFreeGiftColor == null) {
        break missingId;
      }

      id = R.id.sectionProductFreeGiftColor;
      ConstraintLayout sectionProductFreeGiftColor = rootView.findViewById(id);
      if (sectionProductFreeGiftColor == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ViewHolderProductDetailProductFreeGiftColorBinding((ConstraintLayout) rootView,
          colorName, recyclerViewProductFreeGiftColor, sectionProductFreeGiftColor, textView41);
    }
    // Converts the ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
