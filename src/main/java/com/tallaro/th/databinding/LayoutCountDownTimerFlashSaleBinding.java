/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * looking them up again. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind finds each of the 27 required child views by resource ID in a fixed
 * order, and throws a NullPointerException naming the first one that is absent. Only when every
 * lookup succeeds does bind call the constructor, so a returned binding never holds a null field.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutCountDownTimerFlashSaleBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three ImageView fields come from the IDs backgroundHour, backgroundMinute and
   * backgroundSecond, each found under the root.
   */
  @NonNull
  public final ImageView backgroundHour;

  @NonNull
  public final ImageView backgroundMinute;

  @NonNull
  public final ImageView backgroundSecond;

  /**
   * Besides the root, nine ConstraintLayout children are held: six numbered digit containers and
   * the hour, minute and second containers, each found by an ID that matches its field name.
   */
  @NonNull
  public final ConstraintLayout layoutDigit1;

  @NonNull
  public final ConstraintLayout layoutDigit2;

  @NonNull
  public final ConstraintLayout layoutDigit3;

  @NonNull
  public final ConstraintLayout layoutDigit4;

  @NonNull
  public final ConstraintLayout layoutDigit5;

  @NonNull
  public final ConstraintLayout layoutDigit6;

  @NonNull
  public final ConstraintLayout layoutHour;

  @NonNull
  public final ConstraintLayout layoutMinutes;

  @NonNull
  public final ConstraintLayout layoutSeconds;

  /**
   * Fifteen TextView fields start here. The assignment in bind narrows findViewById's generic
   * result, so an ID placed on a widget that is not a TextView throws a ClassCastException there.
   */
  @NonNull
  public final TextView startIn;

  @NonNull
  public final TextView tempTextDigit1;

  @NonNull
  public final TextView tempTextDigit2;

  @NonNull
  public final TextView tempTextDigit3;

  @NonNull
  public final TextView tempTextDigit4;

  @NonNull
  public final TextView tempTextDigit5;

  @NonNull
  public final TextView tempTextDigit6;

  @NonNull
  public final TextView textDigit1;

  @NonNull
  public final TextView textDigit2;

  @NonNull
  public final TextView textDigit3;

  @NonNull
  public final TextView textDigit4;

  @NonNull
  public final TextView textDigit5;

  @NonNull
  public final TextView textDigit6;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public LayoutCountDownTimerFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHour, @NonNull ImageView backgroundMinute,
      @NonNull ImageView backgroundSecond, @NonNull ConstraintLayout layoutDigit1,
      @NonNull ConstraintLayout layoutDigit2, @NonNull ConstraintLayout layoutDigit3,
      @NonNull ConstraintLayout layoutDigit4, @NonNull ConstraintLayout layoutDigit5,
      @NonNull ConstraintLayout layoutDigit6, @NonNull ConstraintLayout layoutHour,
      @NonNull ConstraintLayout layoutMinutes, @NonNull ConstraintLayout layoutSeconds,
      @NonNull TextView startIn, @NonNull TextView tempTextDigit1, @NonNull TextView tempTextDigit2,
      @NonNull TextView tempTextDigit3, @NonNull TextView tempTextDigit4,
      @NonNull TextView tempTextDigit5, @NonNull TextView tempTextDigit6,
      @NonNull TextView textDigit1, @NonNull TextView textDigit2, @NonNull TextView textDigit3,
      @NonNull TextView textDigit4, @NonNull TextView textDigit5, @NonNull TextView textDigit6,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.backgroundHour = backgroundHour;
    this.backgroundMinute = backgroundMinute;
    this.backgroundSecond = backgroundSecond;
    this.layoutDigit1 = layoutDigit1;
    this.layoutDigit2 = layoutDigit2;
    this.layoutDigit3 = layoutDigit3;
    this.layoutDigit4 = layoutDigit4;
    this.layoutDigit5 = layoutDigit5;
    this.layoutDigit6 = layoutDigit6;
    this.layoutHour = layoutHour;
    this.layoutMinutes = layoutMinutes;
    this.layoutSeconds = layoutSeconds;
    this.startIn = startIn;
    this.tempTextDigit1 = tempTextDigit1;
    this.tempTextDigit2 = tempTextDigit2;
    this.tempTextDigit3 = tempTextDigit3;
    this.tempTextDigit4 = tempTextDigit4;
    this.tempTextDigit5 = tempTextDigit5;
    this.tempTextDigit6 = tempTextDigit6;
    this.textDigit1 = textDigit1;
    this.textDigit2 = textDigit2;
    this.textDigit3 = textDigit3;
    this.textDigit4 = textDigit4;
    this.textDigit5 = textDigit5;
    this.textDigit6 = textDigit6;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Fulfils ViewBinding by returning the root stored at construction, which is the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static LayoutCountDownTimerFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutCountDownTimerFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout parameters that
    // suit that parent without adding the view, so attachment happens at most once, in the step
    // below.
    View root = inflater.inflate(R.layout.layout_count_down_timer_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimerFlashSaleBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so that after a break it still names the view that came back
    // null.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below. For
    // example, if backgroundHour is found but backgroundMinute is not, id equals
    // R.id.backgroundMinute at the break and the message names that ID.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first in this
      // sequence is reported. findViewById also checks rootView itself as well as its descendants.
      id = R.id.backgroundHour;
      ImageView backgroundHour = rootView.findViewById(id);
      if (backgroundHour == null) {
        break missingId;
      }

      id = R.id.backgroundMinute;
      ImageView backgroundMinute = rootView.findViewById(id);
      if (backgroundMinute == null) {
        break missingId;
      }

      id = R.id.backgroundSecond;
      ImageView backgroundSecond = rootView.findViewById(id);
      if (backgroundSecond == null) {
        break missingId;
      }

      id = R.id.layoutDigit1;
      ConstraintLayout layoutDigit1 = rootView.findViewById(id);
      if (layoutDigit1 == null) {
        break missingId;
      }

      id = R.id.layoutDigit2;
      ConstraintLayout layoutDigit2 = rootView.findViewById(id);
      if (layoutDigit2 == null) {
        break missingId;
      }

      id = R.id.layoutDigit3;
      ConstraintLayout layoutDigit3 = rootView.findViewById(id);
      if (layoutDigit3 == null) {
        break missingId;
      }

      id = R.id.layoutDigit4;
      ConstraintLayout layoutDigit4 = rootView.findViewById(id);
      if (layoutDigit4 == null) {
        break missingId;
      }

      id = R.id.layoutDigit5;
      ConstraintLayout layoutDigit5 = rootView.findViewById(id);
      if (layoutDigit5 == null) {
        break missingId;
      }

      id = R.id.layoutDigit6;
      ConstraintLayout layoutDigit6 = rootView.findViewById(id);
      if (layoutDigit6 == null) {
        break missingId;
      }

      id = R.id.layoutHour;
      ConstraintLayout layoutHour = rootView.findViewById(id);
      if (layoutHour == null) {
        break missingId;
      }

      id = R.id.layoutMinutes;
      ConstraintLayout layoutMinutes = rootView.findViewById(id);
      if (layoutMinutes == null) {
        break missingId;
      }

      id = R.id.layoutSeconds;
      ConstraintLayout layoutSeconds = rootView.findViewById(id);
      if (layoutSeconds == null) {
        break missingId;
      }

      id = R.id.startIn;
      TextView startIn = rootView.findViewById(id);
      if (startIn == null) {
        break missingId;
      }

      id = R.id.tempTextDigit1;
      TextView tempTextDigit1 = rootView.findViewById(id);
      if (tempTextDigit1 == null) {
        break missingId;
      }

      id = R.id.tempTextDigit2;
      TextView tempTextDigit2 = rootView.findViewById(id);
      if (tempTextDigit2 == null) {
        break missingId;
      }

      id = R.id.tempTextDigit3;
      TextView tempTextDigit3 = rootView.findViewById(id);
      if (tempTextDigit3 == null) {
        break missingId;
      }

      id = R.id.tempTextDigit4;
      TextView tempTextDigit4 = rootView.findViewById(id);
      if (tempTextDigit4 == null) {
        break missingId;
      }

      id = R.id.tempTextDigit5;
      TextView tempTextDigit5 = rootView.findViewById(id);
      if (tempTextDigit5 == null) {
        break missingId;
      }

      id = R.id.tempTextDigit6;
      TextView tempTextDigit6 = rootView.findViewById(id);
      if (tempTextDigit6 == null) {
        break missingId;
      }

      id = R.id.textDigit1;
      TextView textDigit1 = rootView.findViewById(id);
      if (textDigit1 == null) {
        break missingId;
      }

      id = R.id.textDigit2;
      TextView textDigit2 = rootView.findViewById(id);
      if (textDigit2 == null) {
        break missingId;
      }

      id = R.id.textDigit3;
      TextView textDigit3 = rootView.findViewById(id);
      if (textDigit3 == null) {
        break missingId;
      }

      id = R.id.textDigit4;
      TextView textDigit4 = rootView.findViewById(id);
      if (textDigit4 == null) {
        break missingId;
      }

      id = R.id.textDigit5;
      TextView textDigit5 = rootView.findViewById(id);
      if (textDigit5 == null) {
        break missingId;
      }

      id = R.id.textDigit6;
      TextView textDigit6 = rootView.findViewById(id);
      if (textDigit6 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 27 children were
      // found.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException and not as the missing-ID error.
      return new LayoutCountDownTimerFlashSaleBinding((ConstraintLayout) rootView, backgroundHour,
          backgroundMinute, backgroundSecond, layoutDigit1, layoutDigit2, layoutDigit3, layoutDigit4,
          layoutDigit5, layoutDigit6, layoutHour, layoutMinutes, layoutSeconds, startIn,
          tempTextDigit1, tempTextDigit2, tempTextDigit3, tempTextDigit4, tempTextDigit5,
          tempTextDigit6, textDigit1, textDigit2, textDigit3, textDigit4, textDigit5, textDigit6,
          textView1, textView2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers are not forced to catch it, and a layout without
    // a required view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
