/*
 * Binds the fragment_point layout. Both inflate overloads inflate it and pass the root to bind,
 * which finds the top navigation bar and the point-history RecyclerView by id and builds the
 * binding only when both exist. A missing view ends bind with a NullPointerException that names
 * its resource, and the root must be a ConstraintLayout for the final cast.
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

public final class FragmentPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewPointHistory;

  public FragmentPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewPointHistory) {
    this.rootView = rootView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewPointHistory = recyclerViewPointHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_point, parent, false);
    // The inflater never attaches because attachToRoot is false, so attaching happens only here,
    // and parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If newTopNavigationBar is absent, the recyclerViewPointHistory lookup never runs, and id
      // still holds R.id.newTopNavigationBar for the message.
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPointHistory;
      RecyclerView recyclerViewPointHistory = rootView.findViewById(id);
      if (recyclerViewPointHistory == null) {
        break missingId;
      }

      return new FragmentPointBinding((ConstraintLayout) rootView, newTopNavigationBar,
          recyclerViewPointHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
