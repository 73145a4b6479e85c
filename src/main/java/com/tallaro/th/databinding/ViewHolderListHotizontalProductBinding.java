/*
 * Binds the view_holder_list_hotizontal_product layout, whose root is a NestedScrollView holding
 * one required RecyclerView. inflate builds the tree and delegates to bind. bind looks up the
 * RecyclerView and throws with that view's resource name if it is absent.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderListHotizontalProductBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewGridProduct;

  public ViewHolderListHotizontalProductBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewGridProduct) {
    this.rootView = rootView;
    this.recyclerViewGridProduct = recyclerViewGridProduct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListHotizontalProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListHotizontalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching is the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_list_hotizontal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListHotizontalProductBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report recyclerViewGridProduct.
    missingId: {
      id = R.id.recyclerViewGridProduct;
      RecyclerView recyclerViewGridProduct = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewGridProduct == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a NestedScrollView.
      return new ViewHolderListHotizontalProductBinding((NestedScrollView) rootView,
          recyclerViewGridProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
