/*
 * Gives typed access to the views of the merge-account-by-email dialog layout. Either inflate
 * builds the view tree and hands its root to bind, or a caller passes an existing tree straight to
 * bind. bind finds the cancel and merge text views and keeps the LinearLayout root, and the
 * constructor stores them all in final fields.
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

public final class DialogMergeAccountByEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonMerge;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogMergeAccountByEmailBinding(@NonNull LinearLayout rootView,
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
  public static DialogMergeAccountByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeAccountByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_merge_account_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeAccountByEmailBinding bind(@NonNull View rootView) {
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

      // The root itself serves as mainDialog, so the same LinearLayout object fills both rootView
      // and mainDialog. A root of any other type fails here with ClassCastException.
      LinearLayout mainDialog = (LinearLayout) rootView;

      return new DialogMergeAccountByEmailBinding((LinearLayout) rootView, buttonCancel,
          buttonMerge, mainDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
