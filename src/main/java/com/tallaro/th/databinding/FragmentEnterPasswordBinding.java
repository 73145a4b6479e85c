/*
 * Wraps the fragment_enter_password layout, whose root is a ConstraintLayout, in an object
 * exposing eleven of its descendants as final typed fields. Among these are a Button and a
 * TextInputEditText and TextInputLayout from the Material components library. A binding is built
 * either through inflate, which builds the tree and then calls bind, or through bind directly on
 * an already inflated view. bind checks each id in declaration order and stops at the first one
 * not found, so it never returns a partly filled binding.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView labelPassword;

  /**
   * Filled from the resource id layout_password, so the field name and the id spelling differ;
   * renaming either side must keep the lookup in bind pointing at R.id.layout_password.
   */
  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputLayout textInoutLayout;

  @NonNull
  public final TextView textView1;

  /**
   * Takes the root and each child in the same order bind supplies them; the fields are final, so a
   * binding never starts pointing at other views later.
   */
  public FragmentEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Button buttonLogin,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextView forgotPassword, @NonNull TextView labelPassword,
      @NonNull ConstraintLayout layoutPassword, @NonNull TextInputEditText password,
      @NonNull TextView subtitle, @NonNull TextInputLayout textInoutLayout,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.back = back;
    this.buttonLogin = buttonLogin;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.forgotPassword = forgotPassword;
    this.labelPassword = labelPassword;
    this.layoutPassword = layoutPassword;
    this.password = password;
    this.subtitle = subtitle;
    this.textInoutLayout = textInoutLayout;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      Button buttonLogin = (Button) rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = (TextView) rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.labelPassword;
      TextView labelPassword = (TextView) rootView.findViewById(id);
      if (labelPassword == null) {
        break missingId;
      }

      // Worked example: if this lookup fails, the exception names layout_password, the resource
      // id, not layoutPassword, the field name.
      id = R.id.layout_password;
      ConstraintLayout layoutPassword = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.password;
      // TextInputEditText is cast directly; if the view under R.id.password is a plain EditText
      // the cast throws ClassCastException instead of reporting a missing view.
      TextInputEditText password = (TextInputEditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textInoutLayout;
      TextInputLayout textInoutLayout = (TextInputLayout) rootView.findViewById(id);
      if (textInoutLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new FragmentEnterPasswordBinding((ConstraintLayout) rootView, back, buttonLogin,
          constraintLayout2, constraintLayout5, forgotPassword, labelPassword, layoutPassword,
          password, subtitle, textInoutLayout, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
