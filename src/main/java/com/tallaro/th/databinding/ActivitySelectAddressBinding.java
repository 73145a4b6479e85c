/*
 * Ties the address selection layout to typed references: a ConstraintLayout root holding a search
 * area, the custom top navigation bar and a RecyclerView. The one-argument inflate delegates to
 * the three-argument form, which inflates and then calls bind. bind resolves the three children in
 * a fixed order and builds the object only when all are found; otherwise it throws with the first
 * absent id.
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

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recyclerViewSelectAddress;

  public ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearch,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recyclerViewSelectAddress) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recyclerViewSelectAddress = recyclerViewSelectAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    // The inflater was told not to attach, so it returns the layout root; adding it here keeps
    // bind working on that root instead of on parent. A true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectAddress;
      RecyclerView recyclerViewSelectAddress = rootView.findViewById(id);
      if (recyclerViewSelectAddress == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, layoutSearch,
          newTopNavigationBar, recyclerViewSelectAddress);
    }
    // id is the value set just before the failing lookup. With layoutSearch present but
    // newTopNavigationBar absent it equals R.id.newTopNavigationBar, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
