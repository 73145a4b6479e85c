/*
 * Holds references to the views of the view_holder_promotion_detail_criteria layout, whose root is
 * a ScrollView. The inflate overloads build the hierarchy and pass it to bind, which requires the
 * one RecyclerView id and throws a NullPointerException naming it when absent.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderPromotionDetailCriteriaBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewPromotionDetailCriteria;

  public ViewHolderPromotionDetailCriteriaBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewPromotionDetailCriteria) {
    this.rootView = rootView;
    this.recyclerViewPromotionDetailCriteria = recyclerViewPromotionDetailCriteria;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPromotionDetailCriteriaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached with layout params unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPromotionDetailCriteriaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_holder_promotion_detail_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPromotionDetailCriteriaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerViewPromotionDetailCriteria;
      RecyclerView recyclerViewPromotionDetailCriteria = rootView.findViewById(id);
      if (recyclerViewPromotionDetailCriteria == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView, otherwise ClassCastException is
      // thrown after the lookup succeeds.
      return new ViewHolderPromotionDetailCriteriaBinding((ScrollView) rootView,
          recyclerViewPromotionDetailCriteria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
