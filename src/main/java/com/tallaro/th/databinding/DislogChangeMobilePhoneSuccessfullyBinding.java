/*
 * Gives typed access to the dislog_change_mobile_phone_successfully layout, binding only its
 * LinearLayout root. inflate creates the tree, attaches it by hand if asked, and passes the root
 * to bind. bind stores that root as both rootView and mainDialog.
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

import java.util.Objects;

public final class DislogChangeMobilePhoneSuccessfullyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainDialog;

  public DislogChangeMobilePhoneSuccessfullyBinding(@NonNull LinearLayout rootView,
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
  public static DislogChangeMobilePhoneSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DislogChangeMobilePhoneSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; the
    // parent, if given, supplies only layout params.
    View root = inflater.inflate(R.layout.dislog_change_mobile_phone_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DislogChangeMobilePhoneSuccessfullyBinding bind(@NonNull View rootView) {
    // There are no child views to find, so the null check on the root is the only validation
    // before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // mainDialog is the root itself; a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout mainDialog = (LinearLayout) rootView;

    return new DislogChangeMobilePhoneSuccessfullyBinding((LinearLayout) rootView, mainDialog);
  }
}
