/*
 * Wraps the personal info layout and exposes only its root ConstraintLayout, since no child views
 * are bound. inflate builds R.layout.activity_personal_info and bind wraps the result.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Runtime guard because the @NonNull annotation does not stop a null argument; a root of
    // another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPersonalInfoBinding((ConstraintLayout) rootView);
  }
}
