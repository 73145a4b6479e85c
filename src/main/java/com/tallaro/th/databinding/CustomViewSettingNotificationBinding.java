/*
 * Wraps the custom_view_setting_notification layout, exposing its seven required child views and
 * its root ConstraintLayout as typed final fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves the children in a fixed order and builds the instance
 * only when every lookup succeeds. The first lookup that returns null stops the sequence and leads
 * to a NullPointerException naming that ID's resource.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class CustomViewSettingNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final Button layoutButtonSave;

  @NonNull
  public final RecyclerView recyclerViewNotificationSetting;

  @NonNull
  public final TextView textView20;

  public CustomViewSettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull Button layoutButtonSave, @NonNull RecyclerView recyclerViewNotificationSetting,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.layoutButtonSave = layoutButtonSave;
    this.recyclerViewNotificationSetting = recyclerViewNotificationSetting;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The branch below does the attaching and expects a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewSettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so after a break, id holds the ID that
    // failed. For example, if buttonClose and imageView15 are found but imageView16 is not, the
    // exception names imageView16 and the four later IDs are never checked.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.layoutButtonSave;
      Button layoutButtonSave = rootView.findViewById(id);
      if (layoutButtonSave == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotificationSetting;
      // findViewById returns the type of the receiving variable. A view with this ID but of
      // another class therefore fails with ClassCastException, not with the missing-view message.
      RecyclerView recyclerViewNotificationSetting = rootView.findViewById(id);
      if (recyclerViewNotificationSetting == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      return new CustomViewSettingNotificationBinding((ConstraintLayout) rootView, buttonClose,
          imageView15, imageView16, imageView17, layoutButtonSave, recyclerViewNotificationSetting,
          textView20);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
