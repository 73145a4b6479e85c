/*
 * Wraps the custom_view_show_all_detail_banner layout, exposing a close ImageView, a RecyclerView,
 * a TextView and the root ConstraintLayout. bind looks up the three children by ID in order and
 * throws a NullPointerException naming the first one it cannot find. mainPopupShowBanner is not
 * looked up; bind passes the root for it, so both fields point to the same layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class CustomViewShowAllDetailBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ConstraintLayout mainPopupShowBanner;

  @NonNull
  public final RecyclerView recyclerViewAllBanner;

  @NonNull
  public final TextView viewAll;

  public CustomViewShowAllDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ConstraintLayout mainPopupShowBanner,
      @NonNull RecyclerView recyclerViewAllBanner, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.mainPopupShowBanner = mainPopupShowBanner;
    this.recyclerViewAllBanner = recyclerViewAllBanner;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewShowAllDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewShowAllDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached in the branch below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_show_all_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewShowAllDetailBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      // No lookup happens for this field, because the root itself is reused. The only way it can
      // fail is a ClassCastException, and id is not changed for it.
      ConstraintLayout mainPopupShowBanner = (ConstraintLayout) rootView;

      id = R.id.recyclerViewAllBanner;
      RecyclerView recyclerViewAllBanner = rootView.findViewById(id);
      if (recyclerViewAllBanner == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      return new CustomViewShowAllDetailBannerBinding((ConstraintLayout) rootView, buttonClose,
          mainPopupShowBanner, recyclerViewAllBanner, viewAll);
    }
    // id is the last ID assigned before the break. For example, if buttonClose was found but
    // recyclerViewAllBanner was not, the message names recyclerViewAllBanner, and viewAll is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
