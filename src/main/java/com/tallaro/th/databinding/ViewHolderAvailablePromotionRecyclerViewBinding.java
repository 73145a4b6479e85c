/*
 * Gives typed access to a promotions row whose ConstraintLayout root holds an inner
 * ConstraintLayout and a RecyclerView of products. Both inflate overloads lead to bind, which
 * looks up each child in order and either returns the holder or throws for the first id not found.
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

public final class ViewHolderAvailablePromotionRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  public ViewHolderAvailablePromotionRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull RecyclerView recyclerViewProduct) {
    this.rootView = rootView;
    this.constraintLayout14 = constraintLayout14;
    this.recyclerViewProduct = recyclerViewProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-generated layout params and nothing is
   * attached.
   */
  @NonNull
  public static ViewHolderAvailablePromotionRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAvailablePromotionRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_available_promotion_recycler_view, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAvailablePromotionRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are missing only constraintLayout14 is
      // named in the exception.
      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      return new ViewHolderAvailablePromotionRecyclerViewBinding((ConstraintLayout) rootView,
          constraintLayout14, recyclerViewProduct);
    }
    // getResourceName turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
