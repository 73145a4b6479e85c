/*
 * Binds the search brands item layout, whose only required child is a RecyclerView listing brands.
 * inflate creates the layout and passes its root to bind, which finds that RecyclerView by id and
 * throws a NullPointerException naming the id when it is absent. The root must be a
 * ConstraintLayout, since bind casts it after the lookup.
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

public final class ViewHolderSearchBrandsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewListBrands;

  public ViewHolderSearchBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewListBrands) {
    this.rootView = rootView;
    this.recyclerViewListBrands = recyclerViewListBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. Attaching, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_search_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerViewListBrands;
      RecyclerView recyclerViewListBrands = rootView.findViewById(id);
      if (recyclerViewListBrands == null) {
        break missingId;
      }

      return new ViewHolderSearchBrandsBinding((ConstraintLayout) rootView,
          recyclerViewListBrands);
    }
    // Reached only through the break above, so id here is always R.id.recyclerViewListBrands.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
