/*
 * Binds the navigation bar and two RecyclerViews of the fragment_notification layout to final
 * fields. The inflate overloads inflate the layout and pass the root to bind, which can also wrap
 * an existing view tree. bind checks the three ids in order and throws with the resource name of
 * the first one it cannot find, so an instance always holds three non-null views.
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
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewNotification;

  @NonNull
  public final RecyclerView recyclerViewNotificationMenu;

  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewNotification,
      @NonNull RecyclerView recyclerViewNotificationMenu) {
    this.rootView = rootView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewNotification = recyclerViewNotification;
    this.recyclerViewNotificationMenu = recyclerViewNotificationMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that the returned view is always the layout root,
    // which bind requires. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null lookup exits the block with that view's id.
    // For example, if both lists are missing, recyclerViewNotification is named, because it is
    // checked first.
    missingId: {
      // The bar is looked up by new_top_navigation_bar, so this layout must declare the bar under
      // that id.
      id = R.id.new_top_navigation_bar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotification;
      RecyclerView recyclerViewNotification = rootView.findViewById(id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotificationMenu;
      RecyclerView recyclerViewNotificationMenu = rootView.findViewById(id);
      if (recyclerViewNotificationMenu == null) {
        break missingId;
      }

      // All three views were found, and the cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, newTopNavigationBar,
          recyclerViewNotification, recyclerViewNotificationMenu);
    }
    // For example, "com.tallaro.th:id/recyclerViewNotificationMenu" when only the menu list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
