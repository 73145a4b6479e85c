/*
 * Binds the order cancellation layout: a custom top navigation bar, a cancellation text, an
 * editable remark field, two section containers, a submit text view and a few more views. inflate
 * builds the view tree from the layout resource and passes the root to bind, and bind can also be
 * called alone on a root inflated elsewhere. bind resolves nine child ids one after another and
 * returns a binding only when every one is present; otherwise it throws before any binding exists.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentCancelOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView cancellation;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ConstraintLayout sectionCancellation;

  @NonNull
  public final ConstraintLayout sectionMoreDetail;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView70;

  /**
   * Typed as plain View, so bind looks it up without a cast and accepts any view class under that
   * id.
   */
  @NonNull
  public final View view11;

  public FragmentCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSubmit, @NonNull TextView cancellation,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar, @NonNull EditText remark,
      @NonNull ConstraintLayout sectionCancellation, @NonNull ConstraintLayout sectionMoreDetail,
      @NonNull TextView textView1, @NonNull TextView textView70, @NonNull View view11) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cancellation = cancellation;
    this.newTopNavigationBar = newTopNavigationBar;
    this.remark = remark;
    this.sectionCancellation = sectionCancellation;
    this.sectionMoreDetail = sectionMoreDetail;
    this.textView1 = textView1;
    this.textView70 = textView70;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation and then bound, so
    // getRoot on the result is that same attached root.
    View root = inflater.inflate(R.layout.fragment_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id first so the error path can report it; the layout id here is
      // button_submit while the field is buttonSubmit.
      id = R.id.button_submit;
      TextView buttonSubmit = (TextView) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cancellation;
      TextView cancellation = (TextView) rootView.findViewById(id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      // The cast to the custom bar type fails with ClassCastException, not the missing-view error,
      // if the layout declares a different class under this id.
      CustomNewTopNavigationBar newTopNavigationBar =
          (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sectionCancellation;
      ConstraintLayout sectionCancellation = (ConstraintLayout) rootView.findViewById(id);
      if (sectionCancellation == null) {
        break missingId;
      }

      id = R.id.sectionMoreDetail;
      ConstraintLayout sectionMoreDetail = (ConstraintLayout) rootView.findViewById(id);
      if (sectionMoreDetail == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = (TextView) rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      return new FragmentCancelOrderBinding((ConstraintLayout) rootView, buttonSubmit, cancellation,
          newTopNavigationBar, remark, sectionCancellation, sectionMoreDetail, textView1, textView70,
          view11);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, so an
    // absent remark is reported by its full id name; it throws Resources.NotFoundException if the
    // id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
