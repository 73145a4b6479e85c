/*
 * Binds the view_holder_alert_add_to_bag_success layout, whose ConstraintLayout root also serves
 * as the alert container, exposing the goToBag text and an image. inflate builds the tree and
 * hands it to bind, which requires both children and otherwise throws naming the first missing id.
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

public final class ViewHolderAlertAddToBagSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the one cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout alertAddToBagSuccess;

  @NonNull
  public final TextView goToBag;

  @NonNull
  public final ImageView imageView29;

  public ViewHolderAlertAddToBagSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertAddToBagSuccess, @NonNull TextView goToBag,
      @NonNull ImageView imageView29) {
    this.rootView = rootView;
    this.alertAddToBagSuccess = alertAddToBagSuccess;
    this.goToBag = goToBag;
    this.imageView29 = imageView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAlertAddToBagSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAlertAddToBagSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new tree, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.view_holder_alert_add_to_bag_success, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAlertAddToBagSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any id is set, so a root that is not a ConstraintLayout fails
    // with ClassCastException, never with the missing-id message.
    missingId: {
      // The root view itself is the alert container.
      ConstraintLayout alertAddToBagSuccess = (ConstraintLayout) rootView;

      id = R.id.goToBag;
      TextView goToBag = rootView.findViewById(id);
      if (goToBag == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      return new ViewHolderAlertAddToBagSuccessBinding((ConstraintLayout) rootView,
          alertAddToBagSuccess, goToBag, imageView29);
    }
    // Reached only after a break, when id holds the id of goToBag or of imageView29, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
