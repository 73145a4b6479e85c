/*
 * Gives typed access to a brand page category item: a LinearLayout root with a circular category
 * image and a text label. inflate leads to bind, which finds the image and then the label by id.
 * bind builds the holder, or throws naming the first of the two it could not find.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderBrandPageMainCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageCategory;

  @NonNull
  public final TextView label;

  public ViewHolderBrandPageMainCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageCategory, @NonNull TextView label) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandPageMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandPageMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root, so bind gets it and not the parent.
    // Attaching follows only when asked.
    View root = inflater.inflate(R.layout.view_holder_brand_page_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandPageMainCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageCategory;
      CircleImageView imageCategory = (CircleImageView) rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.label;
      // label is looked up only within this layout's root, so the same id used in other layouts
      // does not collide.
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ViewHolderBrandPageMainCategoryBinding((LinearLayout) rootView, imageCategory,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
