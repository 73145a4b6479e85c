/*
 * Gives typed access to the view_holder_filter_select_item layout, whose ConstraintLayout root
 * holds a remove image and an item text. inflate creates the views and delegates to bind, which
 * checks remove first and textItem second before building the holder. If either lookup fails, bind
 * throws a NullPointerException naming that id.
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

public final class ViewHolderFilterSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView textItem;

  public ViewHolderFilterSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView remove, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.remove = remove;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root get layout params from
    // that parent without being added yet.
    View root = inflater.inflate(R.layout.view_holder_filter_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.remove;
      ImageView remove = rootView.findViewById(R.id.remove);
      if (remove == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = rootView.findViewById(R.id.textItem);
      if (textItem == null) {
        break missingId;
      }

      return new ViewHolderFilterSelectItemBinding((ConstraintLayout) rootView, remove, textItem);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
