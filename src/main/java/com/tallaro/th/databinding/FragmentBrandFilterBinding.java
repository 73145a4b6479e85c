/*
 * Gives typed access to five child views of the fragment_brand_filter layout and to its
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind looks the
 * children up by ID in a fixed order and throws on the first one absent; only when all are found
 * does the constructor store them in final fields. If the view under an ID has a different class
 * from its field, the typed assignment in bind throws ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentBrandFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonReset;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewBrandsFiltered;

  @NonNull
  public final LinearLayout sectionSearchBrand;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  public FragmentBrandFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonReset, @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewBrandsFiltered, @NonNull LinearLayout sectionSearchBrand,
      @NonNull TagContainerLayout tagContainerLayout) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewBrandsFiltered = recyclerViewBrandsFiltered;
    this.sectionSearchBrand = sectionSearchBrand;
    this.tagContainerLayout = tagContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not parent. The addView below does the
    // attaching, and a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break here leaves id naming the missing view.
    // For example, with no buttonReset view the error names the buttonReset resource, and no later
    // lookup runs.
    missingId: {
      id = R.id.buttonReset;
      ConstraintLayout buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewBrandsFiltered;
      RecyclerView recyclerViewBrandsFiltered = rootView.findViewById(id);
      if (recyclerViewBrandsFiltered == null) {
        break missingId;
      }

      id = R.id.sectionSearchBrand;
      LinearLayout sectionSearchBrand = rootView.findViewById(id);
      if (sectionSearchBrand == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      TagContainerLayout tagContainerLayout = rootView.findViewById(id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups pass. A root of
      // another class throws ClassCastException rather than the missing-view error.
      return new FragmentBrandFilterBinding((ConstraintLayout) rootView, buttonReset,
          newTopNavigationBar, recyclerViewBrandsFiltered, sectionSearchBrand, tagContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
