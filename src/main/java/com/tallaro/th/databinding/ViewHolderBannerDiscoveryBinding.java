/*
 * Gives typed access to a discovery banner: a ConstraintLayout root holding a PageIndicatorView
 * and a LoopingViewPager from third-party libraries. inflate creates the view and hands it to
 * bind. bind looks up the indicator and then the pager by id, throwing for whichever is missing
 * first.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.tallaro.th.R;
import com.rd.PageIndicatorView;

public final class ViewHolderBannerDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LoopingViewPager viewpager;

  public ViewHolderBannerDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView indicator, @NonNull LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBannerDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBannerDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the banner's own root for bind. The parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_banner_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBannerDiscoveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.indicator;
      // The cast requires the view under this id to be a PageIndicatorView. Another view type
      // throws ClassCastException instead of the missing-view error.
      PageIndicatorView indicator = (PageIndicatorView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = (LoopingViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ViewHolderBannerDiscoveryBinding((ConstraintLayout) rootView, indicator,
          viewpager);
    }
    // id names the indicator or the pager, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
