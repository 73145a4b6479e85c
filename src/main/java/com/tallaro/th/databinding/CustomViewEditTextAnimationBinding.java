/*
 * Binds the animated edit-text layout: an EditText, its hint TextView, a clear-text ImageView and
 * a plain view, all under a root ConstraintLayout that is exposed both as rootView and as
 * mainLayout. inflate creates the tree detached, and bind resolves every child once, throwing with
 * the first missing id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class CustomViewEditTextAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClearText;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View viewOnlyView;

  public CustomViewEditTextAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClearText, @NonNull EditText edittext, @NonNull TextView hint,
      @NonNull ConstraintLayout mainLayout, @NonNull View viewOnlyView) {
    this.rootView = rootView;
    this.buttonClearText = buttonClearText;
    this.edittext = edittext;
    this.hint = hint;
    this.mainLayout = mainLayout;
    this.viewOnlyView = viewOnlyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewEditTextAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewEditTextAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.custom_view_edit_text_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewEditTextAnimationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.buttonClearText;
      ImageView buttonClearText = (ImageView) rootView.findViewById(id);
      if (buttonClearText == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never trigger the missing-view
      // exception; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.viewOnlyView;
      View viewOnlyView = rootView.findViewById(id);
      if (viewOnlyView == null) {
        break missingId;
      }

      return new CustomViewEditTextAnimationBinding((ConstraintLayout) rootView, buttonClearText,
          edittext, hint, mainLayout, viewOnlyView);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing edittext is
    // reported by its full resource name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
