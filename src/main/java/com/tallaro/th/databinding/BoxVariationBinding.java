/*
 * Ties a layout with a shade image, an inner ConstraintLayout and a size TextView under a
 * ConstraintLayout root to typed references. Both inflate overloads end in bind, which looks the
 * three children up in field order and builds the object only when all exist. Otherwise the
 * exception names the first id that returned null.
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

public final class BoxVariationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShade;

  @NonNull
  public final ConstraintLayout imageVariation;

  @NonNull
  public final TextView size;

  public BoxVariationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageShade,
      @NonNull ConstraintLayout imageVariation, @NonNull TextView size) {
    this.rootView = rootView;
    this.imageShade = imageShade;
    this.imageVariation = imageVariation;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the layout root for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.box_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxVariationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field imageShade is found through R.id.image_shade, a different id from the
      // R.id.imageShade that BoxShadeBinding uses.
      id = R.id.image_shade;
      ImageView imageShade = rootView.findViewById(id);
      if (imageShade == null) {
        break missingId;
      }

      id = R.id.imageVariation;
      ConstraintLayout imageVariation = rootView.findViewById(id);
      if (imageVariation == null) {
        break missingId;
      }

      // If imageVariation is absent, the block is left before this point, so an absent size is
      // reported only when the first two lookups succeed.
      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      return new BoxVariationBinding((ConstraintLayout) rootView, imageShade, imageVariation, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
