/*
 * Binds the top navigation bar layout, giving final-field access to its root ConstraintLayout,
 * eight button containers, six icons, a start and an end LinearLayout, a CircleImageView and a
 * title. Both inflate overloads produce the tree detached and hand the root to bind, which looks
 * up all eighteen children by id in a fixed order. Every child is required: the first one not
 * found stops bind with a NullPointerException naming that id, so no partially filled binding is
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomViewNewTopNavigationBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * There are eight button ConstraintLayouts; back, close, refine, search, setting and share each
   * have a matching icon field below, while cancel and done have none here.
   */
  @NonNull
  public final ConstraintLayout buttonBack;

  @NonNull
  public final ConstraintLayout buttonCancel;

  @NonNull
  public final ConstraintLayout buttonClose;

  @NonNull
  public final ConstraintLayout buttonDone;

  @NonNull
  public final ConstraintLayout buttonRefine;

  @NonNull
  public final ConstraintLayout buttonSearch;

  @NonNull
  public final ConstraintLayout buttonSetting;

  @NonNull
  public final ConstraintLayout buttonShare;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconRefine;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final CircleImageView notificationRefine;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional and many share a type, so swapping two ConstraintLayout or ImageView
   * arguments still compiles but binds fields to the wrong views; the order must stay in step with
   * the call in bind.
   */
  public CustomViewNewTopNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonBack, @NonNull ConstraintLayout buttonCancel,
      @NonNull ConstraintLayout buttonClose, @NonNull ConstraintLayout buttonDone,
      @NonNull ConstraintLayout buttonRefine, @NonNull ConstraintLayout buttonSearch,
      @NonNull ConstraintLayout buttonSetting, @NonNull ConstraintLayout buttonShare,
      @NonNull ImageView iconBack, @NonNull ImageView iconClose, @NonNull ImageView iconRefine,
      @NonNull ImageView iconSearch, @NonNull ImageView iconSetting, @NonNull ImageView iconShare,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutStart,
      @NonNull CircleImageView notificationRefine, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.buttonDone = buttonDone;
    this.buttonRefine = buttonRefine;
    this.buttonSearch = buttonSearch;
    this.buttonSetting = buttonSetting;
    this.buttonShare = buttonShare;
    this.iconBack = iconBack;
    this.iconClose = iconClose;
    this.iconRefine = iconRefine;
    this.iconSearch = iconSearch;
    this.iconSetting = iconSetting;
    this.iconShare = iconShare;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.notificationRefine = notificationRefine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewNewTopNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewNewTopNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root that bind
    // needs, while parent still supplies layout params; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.custom_view_new_top_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewNewTopNavigationBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups follow field order, buttonBack first and title last; if several views are missing,
    // only the first in that order is reported, because break leaves id at that value.
    missingId: {
      id = R.id.buttonBack;
      ConstraintLayout buttonBack = (ConstraintLayout) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      ConstraintLayout buttonCancel = (ConstraintLayout) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ConstraintLayout buttonClose = (ConstraintLayout) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      ConstraintLayout buttonDone = (ConstraintLayout) rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonRefine;
      ConstraintLayout buttonRefine = (ConstraintLayout) rootView.findViewById(id);
      if (buttonRefine == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ConstraintLayout buttonSearch = (ConstraintLayout) rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      ConstraintLayout buttonSetting = (ConstraintLayout) rootView.findViewById(id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ConstraintLayout buttonShare = (ConstraintLayout) rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      // Icons are looked up separately from their buttons, so a layout that keeps a button but
      // drops its icon still fails here.
      id = R.id.iconBack;
      ImageView iconBack = (ImageView) rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconRefine;
      ImageView iconRefine = (ImageView) rootView.findViewById(id);
      if (iconRefine == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = (ImageView) rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.iconSetting;
      ImageView iconSetting = (ImageView) rootView.findViewById(id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = (ImageView) rootView.findViewById(id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.layoutEnd;
      LinearLayout layoutEnd = (LinearLayout) rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      LinearLayout layoutStart = (LinearLayout) rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.notificationRefine;
      // The cast to CircleImageView throws ClassCastException, rather than breaking out, if the
      // view with this id has another class.
      CircleImageView notificationRefine = (CircleImageView) rootView.findViewById(id);
      if (notificationRefine == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the com.appsflyer R class, not com.tallaro.th.R;
      // the title is found only if that constant equals the id the layout assigns.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eighteen children were found by this point; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CustomViewNewTopNavigationBarBinding((ConstraintLayout) rootView, buttonBack,
          buttonCancel, buttonClose, buttonDone, buttonRefine, buttonSearch, buttonSetting,
          buttonShare, iconBack, iconClose, iconRefine, iconSearch, iconSetting, iconShare,
          layoutEnd, layoutStart, notificationRefine, title);
    }
    // getResourceName maps the int back to a package:type/entry name, so a missing iconShare is
    // reported by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
