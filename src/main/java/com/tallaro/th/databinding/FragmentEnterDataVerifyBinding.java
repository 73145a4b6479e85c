/*
 * Binds the fragment_enter_data_verify layout to a set of final, typed view fields, one per id the
 * code looks up, including an EditText, an ImageView, a nested LinearLayout and several TextViews.
 * The inflate overloads create the tree from the layout and delegate to bind. bind resolves ten
 * ids one after another against the root and either builds the binding or throws. Callers read
 * views straight from the public fields, and getRoot hands back the same LinearLayout that bind
 * received.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class FragmentEnterDataVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertDataAlready;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonVerify;

  @NonNull
  public final EditText editTextMobilePhone;

  @NonNull
  public final TextView textAlready;

  @NonNull
  public final TextView textContentMerge;

  @NonNull
  public final TextView textDataVerify;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCurrent;

  @NonNull
  public final TextView titleEditText;

  public FragmentEnterDataVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertDataAlready, @NonNull ImageView buttonClose,
      @NonNull TextView buttonVerify, @NonNull EditText editTextMobilePhone,
      @NonNull TextView textAlready, @NonNull TextView textContentMerge,
      @NonNull TextView textDataVerify, @NonNull TextView title, @NonNull TextView titleCurrent,
      @NonNull TextView titleEditText) {
    this.rootView = rootView;
    this.alertDataAlready = alertDataAlready;
    this.buttonClose = buttonClose;
    this.buttonVerify = buttonVerify;
    this.editTextMobilePhone = editTextMobilePhone;
    this.textAlready = textAlready;
    this.textContentMerge = textContentMerge;
    this.textDataVerify = textDataVerify;
    this.title = title;
    this.titleCurrent = titleCurrent;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDataVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDataVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed regardless of attachToParent, because inflate would otherwise return
    // parent instead of the layout root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_enter_data_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDataVerifyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // findViewById searches rootView and all its descendants, so ids may sit at any depth; only
    // the first missing id is reported, since each failure breaks out before later lookups run.
    missingId: {
      id = R.id.alertDataAlready;
      LinearLayout alertDataAlready = (LinearLayout) rootView.findViewById(id);
      if (alertDataAlready == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = (ImageView) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonVerify;
      TextView buttonVerify = (TextView) rootView.findViewById(id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.editTextMobilePhone;
      // The cast assumes the view under editTextMobilePhone is an EditText or subclass; a
      // different widget type there fails with ClassCastException rather than the missing-view
      // error.
      EditText editTextMobilePhone = (EditText) rootView.findViewById(id);
      if (editTextMobilePhone == null) {
        break missingId;
      }

      id = R.id.textAlready;
      TextView textAlready = (TextView) rootView.findViewById(id);
      if (textAlready == null) {
        break missingId;
      }

      id = R.id.textContentMerge;
      TextView textContentMerge = (TextView) rootView.findViewById(id);
      if (textContentMerge == null) {
        break missingId;
      }

      id = R.id.textDataVerify;
      TextView textDataVerify = (TextView) rootView.findViewById(id);
      if (textDataVerify == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCurrent;
      TextView titleCurrent = (TextView) rootView.findViewById(id);
      if (titleCurrent == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextView titleEditText = (TextView) rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be a LinearLayout;
      // bind called on any other view type throws ClassCastException only after every child lookup
      // has succeeded.
      return new FragmentEnterDataVerifyBinding((LinearLayout) rootView, alertDataAlready,
          buttonClose, buttonVerify, editTextMobilePhone, textAlready, textContentMerge,
          textDataVerify, title, titleCurrent, titleEditText);
    }
    // Example: if title is absent, id still holds R.id.title here, so getResourceName yields a
    // name of the form package:id/title and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
