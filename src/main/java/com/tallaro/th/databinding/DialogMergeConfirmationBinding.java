/*
 * Gives typed access to the views of the merge-confirmation dialog layout. inflate creates the
 * tree and passes its root to bind, which requires the text views with IDs buttonCanncel and
 * buttonConfirm. It then reuses the LinearLayout root as mainDialog. The resulting fields are
 * final, so one binding stays tied to the single view tree it was built from.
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

public final class DialogMergeConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonCanncel;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogMergeConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCanncel, @NonNull TextView buttonConfirm,
      @NonNull LinearLayout mainDialog) {
    this.rootView = rootView;
    this.buttonCanncel = buttonCanncel;
    this.buttonConfirm = buttonConfirm;
    this.mainDialog = mainDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root; attaching, when
    // requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_merge_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergeConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out and reports its ID.
    int id;
    missingId: {
      // The field and the ID are both spelled buttonCanncel, so the layout must declare exactly
      // that ID for this lookup to succeed.
      id = R.id.buttonCanncel;
      TextView buttonCanncel = rootView.findViewById(id);
      if (buttonCanncel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TextView buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // mainDialog is the root itself cast to LinearLayout, not a looked-up child, so it never
      // causes a missing-view error.
      LinearLayout mainDialog = (LinearLayout) rootView;

      return new DialogMergeConfirmationBinding((LinearLayout) rootView, buttonCanncel,
          buttonConfirm, mainDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
