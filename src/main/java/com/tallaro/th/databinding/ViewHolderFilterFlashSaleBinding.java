/*
 * Binds the view_holder_filter_flash_sale layout to a typed holder. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up the one child needed and wraps both
 * in a ViewHolderFilterFlashSaleBinding. The root must be a LinearLayout. A missing child ends in
 * a NullPointerException that names its resource id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderFilterFlashSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayoutFilter;

  public ViewHolderFilterFlashSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutFilter) {
    this.rootView = rootView;
    this.mainLayoutFilter = mainLayoutFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout attributes can be turned
    // into layout params for that parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_holder_filter_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainLayoutFilter;
      LinearLayout mainLayoutFilter = rootView.findViewById(R.id.mainLayoutFilter);
      if (mainLayoutFilter == null) {
        break missingId;
      }

      return new ViewHolderFilterFlashSaleBinding((LinearLayout) rootView, mainLayoutFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
