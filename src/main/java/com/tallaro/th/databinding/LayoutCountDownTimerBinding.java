/*
 * Binds the countdown timer layout, a ConstraintLayout root with an image and a time text view, to
 * typed fields. inflate loads the app's layout_count_down_timer and hands the tree to bind. bind
 * looks up both children and throws a NullPointerException naming the first missing id.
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

import com.appsflyer.R;

public final class LayoutCountDownTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView time;

  public LayoutCountDownTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView34, @NonNull TextView time) {
    this.rootView = rootView;
    this.imageView34 = imageView34;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R in full because the plain R in this file refers to
    // the imported com.appsflyer.R.
    View root = inflater.inflate(com.tallaro.th.R.layout.layout_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // imageView34 also uses the app's R, while the time id below comes from the imported R, so
      // the two lookups take ids from different resource classes.
      id = com.tallaro.th.R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout for the cast to work.
      return new LayoutCountDownTimerBinding((ConstraintLayout) rootView, imageView34, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
