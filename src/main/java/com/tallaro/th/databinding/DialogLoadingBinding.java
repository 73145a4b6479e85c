/*
 * Wraps the dialog_loading layout, exposing an imagePreload ImageView and the root
 * ConstraintLayout, which is also held as mainDialog. Either inflate overload builds the tree and
 * passes it to bind. bind finds the image by ID, throws a NullPointerException naming its resource
 * if it is missing, and otherwise reuses the root for mainDialog.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePreload;

  @NonNull
  public final ConstraintLayout mainDialog;

  public DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePreload,
      @NonNull ConstraintLayout mainDialog) {
    this.rootView = rootView;
    this.imagePreload = imagePreload;
    this.mainDialog = mainDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the branch below attaches the root, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path with id still set, so the message names
    // imagePreload's resource.
    missingId: {
      id = R.id.imagePreload;
      ImageView imagePreload = rootView.findViewById(id);
      if (imagePreload == null) {
        break missingId;
      }

      // mainDialog is the root itself, not a child found by ID, so it and rootView point to the
      // same ConstraintLayout.
      ConstraintLayout mainDialog = (ConstraintLayout) rootView;

      return new DialogLoadingBinding((ConstraintLayout) rootView, imagePreload, mainDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
