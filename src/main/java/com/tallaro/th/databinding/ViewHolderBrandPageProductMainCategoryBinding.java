/*
 * Gives typed access to a brand page section whose ConstraintLayout root holds one RecyclerView of
 * main categories. inflate creates the view and passes it to bind. bind looks up the RecyclerView
 * by id and either returns the holder or throws naming that id.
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

public final class ViewHolderBrandPageProductMainCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMainCategory;

  public ViewHolderBrandPageProductMainCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMainCategory) {
    this.rootView = rootView;
    this.recyclerViewMainCategory = recyclerViewMainCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when the caller adds the view itself. No parent means no parent layout params and no
   * attachment.
   */
  @NonNull
  public static ViewHolderBrandPageProductMainCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandPageProductMainCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the section's root as the returned view, which bind needs. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_brand_page_product_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandPageProductMainCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, any break here always reports R.id.recyclerViewMainCategory.
    missingId: {
      id = R.id.recyclerViewMainCategory;
      RecyclerView recyclerViewMainCategory = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMainCategory == null) {
        break missingId;
      }

      return new ViewHolderBrandPageProductMainCategoryBinding((ConstraintLayout) rootView,
          recyclerViewMainCategory);
    }
    // getResourceName expands that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
