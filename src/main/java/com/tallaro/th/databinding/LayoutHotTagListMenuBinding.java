/*
 * Gives typed access to the single ImageView hotImage inside a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds hotImage by ID and throws a NullPointerException carrying its
 * resource name if the lookup fails. A returned binding therefore always has both fields set.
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

public final class LayoutHotTagListMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotImage;

  public LayoutHotTagListMenuBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHotTagListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the parent must be non-null, because addView is called on it right
   * after an unattached inflate.
   */
  @NonNull
  public static LayoutHotTagListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_tag_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotTagListMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hotImage;
      ImageView hotImage = rootView.findViewById(id);
      if (hotImage == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root of the wrong type fails here with a
      // ClassCastException.
      return new LayoutHotTagListMenuBinding((ConstraintLayout) rootView, hotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
