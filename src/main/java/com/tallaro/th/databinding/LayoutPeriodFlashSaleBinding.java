/*
 * Binds the layout_period_flash_sale layout: inflate creates the tree and bind collects five views
 * from it into one immutable holder. Four are found by id in the order layoutHotImage,
 * lineIsClick, subTitle, title, and the first one missing ends the search with a
 * NullPointerException naming it. mainLayout needs no lookup because it is the root itself, so
 * mainLayout and rootView refer to the same ConstraintLayout.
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

import com.appsflyer.R;

public final class LayoutPeriodFlashSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHotImage;

  @NonNull
  public final View lineIsClick;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public LayoutPeriodFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHotImage, @NonNull View lineIsClick,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutHotImage = layoutHotImage;
    this.lineIsClick = lineIsClick;
    this.mainLayout = mainLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeriodFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeriodFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent only supplying layout params. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(com.tallaro.th.R.layout.layout_period_flash_sale, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeriodFlashSaleBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout layoutHotImage =
          rootView.findViewById(com.tallaro.th.R.id.layoutHotImage);
      if (layoutHotImage == null) {
        id = com.tallaro.th.R.id.layoutHotImage;
        break missingId;
      }
      View lineIsClick = rootView.findViewById(com.tallaro.th.R.id.lineIsClick);
      if (lineIsClick == null) {
        id = com.tallaro.th.R.id.lineIsClick;
        break missingId;
      }
      // There is no null check here: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;
      TextView subTitle = rootView.findViewById(com.tallaro.th.R.id.subTitle);
      if (subTitle == null) {
        id = com.tallaro.th.R.id.subTitle;
        break missingId;
      }
      // Title is the last lookup, so its absence is reported only when the three earlier views
      // were all found.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new LayoutPeriodFlashSaleBinding((ConstraintLayout) rootView, layoutHotImage,
          lineIsClick, mainLayout, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
