/*
 * Holds typed references to the brand promotion layout: the root constraint layout, a swipe
 * container, its recycler view, and an image and a text named for the no-promotion case. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up the four child
 * ids in a fixed order and stops at the first one not found. Fields are final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class FragmentBrandPagePromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNoPromotion;

  @NonNull
  public final RecyclerView recyclerViewBrandPromotion;

  @NonNull
  public final SwipeRefreshLayout swipeBrandPromotion;

  @NonNull
  public final TextView textNoPromotion;

  public FragmentBrandPagePromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNoPromotion, @NonNull RecyclerView recyclerViewBrandPromotion,
      @NonNull SwipeRefreshLayout swipeBrandPromotion, @NonNull TextView textNoPromotion) {
    this.rootView = rootView;
    this.imageNoPromotion = imageNoPromotion;
    this.recyclerViewBrandPromotion = recyclerViewBrandPromotion;
    this.swipeBrandPromotion = swipeBrandPromotion;
    this.textNoPromotion = textNoPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandPagePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandPagePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a null parent with attachToParent false simply returns a
    // detached root.
    View root = inflater.inflate(R.layout.fragment_brand_page_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandPagePromotionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below; the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.imageNoPromotion;
      ImageView imageNoPromotion = (ImageView) rootView.findViewById(id);
      if (imageNoPromotion == null) {
        break missingId;
      }

      id = R.id.recyclerViewBrandPromotion;
      RecyclerView recyclerViewBrandPromotion = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBrandPromotion == null) {
        break missingId;
      }

      id = R.id.swipeBrandPromotion;
      SwipeRefreshLayout swipeBrandPromotion = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeBrandPromotion == null) {
        break missingId;
      }

      id = R.id.textNoPromotion;
      TextView textNoPromotion = (TextView) rootView.findViewById(id);
      if (textNoPromotion == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentBrandPagePromotionBinding((ConstraintLayout) rootView, imageNoPromotion,
          recyclerViewBrandPromotion, swipeBrandPromotion, textNoPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
