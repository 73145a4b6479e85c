/*
 * Binds the checkout screen layout: a top navigation bar, a countdown frame holding a custom
 * countdown timer, a clock image and an expiry warning, a three-step row of step containers and
 * number labels, text views named for review, order detail and complete, and a ViewPager2. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind resolves eighteen
 * ids in a fixed order and fails on the first missing one. The binding only keeps references and
 * sets no state on any of these views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;
import com.tallaro.th.utility.CustomCountDownTimer;

public final class FragmentCheckOutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so a layout whose root is
   * another class fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout countDownFrame;

  /**
   * Custom view class; the lookup in bind casts to it, so the layout must declare this exact class
   * or a subclass under the id.
   */
  @NonNull
  public final CustomCountDownTimer customCountDownTimer;

  @NonNull
  public final TextView expireTimeWarning;

  @NonNull
  public final LinearLayout flowCheckout;

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final ConstraintLayout layoutStep2;

  /**
   * Kept as plain View, so its lookup needs no cast.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final ConstraintLayout step1;

  @NonNull
  public final ConstraintLayout step2;

  @NonNull
  public final ConstraintLayout step3;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textOrderDetail;

  @NonNull
  public final TextView textReviewOrder;

  /**
   * bind requires the pager like every other child, so a layout without it cannot be bound.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Does no checks of its own; passing views from different trees gives a binding whose fields do
   * not belong to getRoot's tree.
   */
  public FragmentCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countDownFrame,
      @NonNull CustomCountDownTimer customCountDownTimer, @NonNull TextView expireTimeWarning,
      @NonNull LinearLayout flowCheckout, @NonNull ImageView imageViewClock,
      @NonNull ConstraintLayout layoutStep2, @NonNull View lineTop,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull ConstraintLayout step1,
      @NonNull ConstraintLayout step2, @NonNull ConstraintLayout step3,
      @NonNull TextView textComplete, @NonNull TextView textOrderDetail,
      @NonNull TextView textReviewOrder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.countDownFrame = countDownFrame;
    this.customCountDownTimer = customCountDownTimer;
    this.expireTimeWarning = expireTimeWarning;
    this.flowCheckout = flowCheckout;
    this.imageViewClock = imageViewClock;
    this.layoutStep2 = layoutStep2;
    this.lineTop = lineTop;
    this.newTopNavigationBar = newTopNavigationBar;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.textComplete = textComplete;
    this.textOrderDetail = textOrderDetail;
    this.textReviewOrder = textReviewOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent and no layout params derived from a parent, leaving attachment
   * to the caller.
   */
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root instead of
    // parent, which is what bind needs; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckOutBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in alphabetical id order and the first null breaks out, so if both
    // step2 and viewPager are missing, only step2 is named in the exception.
    missingId: {
      id = R.id.countDownFrame;
      ConstraintLayout countDownFrame = (ConstraintLayout) rootView.findViewById(id);
      if (countDownFrame == null) {
        break missingId;
      }

      id = R.id.customCountDownTimer;
      CustomCountDownTimer customCountDownTimer = (CustomCountDownTimer) rootView.findViewById(id);
      if (customCountDownTimer == null) {
        break missingId;
      }

      id = R.id.expireTimeWarning;
      TextView expireTimeWarning = (TextView) rootView.findViewById(id);
      if (expireTimeWarning == null) {
        break missingId;
      }

      id = R.id.flowCheckout;
      LinearLayout flowCheckout = (LinearLayout) rootView.findViewById(id);
      if (flowCheckout == null) {
        break missingId;
      }

      id = R.id.imageViewClock;
      ImageView imageViewClock = (ImageView) rootView.findViewById(id);
      if (imageViewClock == null) {
        break missingId;
      }

      id = R.id.layoutStep2;
      ConstraintLayout layoutStep2 = (ConstraintLayout) rootView.findViewById(id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.lineTop;
      // findViewById searches rootView and all its descendants, so a child with this id is found
      // even when it is nested inside another container.
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar =
          (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = (TextView) rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = (TextView) rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = (TextView) rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.step1;
      ConstraintLayout step1 = (ConstraintLayout) rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      ConstraintLayout step2 = (ConstraintLayout) rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      ConstraintLayout step3 = (ConstraintLayout) rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.textComplete;
      TextView textComplete = (TextView) rootView.findViewById(id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.textOrderDetail;
      TextView textOrderDetail = (TextView) rootView.findViewById(id);
      if (textOrderDetail == null) {
        break missingId;
      }

      id = R.id.textReviewOrder;
      TextView textReviewOrder = (TextView) rootView.findViewById(id);
      if (textReviewOrder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A viewPager id that maps to a different class throws ClassCastException here instead of
      // the missing-view error.
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCheckOutBinding((ConstraintLayout) rootView, countDownFrame,
          customCountDownTimer, expireTimeWarning, flowCheckout, imageViewClock, layoutStep2,
          lineTop, newTopNavigationBar, number1, number2, number3, step1, step2, step3,
          textComplete, textOrderDetail, textReviewOrder, viewPager);
    }
    // Reached only through break, with id still holding the lookup that failed; the message is the
    // fixed prefix joined to the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
