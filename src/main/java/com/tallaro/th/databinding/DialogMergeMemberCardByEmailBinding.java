/*
 * Gives typed access to the views of the merge-member-card-by-email dialog layout. inflate builds
 * the layout and forwards the root to bind, which fetches the cancel and merge text views by ID.
 * Only when both are present does it construct the binding with those views and the LinearLayout
 * root. A missing view ends in a NullPointerException naming its resource.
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

public final class DialogMergeMemberCardByEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonMerge;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogMergeMemberCardByEmailBinding(@NonNull LinearLayout rootView,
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
  public static DialogMergeMemberCardByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller gets a root that belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeMemberCardByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root, even when the parent is given
    // for layout params and attached to below.
    View root = inflater.inflate(R.layout.dialog_merge_member_card_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeMemberCardByEmailBinding bind(@NonNull View rootView) {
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

      // The same LinearLayout becomes both rootView and mainDialog; a root of another type throws
      // ClassCastException.
      LinearLayout mainDialog = (LinearLayout) rootView;

      return new DialogMergeMemberCardByEmailBinding((LinearLayout) rootView, buttonCancel,
          buttonMerge, mainDialog);
    }
    // id still holds the ID of the lookup that failed, because each lookup sets it before the null
    // check, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
