/*
 * Wraps the view_holder_single_banner layout, whose root must be a ConstraintLayout, and exposes
 * its imageList image view. Both inflate methods lead into bind, which requires imageList to exist
 * under the root and otherwise throws a NullPointerException naming that ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderSingleBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageList;

  public ViewHolderSingleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageList) {
    this.rootView = rootView;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSingleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind searches, rather than parent.
    View root = inflater.inflate(R.layout.view_holder_single_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSingleBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageList;
      ImageView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new ViewHolderSingleBannerBinding((ConstraintLayout) rootView, imageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
