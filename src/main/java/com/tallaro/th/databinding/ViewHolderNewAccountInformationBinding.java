/*
 * Binds the account information row layout, a ConstraintLayout root with an icon image and a text
 * label. Callers get an instance either from inflate, which inflates the layout and forwards it to
 * bind, or by calling bind on an existing view. bind requires both children and checks icon first,
 * so if both are absent the error names icon.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderNewAccountInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ViewHolderNewAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so the root receives layout params
    // suited to that parent while staying detached until addView runs.
    View root = inflater.inflate(R.layout.view_holder_new_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewAccountInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // findViewById is generic, so a view with this ID that is not an ImageView fails with
      // ClassCastException here instead of yielding null.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ViewHolderNewAccountInformationBinding((ConstraintLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
