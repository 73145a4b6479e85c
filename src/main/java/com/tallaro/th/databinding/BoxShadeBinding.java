/*
 * Ties a small layout, a ConstraintLayout root with one shade image, to typed references. inflate
 * creates the tree, and bind fetches the image by R.id.imageShade before building the object. If
 * the image is absent, bind throws with that id's name.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class BoxShadeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShade;

  public BoxShadeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageShade) {
    this.rootView = rootView;
    this.imageShade = imageShade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxShadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.box_shade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxShadeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This layout looks the image up by R.id.imageShade, while BoxVariationBinding uses
      // R.id.image_shade for its field of the same name, so the two ids are separate.
      id = R.id.imageShade;
      ImageView imageShade = rootView.findViewById(id);
      if (imageShade == null) {
        break missingId;
      }

      return new BoxShadeBinding((ConstraintLayout) rootView, imageShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
