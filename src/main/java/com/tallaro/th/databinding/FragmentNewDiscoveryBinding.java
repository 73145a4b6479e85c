/*
 * Wraps the fragment_new_discovery layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. Both inflate overloads end in bind, which looks up
 * each required id under the root in a fixed order. It either builds one instance holding every
 * view or throws, naming the first id it could not find. The root itself doubles as
 * constraintLayoutMainDiscovery, so that field needs no lookup, and every field is final and set
 * once by the constructor.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tallaro.th.R;
import com.tallaro.th.utility.showAllDetailBanner.CustomShowAllDetailBanner;

public final class FragmentNewDiscoveryBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the view it was given to
   * ConstraintLayout, so that view must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHeader;

  /**
   * Not found by id: bind sets it to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMainDiscovery;

  @NonNull
  public final ConstraintLayout discoveryNavigationBar;

  /**
   * Filled from the layout id hint, not from an id spelled like this field.
   */
  @NonNull
  public final TextView hint1;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final ConstraintLayout mainHeader;

  @NonNull
  public final ConstraintLayout menuHeader;

  /**
   * Held as a plain View, so any view class carrying this id is accepted; tempView below is held
   * the same way.
   */
  @NonNull
  public final View middleItem;

  @NonNull
  public final ConstraintLayout mockSearch;

  @NonNull
  public final RecyclerView recyclerViewHomeListMenu;

  @NonNull
  public final CustomShowAllDetailBanner showAllDetailBanner;

  @NonNull
  public final View tempView;

  @NonNull
  public final ViewPager2 viewPagerDiscovery;

  public FragmentNewDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHeader,
      @NonNull ConstraintLayout constraintLayoutMainDiscovery,
      @NonNull ConstraintLayout discoveryNavigationBar, @NonNull TextView hint1,
      @NonNull ImageView icSearch, @NonNull ImageView iconApp,
      @NonNull ConstraintLayout mainHeader, @NonNull ConstraintLayout menuHeader,
      @NonNull View middleItem, @NonNull ConstraintLayout mockSearch,
      @NonNull RecyclerView recyclerViewHomeListMenu,
      @NonNull CustomShowAllDetailBanner showAllDetailBanner, @NonNull View tempView,
      @NonNull ViewPager2 viewPagerDiscovery) {
    this.rootView = rootView;
    this.backgroundHeader = backgroundHeader;
    this.constraintLayoutMainDiscovery = constraintLayoutMainDiscovery;
    this.discoveryNavigationBar = discoveryNavigationBar;
    this.hint1 = hint1;
    this.icSearch = icSearch;
    this.iconApp = iconApp;
    this.mainHeader = mainHeader;
    this.menuHeader = menuHeader;
    this.middleItem = middleItem;
    this.mockSearch = mockSearch;
    this.recyclerViewHomeListMenu = recyclerViewHomeListMenu;
    this.showAllDetailBanner = showAllDetailBanner;
    this.tempView = tempView;
    this.viewPagerDiscovery = viewPagerDiscovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it can supply layout params while
    // adding the view stays under attachToParent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_new_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDiscoveryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step sets id, then leaves the block on null; the throw below is reached only by break,
    // since the block ends in a return. Example: if discoveryNavigationBar is absent, id still
    // holds R.id.discoveryNavigationBar at the break, so that name reaches the message.
    missingId: {
      id = R.id.backgroundHeader;
      ImageView backgroundHeader = (ImageView) rootView.findViewById(id);
      if (backgroundHeader == null) {
        break missingId;
      }

      // This cast runs after the backgroundHeader lookup. A root that is not a ConstraintLayout
      // gives the missing-id error if backgroundHeader is absent, and a ClassCastException here
      // otherwise.
      ConstraintLayout constraintLayoutMainDiscovery = (ConstraintLayout) rootView;

      id = R.id.discoveryNavigationBar;
      ConstraintLayout discoveryNavigationBar = (ConstraintLayout) rootView.findViewById(id);
      if (discoveryNavigationBar == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint1 = (TextView) rootView.findViewById(id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = (ImageView) rootView.findViewById(id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.iconApp;
      ImageView iconApp = (ImageView) rootView.findViewById(id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.mainHeader;
      ConstraintLayout mainHeader = (ConstraintLayout) rootView.findViewById(id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.menuHeader;
      ConstraintLayout menuHeader = (ConstraintLayout) rootView.findViewById(id);
      if (menuHeader == null) {
        break missingId;
      }

      id = R.id.middleItem;
      View middleItem = rootView.findViewById(id);
      if (middleItem == null) {
        break missingId;
      }

      id = R.id.mockSearch;
      ConstraintLayout mockSearch = (ConstraintLayout) rootView.findViewById(id);
      if (mockSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewHomeListMenu;
      RecyclerView recyclerViewHomeListMenu = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewHomeListMenu == null) {
        break missingId;
      }

      id = R.id.showAllDetailBanner;
      CustomShowAllDetailBanner showAllDetailBanner = (CustomShowAllDetailBanner) rootView.findViewById(id);
      if (showAllDetailBanner == null) {
        break missingId;
      }

      id = R.id.tempView;
      View tempView = rootView.findViewById(id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.viewPagerDiscovery;
      ViewPager2 viewPagerDiscovery = (ViewPager2) rootView.findViewById(id);
      if (viewPagerDiscovery == null) {
        break missingId;
      }

      return new FragmentNewDiscoveryBinding((ConstraintLayout) rootView, backgroundHeader,
          constraintLayoutMainDiscovery, discoveryNavigationBar, hint1, icSearch, iconApp,
          mainHeader, menuHeader, middleItem, mockSearch, recyclerViewHomeListMenu,
          showAllDetailBanner, tempView, viewPagerDiscovery);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
