/*
 * Binds the views of the fragment_new_product_grid layout to typed, final fields so callers avoid
 * repeated lookups. A caller gets an instance either from an inflate overload, which inflates the
 * layout and ends in bind, or by passing an already inflated view straight to bind. bind looks up
 * the navigation bar, the two RecyclerViews and the SwipeRefreshLayout in a fixed order. If any of
 * them is absent, it throws an exception naming the first absent id rather than returning a partly
 * filled object.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentNewProductGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same view that bind received, cast to ConstraintLayout, and the
   * value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewProductGrid;

  @NonNull
  public final RecyclerView recyclerViewSelectFilters;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  public FragmentNewProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewProductGrid,
      @NonNull RecyclerView recyclerViewSelectFilters,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewProductGrid = recyclerViewProductGrid;
    this.recyclerViewSelectFilters = recyclerViewSelectFilters;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the returned view is always the layout's own root, which bind
    // needs. attachToParent may be true only with a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_new_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
    // view that was absent, and the later lookups are skipped. For example, if both the navigation
    // bar and the swipe container are absent, the message names the navigation bar.
    missingId: {
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_grid;
      RecyclerView recyclerViewProductGrid = rootView.findViewById(id);
      if (recyclerViewProductGrid == null) {
        break missingId;
      }

      id = R.id.recycler_view_select_filters;
      RecyclerView recyclerViewSelectFilters = rootView.findViewById(id);
      if (recyclerViewSelectFilters == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which matches the @NonNull
      // fields. The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentNewProductGridBinding((ConstraintLayout) rootView, newTopNavigationBar,
          recyclerViewProductGrid, recyclerViewSelectFilters, swipeContainer);
    }
    // Produces the package:type/name form, e.g. "com.tallaro.th:id/swipe_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
