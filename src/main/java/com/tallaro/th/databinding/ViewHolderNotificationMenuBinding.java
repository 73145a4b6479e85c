/*
 * Holds typed references to the views of the notification menu row, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up each required child by ID and throws at the
 * first one missing, so any binding it returns has every field set. mainLayout is the root itself,
 * so it and rootView refer to the same ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderNotificationMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CircleImageView newNotificationMenu;

  @NonNull
  public final TextView textMenu;

  public ViewHolderNotificationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMenu, @NonNull ConstraintLayout mainLayout,
      @NonNull CircleImageView newNotificationMenu, @NonNull TextView textMenu) {
    this.rootView = rootView;
    this.imageMenu = imageMenu;
    this.mainLayout = mainLayout;
    this.newNotificationMenu = newNotificationMenu;
    this.textMenu = textMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container, so
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and inflate returns
    // the layout's own root rather than the parent, which is what bind expects. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_holder_notification_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNotificationMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break from any check lets the message below name
    // exactly the view that was not found.
    missingId: {
      id = R.id.imageMenu;
      ImageView imageMenu = rootView.findViewById(id);
      if (imageMenu == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.newNotificationMenu;
      CircleImageView newNotificationMenu = rootView.findViewById(id);
      if (newNotificationMenu == null) {
        break missingId;
      }

      id = R.id.textMenu;
      TextView textMenu = rootView.findViewById(id);
      if (textMenu == null) {
        break missingId;
      }

      return new ViewHolderNotificationMenuBinding((ConstraintLayout) rootView, imageMenu,
          mainLayout, newNotificationMenu, textMenu);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
