/*
 * Binds a payment-selection sheet layout to twenty-seven typed child references. These are
 * ConstraintLayout containers, a RecyclerView, eight ImageView icons, a set of TextView labels and
 * one plain View. Both inflate overloads inflate the layout and pass it to bind. bind checks every
 * ID in the order the fields are declared and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID. After construction the
 * references are final and shared by whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutAlertBottomCardListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a Button, so anything acting on the submit control works with
   * the container view.
   */
  @NonNull
  public final ConstraintLayout buttonSubmit;

  @NonNull
  public final ConstraintLayout descriptionQrCode;

  /**
   * The eight icon fields through iconSCB are all ImageView and are filled in the same order in
   * bind and in the constructor.
   */
  @NonNull
  public final ImageView iconAirPay;

  @NonNull
  public final ImageView iconBangkok;

  @NonNull
  public final ImageView iconCitiBank;

  @NonNull
  public final ImageView iconKTC;

  @NonNull
  public final ImageView iconKrungSri;

  @NonNull
  public final ImageView iconMyPayment;

  @NonNull
  public final ImageView iconPromtpay;

  @NonNull
  public final ImageView iconSCB;

  /**
   * The three layout fields are ConstraintLayout containers whose IDs must exist in the layout, or
   * bind fails at the first one missing.
   */
  @NonNull
  public final ConstraintLayout layoutAirPay;

  @NonNull
  public final ConstraintLayout layoutMyPayment;

  @NonNull
  public final ConstraintLayout layoutPromtpay;

  /**
   * bind only finds this RecyclerView. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final TextView submitCreditDebitCard;

  /**
   * The twelve TextView fields from textAirPay to textView51 are looked up one after another in
   * bind. Any one missing aborts the whole binding.
   */
  @NonNull
  public final TextView textAirPay;

  @NonNull
  public final TextView textBangkok;

  @NonNull
  public final TextView textCitiBank;

  @NonNull
  public final TextView textDescriptionQrCode;

  @NonNull
  public final TextView textKTC;

  @NonNull
  public final TextView textKrungSri;

  @NonNull
  public final TextView textMyPayment;

  @NonNull
  public final TextView textPromtpay;

  @NonNull
  public final TextView textSCB;

  @NonNull
  public final TextView textView51;

  /**
   * Stored as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View view6;

  /**
   * Takes twenty-seven positional parameters: eight ImageViews in a row and twelve TextViews in a
   * row among them. Swapping two of the same type compiles without error but points fields at the
   * wrong views. The call in bind must keep this exact order.
   */
  public LayoutAlertBottomCardListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonSubmit, @NonNull ConstraintLayout descriptionQrCode,
      @NonNull ImageView iconAirPay, @NonNull ImageView iconBangkok,
      @NonNull ImageView iconCitiBank, @NonNull ImageView iconKTC, @NonNull ImageView iconKrungSri,
      @NonNull ImageView iconMyPayment, @NonNull ImageView iconPromtpay,
      @NonNull ImageView iconSCB, @NonNull ConstraintLayout layoutAirPay,
      @NonNull ConstraintLayout layoutMyPayment, @NonNull ConstraintLayout layoutPromtpay,
      @NonNull RecyclerView recyclerViewCard, @NonNull TextView submitCreditDebitCard,
      @NonNull TextView textAirPay, @NonNull TextView textBangkok, @NonNull TextView textCitiBank,
      @NonNull TextView textDescriptionQrCode, @NonNull TextView textKTC,
      @NonNull TextView textKrungSri, @NonNull TextView textMyPayment,
      @NonNull TextView textPromtpay, @NonNull TextView textSCB, @NonNull TextView textView51,
      @NonNull View view6) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.descriptionQrCode = descriptionQrCode;
    this.iconAirPay = iconAirPay;
    this.iconBangkok = iconBangkok;
    this.iconCitiBank = iconCitiBank;
    this.iconKTC = iconKTC;
    this.iconKrungSri = iconKrungSri;
    this.iconMyPayment = iconMyPayment;
    this.iconPromtpay = iconPromtpay;
    this.iconSCB = iconSCB;
    this.layoutAirPay = layoutAirPay;
    this.layoutMyPayment = layoutMyPayment;
    this.layoutPromtpay = layoutPromtpay;
    this.recyclerViewCard = recyclerViewCard;
    this.submitCreditDebitCard = submitCreditDebitCard;
    this.textAirPay = textAirPay;
    this.textBangkok = textBangkok;
    this.textCitiBank = textCitiBank;
    this.textDescriptionQrCode = textDescriptionQrCode;
    this.textKTC = textKTC;
    this.textKrungSri = textKrungSri;
    this.textMyPayment = textMyPayment;
    this.textPromtpay = textPromtpay;
    this.textSCB = textSCB;
    this.textView51 = textView51;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, then adds the view by hand, so the returned root is the
    // layout and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert_bottom_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomCardListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break straight to the throw. id then keeps the
    // failing ID, for example R.id.iconKTC when only the first five views were found.
    missingId: {
      id = R.id.buttonSubmit;
      // Lookups run in field-declaration order, so the error always names the earliest missing
      // view in that order, even if several are missing.
      ConstraintLayout buttonSubmit = (ConstraintLayout) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.descriptionQrCode;
      ConstraintLayout descriptionQrCode = (ConstraintLayout) rootView.findViewById(id);
      if (descriptionQrCode == null) {
        break missingId;
      }

      id = R.id.iconAirPay;
      ImageView iconAirPay = (ImageView) rootView.findViewById(id);
      if (iconAirPay == null) {
        break missingId;
      }

      id = R.id.iconBangkok;
      ImageView iconBangkok = (ImageView) rootView.findViewById(id);
      if (iconBangkok == null) {
        break missingId;
      }

      id = R.id.iconCitiBank;
      ImageView iconCitiBank = (ImageView) rootView.findViewById(id);
      if (iconCitiBank == null) {
        break missingId;
      }

      id = R.id.iconKTC;
      ImageView iconKTC = (ImageView) rootView.findViewById(id);
      if (iconKTC == null) {
        break missingId;
      }

      id = R.id.iconKrungSri;
      ImageView iconKrungSri = (ImageView) rootView.findViewById(id);
      if (iconKrungSri == null) {
        break missingId;
      }

      id = R.id.iconMyPayment;
      ImageView iconMyPayment = (ImageView) rootView.findViewById(id);
      if (iconMyPayment == null) {
        break missingId;
      }

      id = R.id.iconPromtpay;
      ImageView iconPromtpay = (ImageView) rootView.findViewById(id);
      if (iconPromtpay == null) {
        break missingId;
      }

      id = R.id.iconSCB;
      ImageView iconSCB = (ImageView) rootView.findViewById(id);
      if (iconSCB == null) {
        break missingId;
      }

      id = R.id.layoutAirPay;
      ConstraintLayout layoutAirPay = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAirPay == null) {
        break missingId;
      }

      id = R.id.layoutMyPayment;
      ConstraintLayout layoutMyPayment = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMyPayment == null) {
        break missingId;
      }

      id = R.id.layoutPromtpay;
      ConstraintLayout layoutPromtpay = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPromtpay == null) {
        break missingId;
      }

      id = R.id.recyclerViewCard;
      // The cast needs this ID to be on a RecyclerView. A different type throws ClassCastException
      // here, not the missing-view exception.
      RecyclerView recyclerViewCard = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = R.id.submitCreditDebitCard;
      TextView submitCreditDebitCard = (TextView) rootView.findViewById(id);
      if (submitCreditDebitCard == null) {
        break missingId;
      }

      id = R.id.textAirPay;
      TextView textAirPay = (TextView) rootView.findViewById(id);
      if (textAirPay == null) {
        break missingId;
      }

      id = R.id.textBangkok;
      TextView textBangkok = (TextView) rootView.findViewById(id);
      if (textBangkok == null) {
        break missingId;
      }

      id = R.id.textCitiBank;
      TextView textCitiBank = (TextView) rootView.findViewById(id);
      if (textCitiBank == null) {
        break missingId;
      }

      id = R.id.textDescriptionQrCode;
      TextView textDescriptionQrCode = (TextView) rootView.findViewById(id);
      if (textDescriptionQrCode == null) {
        break missingId;
      }

      id = R.id.textKTC;
      TextView textKTC = (TextView) rootView.findViewById(id);
      if (textKTC == null) {
        break missingId;
      }

      id = R.id.textKrungSri;
      TextView textKrungSri = (TextView) rootView.findViewById(id);
      if (textKrungSri == null) {
        break missingId;
      }

      id = R.id.textMyPayment;
      TextView textMyPayment = (TextView) rootView.findViewById(id);
      if (textMyPayment == null) {
        break missingId;
      }

      id = R.id.textPromtpay;
      TextView textPromtpay = (TextView) rootView.findViewById(id);
      if (textPromtpay == null) {
        break missingId;
      }

      id = R.id.textSCB;
      TextView textSCB = (TextView) rootView.findViewById(id);
      if (textSCB == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = (TextView) rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.view6;
      // The last lookup. Reaching the return means all twenty-seven views were found.
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new LayoutAlertBottomCardListBinding((LinearLayout) rootView, buttonSubmit,
          descriptionQrCode, iconAirPay, iconBangkok, iconCitiBank, iconKTC, iconKrungSri,
          iconMyPayment, iconPromtpay, iconSCB, layoutAirPay, layoutMyPayment, layoutPromtpay,
          recyclerViewCard, submitCreditDebitCard, textAirPay, textBangkok, textCitiBank,
          textDescriptionQrCode, textKTC, textKrungSri, textMyPayment, textPromtpay, textSCB,
          textView51, view6);
    }
    // Converts the failed numeric ID into its resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
