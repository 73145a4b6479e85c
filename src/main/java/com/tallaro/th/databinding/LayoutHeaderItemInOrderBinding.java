/*
 * Wraps a view tree whose ConstraintLayout root holds a View named lineHeader and a TextView named
 * textHeader. inflate builds the tree from its layout resource and passes it to bind. bind finds
 * both children by ID, in that order, and throws a NullPointerException naming the first missing
 * one before any binding is created.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutHeaderItemInOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final TextView textHeader;

  public LayoutHeaderItemInOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineHeader, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.lineHeader = lineHeader;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderItemInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderItemInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached to it; a true attachToParent then
    // adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_item_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderItemInOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID of the failed lookup, and the code below turns it into a
    // resource name for the message.
    missingId: {
      id = R.id.lineHeader;
      View lineHeader = rootView.findViewById(id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      return new LayoutHeaderItemInOrderBinding((ConstraintLayout) rootView, lineHeader,
          textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
