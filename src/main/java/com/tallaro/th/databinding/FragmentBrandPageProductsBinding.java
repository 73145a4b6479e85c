/*
 * Wraps the brand products layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up the recycler view and builds the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class FragmentBrandPageProductsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBrandProduct;

  @NonNull
  public final SwipeRefreshLayout swipeBrandProducts;

  public FragmentBrandPageProductsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewBrandProduct,
      @NonNull SwipeRefreshLayout swipeBrandProducts) {
    this.rootView = rootView;
    this.recyclerViewBrandProduct = recyclerViewBrandProduct;
    this.swipeBrandProducts = swipeBrandProducts;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandPageProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandPageProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without attaching the view.
    View root = inflater.inflate(R.layout.fragment_brand_page_products, parent, false);
    // A caller passing true must give a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandPageProductsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips to the error path, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.recyclerViewBrandProduct;
      RecyclerView recyclerViewBrandProduct = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBrandProduct == null) {
        break missingId;
      }

      // The root layout is also the swipe-to-refresh container
      SwipeRefreshLayout swipeBrandProducts = (SwipeRefreshLayout) rootView;

      // The root fills both rootView and swipeBrandProducts; a root that is not a
      // SwipeRefreshLayout fails at the cast above with ClassCastException.
      return new FragmentBrandPageProductsBinding(swipeBrandProducts,
          recyclerViewBrandProduct, swipeBrandProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
