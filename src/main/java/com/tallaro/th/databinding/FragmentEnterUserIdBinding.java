/*
 * Binds the fragment_enter_user_id layout, whose root is a ConstraintLayout, to eight children
 * found by ID: an error TextView, a back ImageView, a next Button, three nested ConstraintLayouts,
 * an EditText and a TextView. inflate builds the tree and hands it to bind, which either returns a
 * filled binding or throws with the first missing ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class FragmentEnterUserIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertError;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText email;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final TextView textView11;

  /**
   * Stores the given views as they are; bind is the path that checks them.
   */
  public FragmentEnterUserIdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertError,
      @NonNull ImageView back, @NonNull Button buttonNext, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText email,
      @NonNull ConstraintLayout layoutEmail, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.alertError = alertError;
    this.back = back;
    this.buttonNext = buttonNext;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.email = email;
    this.layoutEmail = layoutEmail;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the returned root is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_enter_user_id, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterUserIdBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and falls through to the exception below.
    missingId: {
      id = R.id.alertError;
      TextView alertError = rootView.findViewById(id);
      if (alertError == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so a view with this ID of another class fails with
      // ClassCastException here instead of at the null check.
      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentEnterUserIdBinding((ConstraintLayout) rootView, alertError, back,
          buttonNext, constraintLayout2, constraintLayout5, email, layoutEmail, textView11);
    }
    // Example: if buttonNext is missing while alertError and back exist, id holds R.id.buttonNext
    // and the message ends with package:id/buttonNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
