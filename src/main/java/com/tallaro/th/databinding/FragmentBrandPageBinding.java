/*
 * Exposes the views of the fragment_brand_page layout as final typed fields, filled once by bind
 * after either inflate overload creates the tree. bind looks up four children by ID and stops at
 * the first one absent, throwing with that ID's resource name. The root itself goes into both
 * rootView and mainLayout, so those two fields name the same ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentBrandPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewMenuBrandPage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final CustomNewTopNavigationBar topNewNavigationBar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBrandPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recyclerViewMenuBrandPage,
      @NonNull LinearLayout topLayout, @NonNull CustomNewTopNavigationBar topNewNavigationBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerViewMenuBrandPage = recyclerViewMenuBrandPage;
    this.topLayout = topLayout;
    this.topNewNavigationBar = topNewNavigationBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, while parent, if given, still supplies its
    // layout parameters. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_brand_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing the missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerViewMenuBrandPage;
      RecyclerView recyclerViewMenuBrandPage = rootView.findViewById(id);
      if (recyclerViewMenuBrandPage == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topNewNavigationBar;
      CustomNewTopNavigationBar topNewNavigationBar = rootView.findViewById(id);
      if (topNewNavigationBar == null) {
        break missingId;
      }

      // The field is named viewPager while the ID is view_pager, so a search of the layout for the
      // field name will not find this view.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBrandPageBinding((ConstraintLayout) rootView, mainLayout,
          recyclerViewMenuBrandPage, topLayout, topNewNavigationBar, viewPager);
    }
    // id holds the last ID tried, which after a break is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
