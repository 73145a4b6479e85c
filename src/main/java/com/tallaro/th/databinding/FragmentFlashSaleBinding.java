/*
 * Binds the fragment_flash_sale layout's ConstraintLayout root to four children: a LinearLayout, a
 * custom top navigation bar, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and
 * passes its root to bind, which finds each child by ID in a fixed order and builds the binding,
 * or throws naming the first ID missing.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentFlashSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewFlashSale;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  public FragmentFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAlert, @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewFlashSale,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.layoutAlert = layoutAlert;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewFlashSale = recyclerViewFlashSale;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens just below so the layout root is
    // kept as the returned view.
    View root = inflater.inflate(R.layout.fragment_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks decides which ID is reported: layoutAlert first, then the navigation bar,
      // the list and the refresh container.
      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlashSale;
      RecyclerView recyclerViewFlashSale = rootView.findViewById(id);
      if (recyclerViewFlashSale == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the RecyclerView may sit inside this container
      // and still be found by the earlier lookup.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Only reached after all four lookups; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentFlashSaleBinding((ConstraintLayout) rootView, layoutAlert,
          newTopNavigationBar, recyclerViewFlashSale, swipeContainer);
    }
    // Example: with swipeContainer absent and the others present, id holds R.id.swipeContainer and
    // the message ends with package:id/swipeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
