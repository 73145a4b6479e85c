/*
 * Inflates the layout_hot_tag_product_list resource, or wraps an existing tree, and exposes its
 * ConstraintLayout root and the ImageView with ID hotImage. bind performs the one lookup. A null
 * result sends control out of the labeled block to a NullPointerException naming the ID; otherwise
 * the root is cast and both views go to the constructor.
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

public final class LayoutHotTagProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotImage;

  public LayoutHotTagProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hotImage) {
    this.rootView = rootView;
    this.hotImage = hotImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotTagProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no layout parameters from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotTagProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_tag_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTagProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotImage;
      // findViewById also checks rootView itself. If the root carried this ID, it would be
      // returned here and then fail the ImageView cast, since it is a ConstraintLayout.
      ImageView hotImage = rootView.findViewById(id);
      if (hotImage == null) {
        break missingId;
      }

      return new LayoutHotTagProductListBinding((ConstraintLayout) rootView, hotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
