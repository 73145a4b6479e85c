/*
 * Gives typed access to a banner carousel section: a LinearLayout root with a title
 * ConstraintLayout, main and sub title TextViews, and a RecyclerView for the banners. Callers
 * inflate it, optionally attaching it to a parent. bind then resolves the four children by id in
 * order, returning the holder or throwing for the first one absent.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderBannerCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RecyclerView recyclerViewBannerCarousel;

  @NonNull
  public final TextView subTitle;

  public ViewHolderBannerCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView mainTitle,
      @NonNull RecyclerView recyclerViewBannerCarousel, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.mainTitle = mainTitle;
    this.recyclerViewBannerCarousel = recyclerViewBannerCarousel;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this section's root rather than the parent, so bind gets
    // the right view. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.view_holder_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBannerCarouselBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The four lookups run in declaration order, so a missing layoutTitle stops at the first
      // check even if later children exist.
      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = (TextView) rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewBannerCarousel;
      RecyclerView recyclerViewBannerCarousel = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBannerCarousel == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // Reaching here means every child was found. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewHolderBannerCarouselBinding((LinearLayout) rootView, layoutTitle, mainTitle,
          recyclerViewBannerCarousel, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
