/*
 * Holds typed references to the six child views of the order notification row, rooted in a
 * LinearLayout. The inflate methods inflate the layout and pass the root to bind, which finds each
 * child by ID in a fixed order and throws on the first one absent. Because every field is checked
 * before construction, a returned binding never holds a null view. Unlike bindings that reuse the
 * root for a layout field, sectionTitle here is a separate child found by ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderNotificationOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final RoundedImageView imageBanner;

  @NonNull
  public final CircleImageView newAlert;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ConstraintLayout sectionTitle;

  @NonNull
  public final TextView textTitle;

  public ViewHolderNotificationOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detail, @NonNull RoundedImageView imageBanner,
      @NonNull CircleImageView newAlert, @NonNull TextView notificationDate,
      @NonNull ConstraintLayout sectionTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.detail = detail;
    this.imageBanner = imageBanner;
    this.newAlert = newAlert;
    this.notificationDate = notificationDate;
    this.sectionTitle = sectionTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied, because there is
    // no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNotificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not the parent.
    // Attaching is done separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_holder_notification_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNotificationOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so if detail, imageBanner or any later view
    // is missing, the exception names that view and not an earlier one.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      RoundedImageView imageBanner = rootView.findViewById(id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.newAlert;
      CircleImageView newAlert = rootView.findViewById(id);
      if (newAlert == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      TextView notificationDate = rootView.findViewById(id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      // sectionTitle is a nested ConstraintLayout inside the LinearLayout root, so it must be
      // found by ID instead of taken from the root.
      ConstraintLayout sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type fails with
      // ClassCastException after all the lookups succeed.
      return new ViewHolderNotificationOrderBinding((LinearLayout) rootView, detail, imageBanner,
          newAlert, notificationDate, sectionTitle, textTitle);
    }
    // Only a break reaches this point, and id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
