/*
 * Binds the view_holder_notification layout, whose root is a LinearLayout, to its icon, three text
 * views and a plain View. inflate hands the inflated root to bind, which checks each child in
 * order and throws, naming the first absent id. The root itself is also stored as
 * layoutNotificationList. The icon id comes from the library R class, while the layout and the
 * other ids come from the app's R.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

/**
 * In this file the bare R is com.appsflyer.R. App resources are written with the full
 * com.tallaro.th.R prefix.
 */
public final class ViewHolderNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as layoutNotificationList when the binding is
   * built by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutNotificationList;

  @NonNull
  public final TextView listDateTime;

  @NonNull
  public final TextView listDetail;

  @NonNull
  public final TextView listTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View newNotification;

  public ViewHolderNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layoutNotificationList, @NonNull TextView listDateTime,
      @NonNull TextView listDetail, @NonNull TextView listTitle, @NonNull View newNotification) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutNotificationList = layoutNotificationList;
    this.listDateTime = listDateTime;
    this.listDetail = listDetail;
    this.listTitle = listTitle;
    this.newNotification = newNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by addView below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A failed lookup breaks here with id naming it, skipping the return and reaching the
    // exception.
    missingId: {
      // The first lookup, so a layout missing both icon and listTitle reports icon.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a non-LinearLayout root throws
      // ClassCastException at this point.
      LinearLayout layoutNotificationList = (LinearLayout) rootView;

      id = com.tallaro.th.R.id.listDateTime;
      TextView listDateTime = rootView.findViewById(id);
      if (listDateTime == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.listDetail;
      TextView listDetail = rootView.findViewById(id);
      if (listDetail == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.newNotification;
      View newNotification = rootView.findViewById(id);
      if (newNotification == null) {
        break missingId;
      }

      return new ViewHolderNotificationBinding((LinearLayout) rootView, icon,
          layoutNotificationList, listDateTime, listDetail, listTitle, newNotification);
    }
    // Maps the failed id to its package:type/entry name for the message. For icon, that name
    // carries the library's package, not the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
