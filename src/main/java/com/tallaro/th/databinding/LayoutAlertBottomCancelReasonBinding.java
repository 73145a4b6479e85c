/*
 * Binds one cancel-reason sheet layout to thirteen typed view references: a close image, a select
 * button, six radio buttons, a radio group, a scroll view, a title and a plain view. inflate
 * always ends in bind. bind looks up every child by ID in sequence and returns a new binding only
 * when all are present. The first missing ID stops the search and is reported in a
 * NullPointerException. Because the imported R belongs to another package, the layout and almost
 * every ID are written with com.tallaro.th.R in full.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.R;

public final class LayoutAlertBottomCancelReasonBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the root view it receives to ConstraintLayout
   * to fill this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCloseDialogSheet;

  @NonNull
  public final TextView buttonSelect;

  @NonNull
  public final RadioButton changeOfDeliveryAddress;

  @NonNull
  public final RadioButton changeOfMind;

  @NonNull
  public final RadioButton changePaymentMethod;

  @NonNull
  public final RadioButton duplicateOrder;

  @NonNull
  public final RadioButton foundCheaperElsewhere;

  /**
   * Only the lookup happens here. Whether the six RadioButton fields sit inside this group depends
   * on the layout, and bind neither checks nor relies on that.
   */
  @NonNull
  public final RadioGroup groupRadio;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView titleCancelReason;

  /**
   * Kept as a plain View, so any view type with this ID passes the lookup.
   */
  @NonNull
  public final View view12;

  /**
   * Assigns each argument to its field unchanged. There are six RadioButton parameters in a row,
   * so swapping two of them still compiles but binds the wrong option.
   */
  public LayoutAlertBottomCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCloseDialogSheet, @NonNull TextView buttonSelect,
      @NonNull RadioButton changeOfDeliveryAddress, @NonNull RadioButton changeOfMind,
      @NonNull RadioButton changePaymentMethod, @NonNull RadioButton duplicateOrder,
      @NonNull RadioButton foundCheaperElsewhere, @NonNull RadioGroup groupRadio,
      @NonNull RadioButton other, @NonNull ScrollView scrollView3,
      @NonNull TextView titleCancelReason, @NonNull View view12) {
    this.rootView = rootView;
    this.buttonCloseDialogSheet = buttonCloseDialogSheet;
    this.buttonSelect = buttonSelect;
    this.changeOfDeliveryAddress = changeOfDeliveryAddress;
    this.changeOfMind = changeOfMind;
    this.changePaymentMethod = changePaymentMethod;
    this.duplicateOrder = duplicateOrder;
    this.foundCheaperElsewhere = foundCheaperElsewhere;
    this.groupRadio = groupRadio;
    this.other = other;
    this.scrollView3 = scrollView3;
    this.titleCancelReason = titleCancelReason;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is written in full because a bare R here would resolve to the imported class
    // from another package. Inflating always uses false and adds the view by hand, so the returned
    // root is the layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.tallaro.th.R.layout.layout_alert_bottom_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomCancelReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = com.tallaro.th.R.id.buttonCloseDialogSheet;
      ImageView buttonCloseDialogSheet = (ImageView) rootView.findViewById(id);
      if (buttonCloseDialogSheet == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.buttonSelect;
      TextView buttonSelect = (TextView) rootView.findViewById(id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.changeOfDeliveryAddress;
      RadioButton changeOfDeliveryAddress = (RadioButton) rootView.findViewById(id);
      if (changeOfDeliveryAddress == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.changeOfMind;
      RadioButton changeOfMind = (RadioButton) rootView.findViewById(id);
      if (changeOfMind == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.changePaymentMethod;
      RadioButton changePaymentMethod = (RadioButton) rootView.findViewById(id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.duplicateOrder;
      RadioButton duplicateOrder = (RadioButton) rootView.findViewById(id);
      if (duplicateOrder == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.foundCheaperElsewhere;
      RadioButton foundCheaperElsewhere = (RadioButton) rootView.findViewById(id);
      if (foundCheaperElsewhere == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.groupRadio;
      RadioGroup groupRadio = (RadioGroup) rootView.findViewById(id);
      if (groupRadio == null) {
        break missingId;
      }

      // R here is com.jaygoo.widget.R from the import, so this ID comes from that class. Every
      // other lookup names com.tallaro.th.R explicitly.
      id = R.id.other;
      // If no view in this layout has the ID from that other R class, bind stops here and reports
      // that ID.
      RadioButton other = (RadioButton) rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.scrollView3;
      ScrollView scrollView3 = (ScrollView) rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.titleCancelReason;
      TextView titleCancelReason = (TextView) rootView.findViewById(id);
      if (titleCancelReason == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the NullPointerException below.
      return new LayoutAlertBottomCancelReasonBinding((ConstraintLayout) rootView,
          buttonCloseDialogSheet, buttonSelect, changeOfDeliveryAddress, changeOfMind,
          changePaymentMethod, duplicateOrder, foundCheaperElsewhere, groupRadio, other, scrollView3,
          titleCancelReason, view12);
    }
    // getResourceName gives the full resource name of the failed ID, so the message names the view
    // and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
