/*
 * Wraps the custom_view_preload layout so callers get its root ConstraintLayout and its
 * imagePreload ImageView as typed fields. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up the one required child by ID and returns a filled instance, or throws
 * a NullPointerException that names the missing resource.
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

public final class CustomViewPreloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePreload;

  public CustomViewPreloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePreload) {
    this.rootView = rootView;
    this.imagePreload = imagePreload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only to give the root its layout params; adding it
    // to parent happens below, and only when requested.
    View root = inflater.inflate(R.layout.custom_view_preload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewPreloadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id still holds the
    // ID that was tried, so the message names exactly the missing view.
    missingId: {
      id = R.id.imagePreload;
      ImageView imagePreload = rootView.findViewById(id);
      if (imagePreload == null) {
        break missingId;
      }

      return new CustomViewPreloadBinding((ConstraintLayout) rootView, imagePreload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
