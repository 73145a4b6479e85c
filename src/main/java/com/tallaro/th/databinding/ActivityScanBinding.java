/*
 * Ties the scan screen's layout to typed references: a LinearLayout root with a circular gallery
 * button, an image, a SurfaceView and the custom top navigation bar. Both inflate overloads end in
 * bind, which finds each child by id once and hands them all to the constructor, so the fields
 * need no later lookups. Binding fails before any object exists if a child is absent or the root
 * is not a LinearLayout.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView buttonSelectFromGallery;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final CustomNewTopNavigationBar topNewNavigationBar;

  public ActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView buttonSelectFromGallery, @NonNull ImageView imageView1,
      @NonNull SurfaceView surfaceView, @NonNull CustomNewTopNavigationBar topNewNavigationBar) {
    this.rootView = rootView;
    this.buttonSelectFromGallery = buttonSelectFromGallery;
    this.imageView1 = imageView1;
    this.surfaceView = surfaceView;
    this.topNewNavigationBar = topNewNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching, so the inflater returns
    // the layout's own root, which bind needs. Attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSelectFromGallery;
      CircleImageView buttonSelectFromGallery = rootView.findViewById(id);
      if (buttonSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // Lookups run in field order, so if imageView1 and surfaceView are both absent the exception
      // names imageView1 only.
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.topNewNavigationBar;
      CustomNewTopNavigationBar topNewNavigationBar = rootView.findViewById(id);
      if (topNewNavigationBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds and throws ClassCastException for a root of
      // another type.
      return new ActivityScanBinding((LinearLayout) rootView, buttonSelectFromGallery, imageView1,
          surfaceView, topNewNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
