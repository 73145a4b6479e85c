/*
 * Wraps the view_holder_circle_banner_carousel layout: a ConstraintLayout root with an ImageView
 * and a TextView. inflate creates the layout and hands the root to bind. bind returns a binding
 * only if both children exist, and throws, naming the first missing ID, otherwise. mainLayoutTopic
 * is the root itself, so rootView and mainLayoutTopic always hold the same object.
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

import com.tallaro.th.R;

public final class ViewHolderCircleBannerCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerTopic;

  /**
   * Same instance as rootView; bind assigns it from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayoutTopic;

  @NonNull
  public final TextView topic;

  public ViewHolderCircleBannerCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerTopic, @NonNull ConstraintLayout mainLayoutTopic,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.bannerTopic = bannerTopic;
    this.mainLayoutTopic = mainLayoutTopic;
    this.topic = topic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCircleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCircleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call; the parent only affects layout parameters until the
    // optional addView below.
    View root = inflater.inflate(R.layout.view_holder_circle_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCircleBannerCarouselBinding bind(@NonNull View rootView) {
    // id must be assigned before each lookup so a failed lookup leaves the failing ID in place for
    // the error message.
    int id;
    missingId: {
      id = R.id.bannerTopic;
      ImageView bannerTopic = rootView.findViewById(id);
      if (bannerTopic == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast directly; there is no null check because
      // the root is never absent.
      ConstraintLayout mainLayoutTopic = (ConstraintLayout) rootView;

      // Checked after bannerTopic; if both were missing, only bannerTopic would be reported, since
      // the block exits at the first failure.
      id = R.id.topic;
      TextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      return new ViewHolderCircleBannerCarouselBinding((ConstraintLayout) rootView, bannerTopic,
          mainLayoutTopic, topic);
    }
    // The numeric ID becomes a readable resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
