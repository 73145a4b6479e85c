/*
 * Wraps the dialog_change_email_successfully layout. Its only exposed view is the root
 * LinearLayout, held both as rootView and as mainDialog. inflate builds the tree, attaches it to
 * parent only when asked, and passes it to bind, which checks for null and casts without looking
 * up any child.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class DialogChangeEmailSuccessfullyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDialog;

  public DialogChangeEmailSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainDialog) {
    this.rootView = rootView;
    this.mainDialog = mainDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEmailSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEmailSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_change_email_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEmailSuccessfullyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast and reused, so a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout mainDialog = (LinearLayout) rootView;

    return new DialogChangeEmailSuccessfullyBinding((LinearLayout) rootView, mainDialog);
  }
}
