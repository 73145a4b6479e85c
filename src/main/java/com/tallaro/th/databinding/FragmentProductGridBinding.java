/*
 * Holds direct references to the views of the product-grid fragment layout, so callers avoid
 * repeated lookups. Either inflate overload inflates R.layout.fragment_product_grid and passes the
 * root to bind. bind finds the six child views by id, casts the root to ConstraintLayout and hands
 * everything to the constructor. It throws a NullPointerException naming the first missing id, so
 * a binding object exists only when every field is filled. Callers that already hold an inflated
 * view can call bind directly.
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

public final class FragmentProductGridBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot; bind casts the view it receives to
   * this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewMainBrand;

  @NonNull
  public final RecyclerView recyclerViewPageList;

  @NonNull
  public final RecyclerView recyclerViewProductGrid;

  @NonNull
  public final RecyclerView recyclerViewSelectFilters;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  public FragmentProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewMainBrand, @NonNull RecyclerView recyclerViewPageList,
      @NonNull RecyclerView recyclerViewProductGrid,
      @NonNull RecyclerView recyclerViewSelectFilters,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewMainBrand = recyclerViewMainBrand;
    this.recyclerViewPageList = recyclerViewPageList;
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
  public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it, and keeps the returned view the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_grid, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // On success the block returns from inside; a break leaves it with id still holding the id
    // that failed, and the lines after the block report it. For example, if recyclerViewPageList
    // is absent, id equals R.id.recyclerViewPageList at the break, and the three later lookups
    // never run.
    missingId: {
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMainBrand;
      RecyclerView recyclerViewMainBrand = rootView.findViewById(id);
      if (recyclerViewMainBrand == null) {
        break missingId;
      }

      id = R.id.recyclerViewPageList;
      RecyclerView recyclerViewPageList = rootView.findViewById(id);
      if (recyclerViewPageList == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductGrid;
      RecyclerView recyclerViewProductGrid = rootView.findViewById(id);
      if (recyclerViewProductGrid == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectFilters;
      RecyclerView recyclerViewSelectFilters = rootView.findViewById(id);
      if (recyclerViewSelectFilters == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentProductGridBinding((ConstraintLayout) rootView, newTopNavigationBar,
          recyclerViewMainBrand, recyclerViewPageList, recyclerViewProductGrid,
          recyclerViewSelectFilters, swipeContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message can be
    // matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
