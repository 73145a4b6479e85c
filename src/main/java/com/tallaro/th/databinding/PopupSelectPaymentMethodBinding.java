/*
 * Gives typed, final references to the views of the popup_select_payment_method layout, so callers
 * never have to look them up. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up 32 child ids in a fixed order, stops at the first one it cannot find, and
 * throws with that id's resource name. When every id is found, it wraps the views together with
 * the root, which must be a LinearLayout. After that the binding only holds references and never
 * searches again, so views added or replaced in the tree later are not reflected in its fields.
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

/**
 * Instances cannot change: every field is final and set once in the constructor, so each newly
 * inflated copy of the layout needs its own binding.
 */
public final class PopupSelectPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
   * whose top element is another type fails with a ClassCastException rather than with the
   * missing-id error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonSubmit;

  @NonNull
  public final ConstraintLayout descriptionAtome;

  @NonNull
  public final ConstraintLayout descriptionQrCode;

  @NonNull
  public final ImageView iconAirPay;

  @NonNull
  public final ImageView iconAtome;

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

  @NonNull
  public final ImageView imageAtome;

  @NonNull
  public final ConstraintLayout layoutAtome;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutQrCode;

  @NonNull
  public final ConstraintLayout layoutShopeePay;

  /**
   * The only list view in this layout. Nothing here sets an adapter or layout manager on it, so
   * the caller has to supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final TextView submitCreditDebitCard;

  @NonNull
  public final TextView textAirPay;

  @NonNull
  public final TextView textAtome;

  @NonNull
  public final TextView textBangkok;

  @NonNull
  public final TextView textCitiBank;

  @NonNull
  public final TextView textDescriptionAtome;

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

  /**
   * Field names copy the layout ids exactly, here textView51 and view6. The field name and the
   * R.id constant match, so renaming the id means renaming the field and every use of it.
   */
  @NonNull
  public final TextView textView51;

  @NonNull
  public final View view6;

  public PopupSelectPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonSubmit, @NonNull ConstraintLayout descriptionAtome,
      @NonNull ConstraintLayout descriptionQrCode, @NonNull ImageView iconAirPay,
      @NonNull ImageView iconAtome, @NonNull ImageView iconBangkok,
      @NonNull ImageView iconCitiBank, @NonNull ImageView iconKTC, @NonNull ImageView iconKrungSri,
      @NonNull ImageView iconMyPayment, @NonNull ImageView iconPromtpay, @NonNull ImageView iconSCB,
      @NonNull ImageView imageAtome, @NonNull ConstraintLayout layoutAtome,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutQrCode,
      @NonNull ConstraintLayout layoutShopeePay, @NonNull RecyclerView recyclerViewCard,
      @NonNull TextView submitCreditDebitCard, @NonNull TextView textAirPay,
      @NonNull TextView textAtome, @NonNull TextView textBangkok, @NonNull TextView textCitiBank,
      @NonNull TextView textDescriptionAtome, @NonNull TextView textDescriptionQrCode,
      @NonNull TextView textKTC, @NonNull TextView textKrungSri, @NonNull TextView textMyPayment,
      @NonNull TextView textPromtpay, @NonNull TextView textSCB, @NonNull TextView textView51,
      @NonNull View view6) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.descriptionAtome = descriptionAtome;
    this.descriptionQrCode = descriptionQrCode;
    this.iconAirPay = iconAirPay;
    this.iconAtome = iconAtome;
    this.iconBangkok = iconBangkok;
    this.iconCitiBank = iconCitiBank;
    this.iconKTC = iconKTC;
    this.iconKrungSri = iconKrungSri;
    this.iconMyPayment = iconMyPayment;
    this.iconPromtpay = iconPromtpay;
    this.iconSCB = iconSCB;
    this.imageAtome = imageAtome;
    this.layoutAtome = layoutAtome;
    this.layoutCard = layoutCard;
    this.layoutQrCode = layoutQrCode;
    this.layoutShopeePay = layoutShopeePay;
    this.recyclerViewCard = recyclerViewCard;
    this.submitCreditDebitCard = submitCreditDebitCard;
    this.textAirPay = textAirPay;
    this.textAtome = textAtome;
    this.textBangkok = textBangkok;
    this.textCitiBank = textCitiBank;
    this.textDescriptionAtome = textDescriptionAtome;
    this.textDescriptionQrCode = textDescriptionQrCode;
    this.textKTC = textKTC;
    this.textKrungSri = textKrungSri;
    this.textMyPayment = textMyPayment;
    this.textPromtpay = textPromtpay;
    this.textSCB = textSCB;
    this.textView51 = textView51;
    this.view6 = view6;
  }

  /**
   * Returns the same LinearLayout instance on every call. It is the view to place on screen,
   * because all the child fields live inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The root
    // element's layout_width, layout_height and other layout_ attributes are then not applied
    // until the view is added to a container that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching waits
    // until the next step. Inflating with attach set to true would return the parent instead of
    // the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.popup_select_payment_method, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root becomes the binding's root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PopupSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step records the id first and then looks it up. A null result breaks out of the block
    // to the throw below, skipping the remaining lookups and the return. Lookups run in
    // declaration order, so when several views are missing only the earliest is reported: with
    // both iconKTC and textKTC absent, the message names iconKTC.
    missingId: {
      id = R.id.buttonSubmit;
      // findViewById searches rootView and all its descendants, and the result is cast to
      // ConstraintLayout on assignment. A view with this id but of another type therefore throws
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout buttonSubmit = rootView.findViewById(R.id.buttonSubmit);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.descriptionAtome;
      ConstraintLayout descriptionAtome = rootView.findViewById(R.id.descriptionAtome);
      if (descriptionAtome == null) {
        break missingId;
      }

      id = R.id.descriptionQrCode;
      ConstraintLayout descriptionQrCode = rootView.findViewById(R.id.descriptionQrCode);
      if (descriptionQrCode == null) {
        break missingId;
      }

      id = R.id.iconAirPay;
      ImageView iconAirPay = rootView.findViewById(R.id.iconAirPay);
      if (iconAirPay == null) {
        break missingId;
      }

      id = R.id.iconAtome;
      ImageView iconAtome = rootView.findViewById(R.id.iconAtome);
      if (iconAtome == null) {
        break missingId;
      }

      id = R.id.iconBangkok;
      ImageView iconBangkok = rootView.findViewById(R.id.iconBangkok);
      if (iconBangkok == null) {
        break missingId;
      }

      id = R.id.iconCitiBank;
      ImageView iconCitiBank = rootView.findViewById(R.id.iconCitiBank);
      if (iconCitiBank == null) {
        break missingId;
      }

      id = R.id.iconKTC;
      ImageView iconKTC = rootView.findViewById(R.id.iconKTC);
      if (iconKTC == null) {
        break missingId;
      }

      id = R.id.iconKrungSri;
      ImageView iconKrungSri = rootView.findViewById(R.id.iconKrungSri);
      if (iconKrungSri == null) {
        break missingId;
      }

      id = R.id.iconMyPayment;
      ImageView iconMyPayment = rootView.findViewById(R.id.iconMyPayment);
      if (iconMyPayment == null) {
        break missingId;
      }

      id = R.id.iconPromtpay;
      ImageView iconPromtpay = rootView.findViewById(R.id.iconPromtpay);
      if (iconPromtpay == null) {
        break missingId;
      }

      id = R.id.iconSCB;
      ImageView iconSCB = rootView.findViewById(R.id.iconSCB);
      if (iconSCB == null) {
        break missingId;
      }

      id = R.id.imageAtome;
      ImageView imageAtome = rootView.findViewById(R.id.imageAtome);
      if (imageAtome == null) {
        break missingId;
      }

      id = R.id.layoutAtome;
      ConstraintLayout layoutAtome = rootView.findViewById(R.id.layoutAtome);
      if (layoutAtome == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = rootView.findViewById(R.id.layoutCard);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutQrCode;
      ConstraintLayout layoutQrCode = rootView.findViewById(R.id.layoutQrCode);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.layoutShopeePay;
      ConstraintLayout layoutShopeePay = rootView.findViewById(R.id.layoutShopeePay);
      if (layoutShopeePay == null) {
        break missingId;
      }

      id = R.id.recyclerViewCard;
      // The view with this id must be an androidx RecyclerView or a subclass, or the assignment
      // cast fails before the null check.
      RecyclerView recyclerViewCard = rootView.findViewById(R.id.recyclerViewCard);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = R.id.submitCreditDebitCard;
      TextView submitCreditDebitCard = rootView.findViewById(R.id.submitCreditDebitCard);
      if (submitCreditDebitCard == null) {
        break missingId;
      }

      id = R.id.textAirPay;
      TextView textAirPay = rootView.findViewById(R.id.textAirPay);
      if (textAirPay == null) {
        break missingId;
      }

      id = R.id.textAtome;
      TextView textAtome = rootView.findViewById(R.id.textAtome);
      if (textAtome == null) {
        break missingId;
      }

      id = R.id.textBangkok;
      TextView textBangkok = rootView.findViewById(R.id.textBangkok);
      if (textBangkok == null) {
        break missingId;
      }

      id = R.id.textCitiBank;
      TextView textCitiBank = rootView.findViewById(R.id.textCitiBank);
      if (textCitiBank == null) {
        break missingId;
      }

      id = R.id.textDescriptionAtome;
      TextView textDescriptionAtome = rootView.findViewById(R.id.textDescriptionAtome);
      if (textDescriptionAtome == null) {
        break missingId;
      }

      id = R.id.textDescriptionQrCode;
      TextView textDescriptionQrCode = rootView.findViewById(R.id.textDescriptionQrCode);
      if (textDescriptionQrCode == null) {
        break missingId;
      }

      id = R.id.textKTC;
      TextView textKTC = rootView.findViewById(R.id.textKTC);
      if (textKTC == null) {
        break missingId;
      }

      id = R.id.textKrungSri;
      TextView textKrungSri = rootView.findViewById(R.id.textKrungSri);
      if (textKrungSri == null) {
        break missingId;
      }

      id = R.id.textMyPayment;
      TextView textMyPayment = rootView.findViewById(R.id.textMyPayment);
      if (textMyPayment == null) {
        break missingId;
      }

      id = R.id.textPromtpay;
      TextView textPromtpay = rootView.findViewById(R.id.textPromtpay);
      if (textPromtpay == null) {
        break missingId;
      }

      id = R.id.textSCB;
      TextView textSCB = rootView.findViewById(R.id.textSCB);
      if (textSCB == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(R.id.textView51);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.view6;
      // Typed as a plain View, so any widget with id view6 passes this check.
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast of rootView to LinearLayout
      // happens here, after the child checks, so a wrong root type shows up only when every child
      // is present.
      return new PopupSelectPaymentMethodBinding((LinearLayout) rootView, buttonSubmit,
          descriptionAtome, descriptionQrCode, iconAirPay, iconAtome, iconBangkok, iconCitiBank,
          iconKTC, iconKrungSri, iconMyPayment, iconPromtpay, iconSCB, imageAtome, layoutAtome,
          layoutCard, layoutQrCode, layoutShopeePay, recyclerViewCard, submitCreditDebitCard,
          textAirPay, textAtome, textBangkok, textCitiBank, textDescriptionAtome,
          textDescriptionQrCode, textKTC, textKrungSri, textMyPayment, textPromtpay, textSCB,
          textView51, view6);
    }
    // getResourceName gives the qualified form package:type/entry. For example, a missing textSCB
    // yields a name ending in :id/textSCB, which makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at binding time, not later when
    // one of its fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
