/*
 * Binds the underlined variant of the animated edit-text layout: an EditText, its hint, a clear
 * button, two plain views and the root ConstraintLayout, which is exposed again as
 * mainLayoutEditTextUnderline. inflate creates the tree without attaching it and passes the root
 * to bind. bind finds each child by id once and throws with the first id it cannot find, so a
 * binding returned by bind never holds null fields.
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

public final class CustomViewEditTextAnimationUnderlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClearTextUnderline;

  @NonNull
  public final EditText edittextUnderline;

  @NonNull
  public final TextView hintUnderline;

  @NonNull
  public final ConstraintLayout mainLayoutEditTextUnderline;

  @NonNull
  public final View viewOnlyViewUnderline;

  /**
   * Plain View like viewOnlyViewUnderline, so its class is not checked, only its presence.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Stores whatever it is given; callers building one directly must supply non-null views
   * themselves, since no checks run here.
   */
  public CustomViewEditTextAnimationUnderlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClearTextUnderline, @NonNull EditText edittextUnderline,
      @NonNull TextView hintUnderline, @NonNull ConstraintLayout mainLayoutEditTextUnderline,
      @NonNull View viewOnlyViewUnderline, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.buttonClearTextUnderline = buttonClearTextUnderline;
    this.edittextUnderline = edittextUnderline;
    this.hintUnderline = hintUnderline;
    this.mainLayoutEditTextUnderline = mainLayoutEditTextUnderline;
    this.viewOnlyViewUnderline = viewOnlyViewUnderline;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewEditTextAnimationUnderlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewEditTextAnimationUnderlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout root with parent-derived layout
    // params; the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_edit_text_animation_underline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewEditTextAnimationUnderlineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The order of lookups decides which id is reported when several are missing:
    // buttonClearTextUnderline is checked first and viewUnderline last.
    missingId: {
      id = R.id.buttonClearTextUnderline;
      ImageView buttonClearTextUnderline = (ImageView) rootView.findViewById(id);
      if (buttonClearTextUnderline == null) {
        break missingId;
      }

      id = R.id.edittextUnderline;
      EditText edittextUnderline = (EditText) rootView.findViewById(id);
      if (edittextUnderline == null) {
        break missingId;
      }

      id = R.id.hintUnderline;
      TextView hintUnderline = (TextView) rootView.findViewById(id);
      if (hintUnderline == null) {
        break missingId;
      }

      // Reuses the root rather than searching, so no id is checked for it; a root of another type
      // fails the cast here with ClassCastException.
      ConstraintLayout mainLayoutEditTextUnderline = (ConstraintLayout) rootView;

      id = R.id.viewOnlyViewUnderline;
      View viewOnlyViewUnderline = rootView.findViewById(id);
      if (viewOnlyViewUnderline == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = rootView.findViewById(id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new CustomViewEditTextAnimationUnderlineBinding((ConstraintLayout) rootView,
          buttonClearTextUnderline, edittextUnderline, hintUnderline, mainLayoutEditTextUnderline,
          viewOnlyViewUnderline, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
