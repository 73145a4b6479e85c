/*
 * Binds the fragment_flash_sale_page layout's ConstraintLayout root to a LinearLayout and a
 * RecyclerView. It uses the same ID names as FragmentFlashSaleBinding, but bind searches only the
 * tree it is given, so each binding sees just its own layout's views.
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

import com.tallaro.th.R;

public final class FragmentFlashSalePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final RecyclerView recyclerViewFlashSale;

  public FragmentFlashSalePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAlert, @NonNull RecyclerView recyclerViewFlashSale) {
    this.rootView = rootView;
    this.layoutAlert = layoutAlert;
    this.recyclerViewFlashSale = recyclerViewFlashSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashSalePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashSalePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the following check call addView, keeping the layout root as
    // the return value.
    View root = inflater.inflate(R.layout.fragment_flash_sale_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashSalePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutAlert is checked first; if both views are missing, the exception names this ID.
      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlashSale;
      RecyclerView recyclerViewFlashSale = rootView.findViewById(id);
      if (recyclerViewFlashSale == null) {
        break missingId;
      }

      // Both children were found; the cast throws if the root is not a ConstraintLayout.
      return new FragmentFlashSalePageBinding((ConstraintLayout) rootView, layoutAlert,
          recyclerViewFlashSale);
    }
    // Turns the last ID tried into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
