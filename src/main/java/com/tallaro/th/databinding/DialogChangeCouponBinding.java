/*
 * Wraps the dialog_change_coupon layout, exposing its two TextView buttons and its root
 * LinearLayout, which is also held as mainDialog. inflate builds the view tree and passes it to
 * bind. bind finds buttonNo and then buttonYes by ID and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class DialogChangeCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogChangeCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNo,
      @NonNull TextView buttonYes, @NonNull LinearLayout mainDialog) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.mainDialog = mainDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent give the root its layout params; adding it to parent
    // is done below only on request.
    View root = inflater.inflate(R.layout.dialog_change_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the shared error path can name the failing view. For
    // example, if buttonNo is found but buttonYes is not, id holds buttonYes's ID at the break.
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      TextView buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      // mainDialog is the root itself rather than a found child, so rootView and mainDialog end up
      // as the same LinearLayout.
      LinearLayout mainDialog = (LinearLayout) rootView;

      return new DialogChangeCouponBinding((LinearLayout) rootView, buttonNo, buttonYes,
          mainDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
