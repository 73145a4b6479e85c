/*
 * Holds typed references to the thirteen child views of view_holder_list_my_card_payment under a
 * LinearLayout root, among them two RadioButtons and two ConstraintLayout sections. inflate
 * creates the tree, adds it to a parent only on request, and calls bind. bind looks up every child
 * by ID in declaration order, stops at the first absent one and throws with its resource name, and
 * otherwise passes them all to the constructor. Every field other than rootView comes from a
 * lookup, and each is final, so the binding reflects only the tree bind was given.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderListMyCardPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final LinearLayout detailCard;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout layoutCardNumber;

  @NonNull
  public final ConstraintLayout layoutNewCard;

  @NonNull
  public final ConstraintLayout layoutOldCard;

  /**
   * bind requires both RadioButton IDs. A view of another class under either ID throws
   * ClassCastException during binding.
   */
  @NonNull
  public final RadioButton newCardCheck;

  @NonNull
  public final RadioButton oldCardCheckMyCard;

  @NonNull
  public final TextView returnPrice;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ViewHolderListMyCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankName, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull LinearLayout detailCard, @NonNull ImageView imageView1,
      @NonNull LinearLayout layoutCardNumber, @NonNull ConstraintLayout layoutNewCard,
      @NonNull ConstraintLayout layoutOldCard, @NonNull RadioButton newCardCheck,
      @NonNull RadioButton oldCardCheckMyCard, @NonNull TextView returnPrice,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.detailCard = detailCard;
    this.imageView1 = imageView1;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutNewCard = layoutNewCard;
    this.layoutOldCard = layoutOldCard;
    this.newCardCheck = newCardCheck;
    this.oldCardCheckMyCard = oldCardCheckMyCard;
    this.returnPrice = returnPrice;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListMyCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListMyCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root. parent only provides layout params.
    View root = inflater.inflate(R.layout.view_holder_list_my_card_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the layout root: it is cast to LinearLayout, and all thirteen IDs must be
   * found beneath it.
   */
  @NonNull
  public static ViewHolderListMyCardPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being looked up. When a lookup returns null, the break keeps that ID for
    // the error below and no later lookups run. For example, if layoutNewCard and textView2 are
    // both absent, the message names layoutNewCard because it is checked earlier.
    missingId: {
      id = R.id.bankName;
      TextView bankName = (TextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = (TextView) rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = (TextView) rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.detailCard;
      LinearLayout detailCard = (LinearLayout) rootView.findViewById(id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      LinearLayout layoutCardNumber = (LinearLayout) rootView.findViewById(id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutNewCard;
      ConstraintLayout layoutNewCard = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNewCard == null) {
        break missingId;
      }

      id = R.id.layoutOldCard;
      ConstraintLayout layoutOldCard = (ConstraintLayout) rootView.findViewById(id);
      if (layoutOldCard == null) {
        break missingId;
      }

      id = R.id.newCardCheck;
      // Throws ClassCastException if the view with this ID is not a RadioButton; a null result
      // still goes to the error path.
      RadioButton newCardCheck = (RadioButton) rootView.findViewById(id);
      if (newCardCheck == null) {
        break missingId;
      }

      id = R.id.oldCardCheckMyCard;
      RadioButton oldCardCheckMyCard = (RadioButton) rootView.findViewById(id);
      if (oldCardCheckMyCard == null) {
        break missingId;
      }

      id = R.id.returnPrice;
      TextView returnPrice = (TextView) rootView.findViewById(id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ViewHolderListMyCardPaymentBinding((LinearLayout) rootView, bankName, cardName,
          cardNumber, detailCard, imageView1, layoutCardNumber, layoutNewCard, layoutOldCard,
          newCardCheck, oldCardCheckMyCard, returnPrice, textView1, textView2);
    }
    // Reached only via a break. It converts the int ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
