/*
 * Gives typed access to the views of the merge-account-by-social-media dialog layout. inflate
 * builds the tree and delegates to bind, which looks up the cancel and merge text views by ID in
 * that order. If both are found, it wraps them and the LinearLayout root in an immutable binding;
 * otherwise it throws a NullPointerException naming the missing ID.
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

public final class DialogMergeAccountBySocialMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonMerge;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogMergeAccountBySocialMediaBinding(@NonNull LinearLayout rootView,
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
  public static DialogMergeAccountBySocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeAccountBySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs; the optional parent contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_merge_account_by_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeAccountBySocialMediaBinding bind(@NonNull View rootView) {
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

      // The root doubles as mainDialog, so rootView and mainDialog refer to one LinearLayout. A
      // root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      LinearLayout mainDialog = (LinearLayout) rootView;

      return new DialogMergeAccountBySocialMediaBinding((LinearLayout) rootView, buttonCancel,
          buttonMerge, mainDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
