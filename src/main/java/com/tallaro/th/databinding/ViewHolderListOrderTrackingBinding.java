/*
 * Gives typed access to the seven views of the order-tracking row layout, so callers avoid
 * repeated id lookups. Both inflate methods build the layout and pass its root to bind. bind finds
 * the six child views by id, casts the root to ConstraintLayout and stores all of them in final
 * fields. bind can also be called alone on a view that is already inflated.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.icing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderListOrderTrackingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView trackingDetail;

  @NonNull
  public final TextView trackingType;

  /**
   * Only stores the references and does no lookups or checks. bind is the normal way to get an
   * instance, since it verifies that every view exists first.
   */
  public ViewHolderListOrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull CircleImageView icon, @NonNull View line,
      @NonNull TextView time, @NonNull TextView trackingDetail, @NonNull TextView trackingType) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.line = line;
    this.time = time;
    this.trackingDetail = trackingDetail;
    this.trackingType = trackingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent is used only to build matching
    // layout params. Attaching is done by addView below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_list_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListOrderTrackingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id naming the first
    // view that was not found, and the views after it are never looked up.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.trackingDetail;
      TextView trackingDetail = rootView.findViewById(id);
      if (trackingDetail == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.trackingType;
      TextView trackingType = rootView.findViewById(id);
      if (trackingType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewHolderListOrderTrackingBinding((ConstraintLayout) rootView, date, icon, line,
          time, trackingDetail, trackingType);
    }
    // getResourceName turns the numeric id into the package:id/entry form, so a row missing its
    // icon yields a message ending in :id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
