/*
 * Wraps the fragment_brand_page_main layout, exposing its ConstraintLayout root as both rootView
 * and swipeBrandMain, plus one RecyclerView found by ID. The inflate overloads create the tree,
 * and bind checks for recyclerViewMainBrand, throwing with its resource name if it is absent.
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

public final class FragmentBrandPageMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMainBrand;

  @NonNull
  public final ConstraintLayout swipeBrandMain;

  public FragmentBrandPageMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMainBrand, @NonNull ConstraintLayout swipeBrandMain) {
    this.rootView = rootView;
    this.recyclerViewMainBrand = recyclerViewMainBrand;
    this.swipeBrandMain = swipeBrandMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that swipeBrandMain holds.
    return rootView;
  }

  @NonNull
  public static FragmentBrandPageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root instead of parent. With attachToParent true, the root is then
    // added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand_page_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandPageMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewMainBrand;
      RecyclerView recyclerViewMainBrand = rootView.findViewById(id);
      if (recyclerViewMainBrand == null) {
        break missingId;
      }

      // swipeBrandMain is the root itself, cast without a lookup. It cannot be missing, but it
      // throws ClassCastException if the root is of another class.
      ConstraintLayout swipeBrandMain = (ConstraintLayout) rootView;

      return new FragmentBrandPageMainBinding((ConstraintLayout) rootView, recyclerViewMainBrand,
          swipeBrandMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
