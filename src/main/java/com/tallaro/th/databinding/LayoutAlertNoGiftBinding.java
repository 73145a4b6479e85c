/*
 * Wraps the no-gift layout, a ConstraintLayout root holding an image and a text view, in a binding
 * with one field per view. Either inflate overload builds the tree and calls bind. bind finds both
 * children by id and fails with a NullPointerException naming the first one missing.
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

public final class LayoutAlertNoGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView textNoGift;

  public LayoutAlertNoGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView31, @NonNull TextView textNoGift) {
    this.rootView = rootView;
    this.imageView31 = imageView31;
    this.textNoGift = textNoGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertNoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertNoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is left to the branch below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert_no_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertNoGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // imageView31 is checked first, so a tree missing both children reports imageView31.
    missingId: {
      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.textNoGift;
      TextView textNoGift = rootView.findViewById(id);
      if (textNoGift == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutAlertNoGiftBinding((ConstraintLayout) rootView, imageView31, textNoGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
