/*
 * Binds the fragment_my_order layout's views to typed final fields for the screen's code to use
 * directly. inflate builds the tree and passes its root to bind; bind can also take a root
 * inflated elsewhere. bind looks up thirteen ids in a fixed order, keeps two of them as plain View
 * with no cast, and builds the binding only if every lookup succeeds. Otherwise the first absent
 * id is named in a NullPointerException.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentMyOrderBinding implements ViewBinding {
  /**
   * Same view getRoot returns; bind casts the given root to ConstraintLayout only after all
   * thirteen lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonOnlineOrders;

  @NonNull
  public final ConstraintLayout buttonStorePurchases;

  @NonNull
  public final ImageView imageEmptyOrder;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View lineOnlineOrders;

  /**
   * Also a plain View, found without a cast.
   */
  @NonNull
  public final View lineStorePurchases;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewOrderList;

  @NonNull
  public final RecyclerView recyclerViewSlideOrderStatus;

  @NonNull
  public final TextView textEmptyOrder;

  @NonNull
  public final TextView textOnlineOrders;

  @NonNull
  public final TextView textStorePurchases;

  @NonNull
  public final ConstraintLayout viewEmptyOrder;

  public FragmentMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonOnlineOrders,
      @NonNull ConstraintLayout buttonStorePurchases, @NonNull ImageView imageEmptyOrder,
      @NonNull LinearLayout layoutTab, @NonNull View lineOnlineOrders,
      @NonNull View lineStorePurchases, @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewOrderList,
      @NonNull RecyclerView recyclerViewSlideOrderStatus, @NonNull TextView textEmptyOrder,
      @NonNull TextView textOnlineOrders, @NonNull TextView textStorePurchases,
      @NonNull ConstraintLayout viewEmptyOrder) {
    this.rootView = rootView;
    this.buttonOnlineOrders = buttonOnlineOrders;
    this.buttonStorePurchases = buttonStorePurchases;
    this.imageEmptyOrder = imageEmptyOrder;
    this.layoutTab = layoutTab;
    this.lineOnlineOrders = lineOnlineOrders;
    this.lineStorePurchases = lineStorePurchases;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewOrderList = recyclerViewOrderList;
    this.recyclerViewSlideOrderStatus = recyclerViewSlideOrderStatus;
    this.textEmptyOrder = textEmptyOrder;
    this.textOnlineOrders = textOnlineOrders;
    this.textStorePurchases = textStorePurchases;
    this.viewEmptyOrder = viewEmptyOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: a given parent only supplies layout params, and addView below
    // attaches when asked. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break exits this labeled block to the error path with id still set to the failed
    // lookup's id.
    missingId: {
      id = R.id.buttonOnlineOrders;
      // A view found under this id but of another class throws ClassCastException here, before the
      // missing-view check.
      ConstraintLayout buttonOnlineOrders = (ConstraintLayout) rootView.findViewById(id);
      if (buttonOnlineOrders == null) {
        break missingId;
      }

      id = R.id.buttonStorePurchases;
      ConstraintLayout buttonStorePurchases = (ConstraintLayout) rootView.findViewById(id);
      if (buttonStorePurchases == null) {
        break missingId;
      }

      id = R.id.imageEmptyOrder;
      ImageView imageEmptyOrder = (ImageView) rootView.findViewById(id);
      if (imageEmptyOrder == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      LinearLayout layoutTab = (LinearLayout) rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.lineOnlineOrders;
      // Unlike the other lookups, no cast, so only absence can fail this step.
      View lineOnlineOrders = rootView.findViewById(id);
      if (lineOnlineOrders == null) {
        break missingId;
      }

      id = R.id.lineStorePurchases;
      View lineStorePurchases = rootView.findViewById(id);
      if (lineStorePurchases == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderList;
      RecyclerView recyclerViewOrderList = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewOrderList == null) {
        break missingId;
      }

      id = R.id.recyclerViewSlideOrderStatus;
      // A separate id from recyclerViewOrderList, so each RecyclerView field refers to a different
      // view.
      RecyclerView recyclerViewSlideOrderStatus = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSlideOrderStatus == null) {
        break missingId;
      }

      id = R.id.textEmptyOrder;
      TextView textEmptyOrder = (TextView) rootView.findViewById(id);
      if (textEmptyOrder == null) {
        break missingId;
      }

      id = R.id.textOnlineOrders;
      TextView textOnlineOrders = (TextView) rootView.findViewById(id);
      if (textOnlineOrders == null) {
        break missingId;
      }

      id = R.id.textStorePurchases;
      TextView textStorePurchases = (TextView) rootView.findViewById(id);
      if (textStorePurchases == null) {
        break missingId;
      }

      id = R.id.viewEmptyOrder;
      ConstraintLayout viewEmptyOrder = (ConstraintLayout) rootView.findViewById(id);
      if (viewEmptyOrder == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentMyOrderBinding((ConstraintLayout) rootView, buttonOnlineOrders,
          buttonStorePurchases, imageEmptyOrder, layoutTab, lineOnlineOrders, lineStorePurchases,
          newTopNavigationBar, recyclerViewOrderList, recyclerViewSlideOrderStatus, textEmptyOrder,
          textOnlineOrders, textStorePurchases, viewEmptyOrder);
    }
    // Resolves the numeric id to its package:type/entry name; if imageEmptyOrder and
    // viewEmptyOrder were both absent, only imageEmptyOrder is named, since lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
