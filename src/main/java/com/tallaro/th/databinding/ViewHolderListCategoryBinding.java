/*
 * Gives typed access to the four required child views of the view_holder_list_category layout
 * under a ConstraintLayout root. inflate creates the tree, adds it to a parent only on request,
 * and calls bind. bind looks up expansionHeader, imageCategory, layoutSubCategory and textHeader
 * in that order and fails on the first one that is absent. Every field except rootView comes from
 * a findViewById lookup within the root.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderListCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout expansionHeader;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final LinearLayout layoutSubCategory;

  @NonNull
  public final TextView textHeader;

  public ViewHolderListCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expansionHeader, @NonNull ImageView imageCategory,
      @NonNull LinearLayout layoutSubCategory, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.expansionHeader = expansionHeader;
    this.imageCategory = imageCategory;
    this.layoutSubCategory = layoutSubCategory;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching waits for the explicit addView, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.view_holder_list_category, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout root, since it is cast to ConstraintLayout and searched for
   * all four IDs.
   */
  @NonNull
  public static ViewHolderListCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. A null result breaks to the error path
    // with id pointing at the absent view, and later lookups are skipped.
    missingId: {
      id = R.id.expansionHeader;
      ConstraintLayout expansionHeader = (ConstraintLayout) rootView.findViewById(id);
      if (expansionHeader == null) {
        break missingId;
      }

      id = R.id.imageCategory;
      ImageView imageCategory = (ImageView) rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.layoutSubCategory;
      LinearLayout layoutSubCategory = (LinearLayout) rootView.findViewById(id);
      if (layoutSubCategory == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = (TextView) rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHolderListCategoryBinding((ConstraintLayout) rootView, expansionHeader,
          imageCategory, layoutSubCategory, textHeader);
    }
    // Only reached after a break. getResourceName turns the int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
