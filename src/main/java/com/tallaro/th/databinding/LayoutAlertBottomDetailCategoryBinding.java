/*
 * Binds a category detail sheet to its close image, a scroll view and a CustomTagView. inflate
 * hands the inflated root to bind, which finds all three by ID and throws a NullPointerException
 * naming the first one missing.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomTagView;

public final class LayoutAlertBottomDetailCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ScrollView scrollTagView;

  /**
   * Cast to the app's CustomTagView in bind, so a view of any other type under this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomTagView tagView;

  public LayoutAlertBottomDetailCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ScrollView scrollTagView,
      @NonNull CustomTagView tagView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.scrollTagView = scrollTagView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomDetailCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomDetailCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added by hand below. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert_bottom_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomDetailCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw, with id holding the first ID that was not
    // found.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = (ImageView) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.scrollTagView;
      ScrollView scrollTagView = (ScrollView) rootView.findViewById(id);
      if (scrollTagView == null) {
        break missingId;
      }

      id = R.id.tagView;
      CustomTagView tagView = (CustomTagView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new LayoutAlertBottomDetailCategoryBinding((ConstraintLayout) rootView, buttonClose,
          scrollTagView, tagView);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
