/*
 * Gives direct references to the three child views of the coupon banner slider section layout. The
 * inflate methods build the layout and pass its root to bind, which looks up the background image,
 * the page indicator and the slide RecyclerView in that order. A missing one ends the lookup with
 * an exception that names its ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.rd.PageIndicatorView;

public final class ViewHolderSectionBannerSliderCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  /**
   * Its class comes from an imported third-party package; bind accepts only a view of that class,
   * or a subclass, under this ID.
   */
  @NonNull
  public final PageIndicatorView indicator;

  /**
   * No adapter is set here; keeping the indicator in step with this list is left to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewSlideBanner;

  public ViewHolderSectionBannerSliderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackground, @NonNull PageIndicatorView indicator,
      @NonNull RecyclerView recyclerViewSlideBanner) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.indicator = indicator;
    this.recyclerViewSlideBanner = recyclerViewSlideBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSectionBannerSliderCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSectionBannerSliderCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params, then attaches by hand below
    // when asked; a true flag with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.view_holder_section_banner_slider_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSectionBannerSliderCouponBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    missingId: {
      // If the background image is absent, the exception names image_background, even if the
      // indicator and list are absent too, because checks stop at the first miss.
      id = R.id.image_background;
      ImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerViewSlideBanner;
      RecyclerView recyclerViewSlideBanner = rootView.findViewById(id);
      if (recyclerViewSlideBanner == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root class fails this cast with a
      // ClassCastException.
      return new ViewHolderSectionBannerSliderCouponBinding((ConstraintLayout) rootView, imageBackground, indicator, recyclerViewSlideBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
