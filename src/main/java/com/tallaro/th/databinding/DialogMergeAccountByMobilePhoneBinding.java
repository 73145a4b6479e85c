/*
 * Gives typed access to the views of the merge-account-by-mobile-phone dialog layout. inflate
 * creates the layout, optionally adds it to a parent by hand, and passes the root to bind. bind
 * checks that the cancel and merge text views exist before building the binding, and fails with
 * the resource name of the first one missing.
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

public final class DialogMergeAccountByMobilePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonMerge;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogMergeAccountByMobilePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonMerge,
      @NonNull LinearLayout mainDialog) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonMerge = buttonMerge;
    this.mainDialog = mainDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeAccountByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeAccountByMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is false even when attachToParent is true, because a true value
    // would make the inflater return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_merge_account_by_mobile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeAccountByMobilePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonMerge;
      TextView buttonMerge = rootView.findViewById(id);
      if (buttonMerge == null) {
        break missingId;
      }

      // mainDialog is not a separate child; it is the root cast to LinearLayout and shares the
      // object stored in rootView.
      LinearLayout mainDialog = (LinearLayout) rootView;

      return new DialogMergeAccountByMobilePhoneBinding((LinearLayout) rootView, buttonCancel,
          buttonMerge, mainDialog);
    }
    // getResourceName turns the numeric ID left in id by the failed lookup into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
