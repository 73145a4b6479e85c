/*
 * Binds the view_holder_slide_main_banner layout: a ConstraintLayout root holding a RecyclerView
 * for banners, a PageIndicatorView, a background image, a page-number area and two button views.
 * bind looks up seven child IDs in order and fails on the first one that is absent. mainLayout is
 * not looked up; it is taken as the root itself. inflate builds the tree and hands it to bind, so
 * both paths apply the same checks.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.rd.PageIndicatorView;

public final class ViewHolderSlideMainBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so listeners and visibility can be used directly, but anything
   * specific to a subclass needs a cast.
   */
  @NonNull
  public final View buttonChangePageNumber;

  @NonNull
  public final View buttonStopAutoScroll;

  @NonNull
  public final ImageView imageBackground;

  /**
   * The indicator's type comes from the imported com.rd library, and it is looked up like any
   * other child.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout layoutPageNumber;

  /**
   * Refers to the same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final RecyclerView recyclerViewSlideBanner;

  public ViewHolderSlideMainBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonChangePageNumber, @NonNull View buttonStopAutoScroll,
      @NonNull ImageView imageBackground, @NonNull PageIndicatorView indicator,
      @NonNull LinearLayout layoutPageNumber, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView pageNumber, @NonNull RecyclerView recyclerViewSlideBanner) {
    this.rootView = rootView;
    this.buttonChangePageNumber = buttonChangePageNumber;
    this.buttonStopAutoScroll = buttonStopAutoScroll;
    this.imageBackground = imageBackground;
    this.indicator = indicator;
    this.layoutPageNumber = layoutPageNumber;
    this.mainLayout = mainLayout;
    this.pageNumber = pageNumber;
    this.recyclerViewSlideBanner = recyclerViewSlideBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSlideMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSlideMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root instead of parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.view_holder_slide_main_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSlideMainBannerBinding bind(@NonNull View rootView) {
    // Tracks the last ID searched, which the error path turns into a readable resource name.
    int id;
    missingId: {
      id = R.id.buttonChangePageNumber;
      View buttonChangePageNumber = rootView.findViewById(id);
      if (buttonChangePageNumber == null) {
        break missingId;
      }

      id = R.id.buttonStopAutoScroll;
      View buttonStopAutoScroll = rootView.findViewById(id);
      if (buttonStopAutoScroll == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutPageNumber;
      LinearLayout layoutPageNumber = rootView.findViewById(id);
      if (layoutPageNumber == null) {
        break missingId;
      }

      // Taking the root needs no ID, so id still holds R.id.layoutPageNumber here. The next lookup
      // overwrites it before any further break.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.pageNumber;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.recyclerViewSlideBanner;
      RecyclerView recyclerViewSlideBanner = rootView.findViewById(id);
      if (recyclerViewSlideBanner == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast again here, which gives the
      // same reference as mainLayout.
      return new ViewHolderSlideMainBannerBinding((ConstraintLayout) rootView,
          buttonChangePageNumber, buttonStopAutoScroll, imageBackground, indicator,
          layoutPageNumber, mainLayout, pageNumber, recyclerViewSlideBanner);
    }
    // Example: if indicator is missing, buttonChangePageNumber, buttonStopAutoScroll and
    // imageBackground were found, id is R.id.indicator, and the message ends with its
    // package:id/indicator name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
