/*
 * Wraps the view_holder_list_brand layout so callers get typed references to its views instead of
 * looking each one up. Either inflate overload builds the view tree and hands it to bind. bind
 * finds every required child by ID, and the constructor only stores what bind found. The fields
 * are final and set once, so a binding always describes the tree it was built from.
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

public final class ViewHolderListBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView imageBrand;

  @NonNull
  public final ConstraintLayout layoutBrand;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final View view9;

  public ViewHolderListBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull ImageView imageBrand,
      @NonNull ConstraintLayout layoutBrand, @NonNull ConstraintLayout layoutImage,
      @NonNull View view9) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.imageBrand = imageBrand;
    this.layoutBrand = layoutBrand;
    this.layoutImage = layoutImage;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params while still returning the layout root itself. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_holder_list_brand, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, but the tree must contain each ID and its
   * root must be a ConstraintLayout.
   */
  @NonNull
  public static ViewHolderListBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. When a view is missing, the break leaves id naming
    // exactly that view, and lookups stop at the first missing one.
    missingId: {
      id = R.id.brandName;
      TextView brandName = (TextView) rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.imageBrand;
      ImageView imageBrand = (ImageView) rootView.findViewById(id);
      if (imageBrand == null) {
        break missingId;
      }

      // layoutBrand is the root view itself, not a child, so it needs no lookup and is the same
      // object as rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutBrand = (ConstraintLayout) rootView;

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = (ConstraintLayout) rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.view9;
      // There is no cast here, so a view of any class with this ID passes.
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      return new ViewHolderListBrandBinding((ConstraintLayout) rootView, brandName, imageBrand,
          layoutBrand, layoutImage, view9);
    }
    // Reached only through a break. It turns the numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
