/*
 * Binds the fragment_new_check_out_complete layout's views to typed final fields. inflate builds
 * the tree and hands its root to bind, which can also take a root inflated elsewhere. bind finds
 * seven views by id in a fixed order and builds the binding only if all exist; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class FragmentNewCheckOutCompleteBinding implements ViewBinding {
  /**
   * Same view as getRoot returns; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContinue;

  @NonNull
  public final ConstraintLayout buttonGotoMyOrder;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  public FragmentNewCheckOutCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContinue, @NonNull ConstraintLayout buttonGotoMyOrder,
      @NonNull LinearLayout footer, @NonNull ImageView imageView35, @NonNull TextView orderId,
      @NonNull TextView textView62, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonGotoMyOrder = buttonGotoMyOrder;
    this.footer = footer;
    this.imageView35 = imageView35;
    this.orderId = orderId;
    this.textView62 = textView62;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCheckOutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCheckOutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the parent only shapes layout params, and addView below
    // attaches on request. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_new_check_out_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCheckOutCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the constructor and falls to the error path, id still holding the failed
    // lookup's id.
    missingId: {
      id = R.id.buttonContinue;
      // A view under this id but of another class throws ClassCastException here, not the
      // missing-view error.
      ConstraintLayout buttonContinue = (ConstraintLayout) rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonGotoMyOrder;
      ConstraintLayout buttonGotoMyOrder = (ConstraintLayout) rootView.findViewById(id);
      if (buttonGotoMyOrder == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = (ImageView) rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = (TextView) rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = (TextView) rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = (TextView) rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root of another class fails this cast with
      // ClassCastException.
      return new FragmentNewCheckOutCompleteBinding((ConstraintLayout) rootView, buttonContinue,
          buttonGotoMyOrder, footer, imageView35, orderId, textView62, textView64);
    }
    // Gives the package:type/entry name, so a missing footer yields a message ending in id/footer;
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
