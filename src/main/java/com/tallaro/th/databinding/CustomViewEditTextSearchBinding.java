/*
 * Binds the search field layout, exposing the root ConstraintLayout, the EditText, a clear button
 * and a second ImageView as final fields. inflate produces the tree unattached, and bind resolves
 * each of the three children once, throwing if any is missing.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class CustomViewEditTextSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final EditText customViewSearchEditText;

  @NonNull
  public final ImageView imageView;

  public CustomViewEditTextSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClear, @NonNull EditText customViewSearchEditText,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.customViewSearchEditText = customViewSearchEditText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewEditTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewEditTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.custom_view_edit_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewEditTextSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The first missing view ends the block with its id still in id; for example, if buttonClear
    // exists but the EditText does not, the id of customViewSearchEditText is reported.
    missingId: {
      id = R.id.buttonClear;
      ImageView buttonClear = (ImageView) rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.customViewSearchEditText;
      EditText customViewSearchEditText = (EditText) rootView.findViewById(id);
      if (customViewSearchEditText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when all children were found.
      return new CustomViewEditTextSearchBinding((ConstraintLayout) rootView, buttonClear,
          customViewSearchEditText, imageView);
    }
    // The id becomes a package:type/entry name, so the exception names the view rather than
    // showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
