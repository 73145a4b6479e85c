/*
 * Ties the layout_icon_flash_sale resource to a binding that holds its ConstraintLayout root and
 * the ImageView iconFlashSaleImage. inflate creates the tree and always passes it through bind.
 * bind finds the image by ID and throws a NullPointerException with the resource name if the
 * lookup returns null; otherwise the constructor stores both views unchanged.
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

public final class LayoutIconFlashSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is non-null whenever bind returns, because bind creates the binding only after this
   * lookup succeeds.
   */
  @NonNull
  public final ImageView iconFlashSaleImage;

  public LayoutIconFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFlashSaleImage) {
    this.rootView = rootView;
    this.iconFlashSaleImage = iconFlashSaleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_icon_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconFlashSaleImage;
      ImageView iconFlashSaleImage = rootView.findViewById(id);
      if (iconFlashSaleImage == null) {
        break missingId;
      }

      return new LayoutIconFlashSaleBinding((ConstraintLayout) rootView, iconFlashSaleImage);
    }
    // Reached only through the break, with id still holding R.id.iconFlashSaleImage, the single ID
    // this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
