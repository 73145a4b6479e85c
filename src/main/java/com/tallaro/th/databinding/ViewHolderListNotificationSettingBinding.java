/*
 * Binds a row layout to typed fields: two text views, three check boxes and a spacer view. inflate
 * builds the layout and hands its root to bind. bind looks up the six children in order, and at
 * the first one it cannot find it stops with a NullPointerException naming that id. The root is
 * cast to ConstraintLayout and kept as rootView.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.icing.R;

public final class ViewHolderListNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox email;

  /**
   * Plain View type, so any view kind with this id satisfies bind.
   */
  @NonNull
  public final View marginBottom;

  @NonNull
  public final CheckBox mobile;

  @NonNull
  public final TextView settingDetail;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final CheckBox web;

  /**
   * Keeps the arguments without checking them; bind is the path that guarantees each one was
   * found.
   */
  public ViewHolderListNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox email, @NonNull View marginBottom, @NonNull CheckBox mobile,
      @NonNull TextView settingDetail, @NonNull TextView settingName, @NonNull CheckBox web) {
    this.rootView = rootView;
    this.email = email;
    this.marginBottom = marginBottom;
    this.mobile = mobile;
    this.settingDetail = settingDetail;
    this.settingName = settingName;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout size attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified because the bare name R in this file refers to
    // another imported class.
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_list_notification_setting,
        parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any step jumps to the throw after the block, and id then holds the failing
    // id; later lookups are skipped.
    missingId: {
      id = R.id.email;
      CheckBox email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.marginBottom;
      View marginBottom = rootView.findViewById(id);
      if (marginBottom == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.mobile;
      CheckBox mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.settingDetail;
      TextView settingDetail = rootView.findViewById(id);
      if (settingDetail == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.settingName;
      TextView settingName = rootView.findViewById(id);
      if (settingName == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.web;
      CheckBox web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all six lookups succeed.
      return new ViewHolderListNotificationSettingBinding((ConstraintLayout) rootView, email,
          marginBottom, mobile, settingDetail, settingName, web);
    }
    // Converts the failing id to its resource name so the message can show it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
