/*
 * Connects the fragment_enter_phone layout to nine final view fields, among them an EditText and a
 * CountryCodePicker widget from an external library. inflate builds the tree detached from any
 * parent, optionally attaches it, and then bind resolves each id beneath the root ConstraintLayout
 * in turn. Any id with no view stops binding at once with a NullPointerException carrying that
 * id's resource name. As a result, every public field of a returned binding refers to a view that
 * bind found.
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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class FragmentEnterPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertError;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button buttonNext;

  /**
   * Bound from R.id.ccp; if that id is declared on a widget that is not a CountryCodePicker, bind
   * throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout inputLayoutPhone;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textView10;

  public FragmentEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertError, @NonNull ImageView back, @NonNull Button buttonNext,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout inputLayoutPhone,
      @NonNull EditText phone, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.alertError = alertError;
    this.back = back;
    this.buttonNext = buttonNext;
    this.ccp = ccp;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.inputLayoutPhone = inputLayoutPhone;
    this.phone = phone;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root receives no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
    if (attachToParent) {
      // Added only after inflating so that the value handed to bind is the layout root; with
      // attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order from alertError to textView10; for example, with both back
    // and phone missing, only back is reported because its break runs first.
    missingId: {
      id = R.id.alertError;
      TextView alertError = (TextView) rootView.findViewById(id);
      if (alertError == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = (Button) rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(id);
      if (ccp == null) {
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

      id = R.id.inputLayoutPhone;
      ConstraintLayout inputLayoutPhone = (ConstraintLayout) rootView.findViewById(id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // The root cast means bind accepts only views whose class is ConstraintLayout or a subclass.
      return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, alertError, back, buttonNext,
          ccp, constraintLayout2, constraintLayout5, inputLayoutPhone, phone, textView10);
    }
    // getResourceName turns the numeric id held in id back into a package:type/entry name, which
    // is more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
