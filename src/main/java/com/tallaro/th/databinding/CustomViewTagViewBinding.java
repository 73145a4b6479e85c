/*
 * Wraps the custom_view_tag_view layout, whose root LinearLayout is exposed both as rootView and
 * as layoutTag. bind looks up no children, so it fails only on a null root or on a root that is
 * not a LinearLayout.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class CustomViewTagViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTag;

  public CustomViewTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTag) {
    this.rootView = rootView;
    this.layoutTag = layoutTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.custom_view_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTagViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutTag is the root itself, not a child found by ID, so any change made through layoutTag
    // also shows in rootView.
    LinearLayout layoutTag = (LinearLayout) rootView;

    return new CustomViewTagViewBinding((LinearLayout) rootView, layoutTag);
  }
}
