/*
 * Binds the activity_card_detail layout to typed fields for its card text views, icon, save
 * button, default-card switch and navigation bar. inflate creates the view tree from the layout
 * and passes its root to bind. bind resolves fifteen children by id in a fixed order and hands
 * them, with the root cast to ConstraintLayout, to the constructor. Any child that is not found
 * ends the search and raises a NullPointerException naming that id, so no instance is created with
 * a partial set of views.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardName;

  /**
   * The four cardNumber fields are separate views, each with its own id, and bind checks them in
   * order from 1 to 4.
   */
  @NonNull
  public final TextView cardNumber1;

  @NonNull
  public final TextView cardNumber2;

  @NonNull
  public final TextView cardNumber3;

  @NonNull
  public final TextView cardNumber4;

  @NonNull
  public final TextView cardholderName;

  @NonNull
  public final TextView defaultCard;

  @NonNull
  public final TextView expiresDate;

  @NonNull
  public final ImageView iconBank;

  @NonNull
  public final Button layoutButtonSave;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final SwitchCompat switchButtonDefaultCard;

  @NonNull
  public final TextView textView15;

  /**
   * Assigns references only; it performs no lookups or null checks, so all validation lives in
   * bind.
   */
  public ActivityCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankName, @NonNull TextView cardName, @NonNull TextView cardNumber1,
      @NonNull TextView cardNumber2, @NonNull TextView cardNumber3, @NonNull TextView cardNumber4,
      @NonNull TextView cardholderName, @NonNull TextView defaultCard,
      @NonNull TextView expiresDate, @NonNull ImageView iconBank, @NonNull Button layoutButtonSave,
      @NonNull ConstraintLayout layoutCard, @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull SwitchCompat switchButtonDefaultCard, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.cardName = cardName;
    this.cardNumber1 = cardNumber1;
    this.cardNumber2 = cardNumber2;
    this.cardNumber3 = cardNumber3;
    this.cardNumber4 = cardNumber4;
    this.cardholderName = cardholderName;
    this.defaultCard = defaultCard;
    this.expiresDate = expiresDate;
    this.iconBank = iconBank;
    this.layoutButtonSave = layoutButtonSave;
    this.layoutCard = layoutCard;
    this.newTopNavigationBar = newTopNavigationBar;
    this.switchButtonDefaultCard = switchButtonDefaultCard;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned View is the layout root that bind expects.
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null wins. If cardNumber3 and textView15 were both
    // missing, the break happens at cardNumber3, the fifth lookup, and textView15 is never
    // searched.
    missingId: {
      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber1;
      TextView cardNumber1 = rootView.findViewById(id);
      if (cardNumber1 == null) {
        break missingId;
      }

      id = R.id.cardNumber2;
      TextView cardNumber2 = rootView.findViewById(id);
      if (cardNumber2 == null) {
        break missingId;
      }

      id = R.id.cardNumber3;
      TextView cardNumber3 = rootView.findViewById(id);
      if (cardNumber3 == null) {
        break missingId;
      }

      id = R.id.cardNumber4;
      TextView cardNumber4 = rootView.findViewById(id);
      if (cardNumber4 == null) {
        break missingId;
      }

      id = R.id.cardholderName;
      TextView cardholderName = rootView.findViewById(id);
      if (cardholderName == null) {
        break missingId;
      }

      id = R.id.defaultCard;
      TextView defaultCard = rootView.findViewById(id);
      if (defaultCard == null) {
        break missingId;
      }

      id = R.id.expiresDate;
      TextView expiresDate = rootView.findViewById(id);
      if (expiresDate == null) {
        break missingId;
      }

      id = R.id.iconBank;
      ImageView iconBank = rootView.findViewById(id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.layoutButtonSave;
      Button layoutButtonSave = rootView.findViewById(id);
      if (layoutButtonSave == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.switchButtonDefaultCard;
      SwitchCompat switchButtonDefaultCard = rootView.findViewById(id);
      if (switchButtonDefaultCard == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // Unlike the other fields, the root is not checked by id. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityCardDetailBinding((ConstraintLayout) rootView, bankName, cardName,
          cardNumber1, cardNumber2, cardNumber3, cardNumber4, cardholderName, defaultCard,
          expiresDate, iconBank, layoutButtonSave, layoutCard, newTopNavigationBar,
          switchButtonDefaultCard, textView15);
    }
    // Only reachable through a break, when id holds the id of the failed lookup. getResourceName
    // maps it back to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
