/*
 * Binds the fragment_home_page layout's ConstraintLayout root to its single RecyclerView. inflate
 * builds the tree and calls bind, which finds the list by ID or throws.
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

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHomePage;

  public FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewHomePage) {
    this.rootView = rootView;
    this.recyclerViewHomePage = recyclerViewHomePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child; with no other lookups, any failure names this ID.
      id = R.id.recyclerViewHomePage;
      RecyclerView recyclerViewHomePage = rootView.findViewById(id);
      if (recyclerViewHomePage == null) {
        break missingId;
      }

      // Casting here means a root of another class throws ClassCastException even though the
      // lookup succeeded.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, recyclerViewHomePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
