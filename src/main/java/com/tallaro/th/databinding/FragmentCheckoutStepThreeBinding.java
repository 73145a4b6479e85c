/*
 * Binds the last checkout step layout, exposing two containers named buttonContinue and
 * buttonGotoMyOrder, a footer, an image, an orderId text and two more text views. inflate creates
 * the tree, optionally adds it to parent, and then calls bind. bind resolves seven ids in order
 * and either returns a binding holding all of them or throws naming the first id not found.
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

public final class FragmentCheckoutStepThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout rather than a Button, so any click handling has to be set on this
   * container.
   */
  @NonNull
  public final ConstraintLayout buttonContinue;

  @NonNull
  public final ConstraintLayout buttonGotoMyOrder;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imageView35;

  /**
   * bind only finds this text view and sets no text on it.
   */
  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  public FragmentCheckoutStepThreeBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is also the view inflate
   * attached to parent when asked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false works whether or not parent is null; only the addView branch
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_checkout_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor, so the exception below is the only other way
    // out of bind.
    missingId: {
      id = R.id.buttonContinue;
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

      // Arguments follow the constructor's parameter order; several share a type, so swapping two
      // TextViews here would still compile and bind the wrong views.
      return new FragmentCheckoutStepThreeBinding((ConstraintLayout) rootView, buttonContinue,
          buttonGotoMyOrder, footer, imageView35, orderId, textView62, textView64);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
