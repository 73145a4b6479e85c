/*
 * Binds the view_holder_slide_video layout, exposing its ConstraintLayout root, the same root
 * again as layoutList, and a VideoView named videoList. bind takes the root first and then
 * requires videoList, throwing a NullPointerException with that view's resource name if it is
 * absent.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderSlideVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final VideoView videoList;

  public ViewHolderSlideVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutList, @NonNull VideoView videoList) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSlideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSlideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_slide_video, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSlideVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is assigned. A root of the wrong type ends here with ClassCastException,
      // and no break can happen until id is set below.
      ConstraintLayout layoutList = (ConstraintLayout) rootView;

      id = R.id.videoList;
      VideoView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      return new ViewHolderSlideVideoBinding((ConstraintLayout) rootView, layoutList, videoList);
    }
    // id can only be R.id.videoList here, because that lookup is the only one that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
