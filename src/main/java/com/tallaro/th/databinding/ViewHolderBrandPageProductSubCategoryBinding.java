/*
 * Wraps the view_holder_brand_page_product_sub_category layout, whose ConstraintLayout root must
 * contain one RecyclerView. inflate creates the layout and delegates to bind. bind either returns
 * a binding holding that list or throws, naming the missing ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderBrandPageProductSubCategoryBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the given root to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSubCategory;

  public ViewHolderBrandPageProductSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSubCategory) {
    this.rootView = rootView;
    this.recyclerViewSubCategory = recyclerViewSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandPageProductSubCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandPageProductSubCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes the root's layout parameters, and
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.view_holder_brand_page_product_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandPageProductSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is required here, so the labeled block exits early only when
    // recyclerViewSubCategory is absent from the root's hierarchy.
    missingId: {
      id = R.id.recyclerViewSubCategory;
      RecyclerView recyclerViewSubCategory = rootView.findViewById(id);
      if (recyclerViewSubCategory == null) {
        break missingId;
      }

      return new ViewHolderBrandPageProductSubCategoryBinding((ConstraintLayout) rootView,
          recyclerViewSubCategory);
    }
    // Runs only after the lookup failed; id still holds the ID of the RecyclerView, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
