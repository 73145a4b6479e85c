/*
 * Binds the view_holder_new_search_view_more_brand layout, a ConstraintLayout root holding a brand
 * name TextView and a brand ImageView. inflate feeds the inflated root to bind, which returns a
 * binding only when both ids are found and otherwise throws, naming the missing one.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderNewSearchViewMoreBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView imageBrand;

  /**
   * Assigns the views unchecked. bind verifies both are non-null before calling this.
   */
  public ViewHolderNewSearchViewMoreBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull ImageView imageBrand) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.imageBrand = imageBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewSearchViewMoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewSearchViewMoreBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_new_search_view_more_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewSearchViewMoreBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Breaking out skips the return and leaves id on the failed lookup for the error below.
    missingId: {
      id = R.id.brandName;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.imageBrand;
      ImageView imageBrand = rootView.findViewById(id);
      if (imageBrand == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new ViewHolderNewSearchViewMoreBrandBinding((ConstraintLayout) rootView, brandName,
          imageBrand);
    }
    // Looks up the failed id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
