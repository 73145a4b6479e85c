/*
 * Binds the verify-complete dialog layout, giving final-field access to its root ConstraintLayout,
 * the title, detail and ok TextViews, the icon and a LinearLayout. inflate builds the tree
 * detached and passes its root to bind, which looks each child up once and throws rather than
 * return a binding with a missing view. The root is exposed twice, as rootView and as
 * layoutDialogComplete.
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

import com.appsflyer.R;

public final class CustomViewDialogVerifyCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind takes it straight from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutDialogComplete;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  public CustomViewDialogVerifyCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detail, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutDialogComplete, @NonNull LinearLayout linearLayout3,
      @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.icon = icon;
    this.layoutDialogComplete = layoutDialogComplete;
    this.linearLayout3 = linearLayout3;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewDialogVerifyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewDialogVerifyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root that bind
    // expects, while parent still supplies its layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(com.tallaro.th.R.layout.custom_view_dialog_verify_complete,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewDialogVerifyCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Checks run in field order and stop at the first absent view, whose id is left in id for the
    // message.
    missingId: {
      id = com.tallaro.th.R.id.detail;
      TextView detail = (TextView) rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      // This id comes from the imported library R class, not com.tallaro.th.R. The lookup only
      // succeeds if that constant matches the id the layout gives the icon. The same holds for
      // title below.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is this view, and this cast throws
      // ClassCastException before linearLayout3 is searched if the root is another type.
      ConstraintLayout layoutDialogComplete = (ConstraintLayout) rootView;

      id = com.tallaro.th.R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomViewDialogVerifyCompleteBinding((ConstraintLayout) rootView, detail, icon,
          layoutDialogComplete, linearLayout3, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
