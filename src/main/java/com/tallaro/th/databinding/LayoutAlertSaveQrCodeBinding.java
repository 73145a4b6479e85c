/*
 * Binds the save-QR-code alert layout, whose ConstraintLayout root also serves as the
 * alertSaveImageSuccess field, together with one image found by id. inflate builds the tree and
 * passes it to bind. bind requires only imageView29 to be present and otherwise throws a
 * NullPointerException naming that id.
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

public final class LayoutAlertSaveQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertSaveImageSuccess;

  @NonNull
  public final ImageView imageView29;

  public LayoutAlertSaveQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertSaveImageSuccess, @NonNull ImageView imageView29) {
    this.rootView = rootView;
    this.alertSaveImageSuccess = alertSaveImageSuccess;
    this.imageView29 = imageView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert_save_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertSaveQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There is no lookup here: the root itself is used as this view, so alertSaveImageSuccess
      // and rootView refer to the same object and have no missing-id case. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout alertSaveImageSuccess = (ConstraintLayout) rootView;

      id = R.id.imageView29;
      // imageView29 is the only lookup, so any break leaves id at R.id.imageView29.
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      return new LayoutAlertSaveQrCodeBinding((ConstraintLayout) rootView, alertSaveImageSuccess,
          imageView29);
    }
    // Reached only when imageView29 was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
