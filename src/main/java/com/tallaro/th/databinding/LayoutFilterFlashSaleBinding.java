/*
 * Inflates a view tree or wraps an existing one, and exposes four of its children plus the root as
 * final fields. bind looks up layoutHotImage, lineIsClick, title and view1 by ID, in that order,
 * and throws a NullPointerException naming the first that is absent. mainLayout is taken to be the
 * root itself, not a child.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutFilterFlashSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHotImage;

  /**
   * lineIsClick and view1 are typed as plain View, so a widget of any type with those IDs binds
   * without a cast failure.
   */
  @NonNull
  public final View lineIsClick;

  /**
   * This is always the same object as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  public LayoutFilterFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHotImage, @NonNull View lineIsClick,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView title, @NonNull View view1) {
    this.rootView = rootView;
    this.layoutHotImage = layoutHotImage;
    this.lineIsClick = lineIsClick;
    this.mainLayout = mainLayout;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters; attachment is left to
    // the addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.layout_filter_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutHotImage;
      ConstraintLayout layoutHotImage = rootView.findViewById(id);
      if (layoutHotImage == null) {
        break missingId;
      }

      id = R.id.lineIsClick;
      View lineIsClick = rootView.findViewById(id);
      if (lineIsClick == null) {
        break missingId;
      }

      // No lookup is made for mainLayout: it is the root cast to ConstraintLayout, so it cannot be
      // missing. A root that is not a ConstraintLayout throws a ClassCastException here, before
      // title is looked up.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new LayoutFilterFlashSaleBinding((ConstraintLayout) rootView, layoutHotImage,
          lineIsClick, mainLayout, title, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
