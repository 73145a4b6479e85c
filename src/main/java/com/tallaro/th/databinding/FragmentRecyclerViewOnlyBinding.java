/*
 * Binds R.layout.fragment_recycler_view_only, whose single required child is an
 * IndexFastScrollRecyclerView under the id recyclerViewOnly. inflate creates the layout, attaches
 * it only when asked, and calls bind. bind casts the root to ConstraintLayout and throws a
 * NullPointerException with the id's name when the child is absent.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentRecyclerViewOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndexFastScrollRecyclerView recyclerViewOnly;

  public FragmentRecyclerViewOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexFastScrollRecyclerView recyclerViewOnly) {
    this.rootView = rootView;
    this.recyclerViewOnly = recyclerViewOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler_view_only, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewOnly;
      // findViewById's generic result is cast on assignment, so a view of another class under this
      // id throws ClassCastException instead of producing a binding.
      IndexFastScrollRecyclerView recyclerViewOnly = rootView.findViewById(id);
      if (recyclerViewOnly == null) {
        break missingId;
      }

      return new FragmentRecyclerViewOnlyBinding((ConstraintLayout) rootView, recyclerViewOnly);
    }
    // Reached only through the break, so id is always R.id.recyclerViewOnly here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
