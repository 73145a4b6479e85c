/*
 * Binds the fragment_verify_data layout, whose root is a LinearLayout, to final references for
 * eight required child views: two image buttons, two text buttons, two text fields, an OTP input
 * and an image. inflate builds the tree and passes it straight to bind. bind finds each view by id
 * in declaration order and throws on the first one that is absent, so no partly filled object is
 * ever returned.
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

public final class FragmentVerifyDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonSendOtp;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final ImageView imageVerify;

  @NonNull
  public final TextView title;

  public FragmentVerifyDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView buttonClose, @NonNull TextView buttonSendOtp,
      @NonNull TextView buttonSubmit, @NonNull TextView content, @NonNull EditText editTextOtp,
      @NonNull ImageView imageVerify, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonSendOtp = buttonSendOtp;
    this.buttonSubmit = buttonSubmit;
    this.content = content;
    this.editTextOtp = editTextOtp;
    this.imageVerify = imageVerify;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the layout root is returned. Attaching, when
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = (ImageView) rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = (ImageView) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSendOtp;
      TextView buttonSendOtp = (TextView) rootView.findViewById(id);
      if (buttonSendOtp == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = (TextView) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // This id, and the one used for title, is read from com.appsflyer.R rather than
      // com.tallaro.th.R. The lookup matches whatever view in this tree carries that integer id.
      id = com.appsflyer.R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editTextOtp;
      // The result is cast to EditText, so a view of any other type with this id fails with
      // ClassCastException instead of the missing-view error.
      EditText editTextOtp = (EditText) rootView.findViewById(id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.imageVerify;
      ImageView imageVerify = (ImageView) rootView.findViewById(id);
      if (imageVerify == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentVerifyDataBinding((LinearLayout) rootView, buttonBack, buttonClose,
          buttonSendOtp, buttonSubmit, content, editTextOtp, imageVerify, title);
    }
    // This line is reached only through a break, and id still holds the id of the failed lookup.
    // For example, it holds R.id.editTextOtp if the first five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
