/*
 * Exposes typed references to the views of view_holder_list_my_card, whose root is a
 * ConstraintLayout. inflate builds the tree and optionally attaches it, then bind looks up ten
 * children by ID in order and throws naming the first absent one. Of the eleven fields besides
 * rootView, layoutCardList is not looked up: it is the root view itself, so it and rootView are
 * the same object. One field also differs from its ID name: iconBank is found under
 * icon_BankCheckout.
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

public final class ViewHolderListMyCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout buttonDelete;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView defaultCard;

  /**
   * Filled from the view with ID icon_BankCheckout, not an ID named iconBank, so that layout ID is
   * the one bind depends on.
   */
  @NonNull
  public final ImageView iconBank;

  @NonNull
  public final ImageView imageViewDelete;

  /**
   * Same object as rootView, since bind takes the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout layoutCardList;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View marginBottom;

  public ViewHolderListMyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankName, @NonNull ConstraintLayout buttonDelete,
      @NonNull TextView cardName, @NonNull TextView cardNumber, @NonNull TextView defaultCard,
      @NonNull ImageView iconBank, @NonNull ImageView imageViewDelete,
      @NonNull ConstraintLayout layoutCardList, @NonNull View lineEnd,
      @NonNull LinearLayout linearLayout, @NonNull View marginBottom) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.buttonDelete = buttonDelete;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.defaultCard = defaultCard;
    this.iconBank = iconBank;
    this.imageViewDelete = imageViewDelete;
    this.layoutCardList = layoutCardList;
    this.lineEnd = lineEnd;
    this.linearLayout = linearLayout;
    this.marginBottom = marginBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. parent, when non-null, contributes layout params
    // only.
    View root = inflater.inflate(R.layout.view_holder_list_my_card, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the inflated root: it supplies both rootView and layoutCardList and must
   * be a ConstraintLayout.
   */
  @NonNull
  public static ViewHolderListMyCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being fetched, so a break leaves the missing view's
    // ID for the message. All later lookups are skipped.
    missingId: {
      id = R.id.bankName;
      TextView bankName = (TextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      ConstraintLayout buttonDelete = (ConstraintLayout) rootView.findViewById(id);
      if (buttonDelete == null) {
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

      id = R.id.defaultCard;
      TextView defaultCard = (TextView) rootView.findViewById(id);
      if (defaultCard == null) {
        break missingId;
      }

      // The ID here is icon_BankCheckout, so a missing view is reported under that name rather
      // than iconBank.
      id = R.id.icon_BankCheckout;
      ImageView iconBank = (ImageView) rootView.findViewById(id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = (ImageView) rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so no null check is needed. A root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutCardList = (ConstraintLayout) rootView;

      id = R.id.lineEnd;
      // lineEnd, like marginBottom, stays a plain View, so any view type with these IDs passes.
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.marginBottom;
      View marginBottom = rootView.findViewById(id);
      if (marginBottom == null) {
        break missingId;
      }

      return new ViewHolderListMyCardBinding((ConstraintLayout) rootView, bankName, buttonDelete,
          cardName, cardNumber, defaultCard, iconBank, imageViewDelete, layoutCardList, lineEnd,
          linearLayout, marginBottom);
    }
    // Only reached after a break. getResourceName turns the failing ID into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
