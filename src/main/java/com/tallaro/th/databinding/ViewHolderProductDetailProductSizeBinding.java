/*
 * Binds the five child views of the product detail size layout, including a RecyclerView, to final
 * fields. An inflate overload loads the layout and passes its root to bind. bind looks each child
 * up by ID in a fixed order and constructs the instance only when all five are found; otherwise it
 * throws a NullPointerException that names the first missing ID.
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

public final class ViewHolderProductDetailProductSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineSectionSize;

  @NonNull
  public final TextView productSizeAndSKU;

  /**
   * Held only as a reference; callers must set its adapter and layout manager before it can
   * display items.
   */
  @NonNull
  public final RecyclerView recyclerViewProductSize;

  @NonNull
  public final ConstraintLayout sectionSize;

  @NonNull
  public final TextView textView42;

  /**
   * Stores the views without checks; bind is what guarantees that all five exist.
   */
  public ViewHolderProductDetailProductSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineSectionSize, @NonNull TextView productSizeAndSKU,
      @NonNull RecyclerView recyclerViewProductSize, @NonNull ConstraintLayout sectionSize,
      @NonNull TextView textView42) {
    this.rootView = rootView;
    this.lineSectionSize = lineSectionSize;
    this.productSizeAndSKU = productSizeAndSKU;
    this.recyclerViewProductSize = recyclerViewProductSize;
    this.sectionSize = sectionSize;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailProductSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's declared layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailProductSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.view_holder_product_detail_product_size, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailProductSizeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The first null result exits with id at its ID. If lineSectionSize is missing, it is the only
    // ID reported and the other four are skipped.
    missingId: {
      id = R.id.lineSectionSize;
      View lineSectionSize = rootView.findViewById(id);
      if (lineSectionSize == null) {
        break missingId;
      }

      id = R.id.productSizeAndSKU;
      TextView productSizeAndSKU = rootView.findViewById(id);
      if (productSizeAndSKU == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductSize;
      RecyclerView recyclerViewProductSize = rootView.findViewById(id);
      if (recyclerViewProductSize == null) {
        break missingId;
      }

      id = R.id.sectionSize;
      ConstraintLayout sectionSize = rootView.findViewById(id);
      if (sectionSize == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ViewHolderProductDetailProductSizeBinding((ConstraintLayout) rootView,
          lineSectionSize, productSizeAndSKU, recyclerViewProductSize, sectionSize, textView42);
    }
    // Looks up the resource name so the error names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
