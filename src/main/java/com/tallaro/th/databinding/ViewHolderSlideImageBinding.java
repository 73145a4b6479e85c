/*
 * Binds the view_holder_slide_image layout, exposing the root ConstraintLayout and its imageList
 * image. bind looks up imageList by ID and reuses the root as layoutList, so only one lookup can
 * fail. Callers reach bind directly or through either inflate method.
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

public final class ViewHolderSlideImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageList;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutList;

  public ViewHolderSlideImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageList, @NonNull ConstraintLayout layoutList) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSlideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSlideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_slide_image, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSlideImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageList;
      ImageView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      // The root view itself is the list layout.
      ConstraintLayout layoutList = (ConstraintLayout) rootView;

      // Once imageList is found, the only other way this method can fail is the cast above, which
      // throws ClassCastException rather than NullPointerException.
      return new ViewHolderSlideImageBinding(layoutList, imageList, layoutList);
    }
    // Only R.id.imageList can be in id here, since that is the only lookup that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
