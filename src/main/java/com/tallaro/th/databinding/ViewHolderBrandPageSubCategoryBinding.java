/*
 * Binds the view_holder_brand_page_sub_category layout: a LinearLayout root holding a
 * CircleImageView, a TextView and a ConstraintLayout. inflate creates the layout and calls bind.
 * bind checks three child IDs in order and throws, naming the first one missing. mainLayout is not
 * looked up by ID: it is the root itself, so a binding exposes the same LinearLayout through both
 * rootView and mainLayout.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderBrandPageSubCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageCategory;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout layoutImage;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  public ViewHolderBrandPageSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageCategory, @NonNull TextView label,
      @NonNull ConstraintLayout layoutImage, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.label = label;
    this.layoutImage = layoutImage;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandPageSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandPageSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching is done by
    // addView below so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.view_holder_brand_page_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandPageSubCategoryBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so the exception can name whichever of imageCategory, label or
    // layoutImage was absent.
    int id;
    missingId: {
      id = R.id.imageCategory;
      CircleImageView imageCategory = rootView.findViewById(id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root view carries the mainLayout ID, so it is cast instead of searched for, and no
      // missing-ID check applies to it.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new ViewHolderBrandPageSubCategoryBinding((LinearLayout) rootView, imageCategory, label,
          layoutImage, mainLayout);
    }
    // Runs only when a lookup failed; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
