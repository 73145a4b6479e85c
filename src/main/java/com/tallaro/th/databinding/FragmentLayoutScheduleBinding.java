/*
 * Binds the fragment_layout_schedule layout's ConstraintLayout root to three children: a custom
 * top navigation bar, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and hands
 * its root to bind, which looks each child up by ID in order and returns the binding or throws
 * with the first ID not found.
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

public final class FragmentLayoutScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewLayoutSchedule;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  public FragmentLayoutScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewLayoutSchedule,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewLayoutSchedule = recyclerViewLayoutSchedule;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the layout root is what bind receives and what
    // getRoot later returns.
    View root = inflater.inflate(R.layout.fragment_layout_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The navigation bar is checked first, then the list, then the refresh container; the first
      // gap found is the one reported.
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayoutSchedule;
      RecyclerView recyclerViewLayoutSchedule = rootView.findViewById(id);
      if (recyclerViewLayoutSchedule == null) {
        break missingId;
      }

      // Typed as SwipeRefreshLayout; a view with this ID of another class throws
      // ClassCastException instead of breaking out.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a ConstraintLayout or the
      // cast fails.
      return new FragmentLayoutScheduleBinding((ConstraintLayout) rootView, newTopNavigationBar,
          recyclerViewLayoutSchedule, swipeContainer);
    }
    // Example: if recyclerViewLayoutSchedule is missing, id still holds
    // R.id.recyclerViewLayoutSchedule and the message ends with
    // package:id/recyclerViewLayoutSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
