/*
 * Binds the view_holder_filter_category layout: a ConstraintLayout root holding an ImageView, a
 * nested ConstraintLayout and a TextView. inflate creates the layout and delegates to bind. bind
 * checks the three child IDs in order and returns a fully populated binding or throws, naming the
 * first missing one.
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

public final class ViewHolderFilterCategoryBinding implements ViewBinding {
  /**
   * Outermost view; binding requires the layout's top element to be a ConstraintLayout because
   * bind casts the root to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with the checkBox ID must be an ImageView or subclass rather
   * than a CheckBox widget for bind to succeed.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final TextView data;

  public ViewHolderFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull ConstraintLayout constraintLayout11,
      @NonNull TextView data) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout11 = constraintLayout11;
    this.data = data;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attachToRoot is false; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.view_holder_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterCategoryBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress; e.g. if checkBox is found but constraintLayout11
    // is not, the block exits with id equal to R.id.constraintLayout11 and data is never looked
    // up.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      // All three children were found; the ConstraintLayout cast on the root is the final check.
      return new ViewHolderFilterCategoryBinding((ConstraintLayout) rootView, checkBox,
          constraintLayout11, data);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
