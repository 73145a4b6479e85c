/*
 * Gives typed access to the views of the fragment_bag_have_promotion_gift layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload or pass an existing
 * root to bind, and both paths end in bind. bind looks up each of the thirteen child views by id
 * and hands them to the constructor. A missing view aborts with a NullPointerException naming the
 * absent id, so a binding returned by inflate or bind has every field set, and the instance keeps
 * no other state.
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

public final class FragmentBagHavePromotionGiftBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final ImageView checkNotAcceptPromotion;

  @NonNull
  public final TextView currentQuantity;

  @NonNull
  public final ConstraintLayout layoutCurrentQuantityItem;

  @NonNull
  public final TextView maxQuantity;

  @NonNull
  public final RecyclerView recyclerViewBagGiftPromotion;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textNextSelectFreeGift;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view13;

  @NonNull
  public final View view15;

  /**
   * Stores the references as given, with no null check of its own; the non-null guarantee comes
   * from bind, which calls this only after every lookup has succeeded.
   */
  public FragmentBagHavePromotionGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClose, @NonNull TextView buttonName,
      @NonNull ImageView checkNotAcceptPromotion, @NonNull TextView currentQuantity,
      @NonNull ConstraintLayout layoutCurrentQuantityItem, @NonNull TextView maxQuantity,
      @NonNull RecyclerView recyclerViewBagGiftPromotion, @NonNull TextView subTitle,
      @NonNull TextView textNextSelectFreeGift, @NonNull TextView title, @NonNull View view13,
      @NonNull View view15) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonName = buttonName;
    this.checkNotAcceptPromotion = checkNotAcceptPromotion;
    this.currentQuantity = currentQuantity;
    this.layoutCurrentQuantityItem = layoutCurrentQuantityItem;
    this.maxQuantity = maxQuantity;
    this.recyclerViewBagGiftPromotion = recyclerViewBagGiftPromotion;
    this.subTitle = subTitle;
    this.textNextSelectFreeGift = textNextSelectFreeGift;
    this.title = title;
    this.view13 = view13;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBagHavePromotionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagHavePromotionGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params and
    // the attach happens through addView below; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bag_have_promotion_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagHavePromotionGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so a break out of this labeled block
    // leaves id holding the first view not found. Checks run in field order, so when several views
    // are absent only the earliest is reported.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonName;
      TextView buttonName = rootView.findViewById(id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.check_not_accept_promotion;
      ImageView checkNotAcceptPromotion = rootView.findViewById(id);
      if (checkNotAcceptPromotion == null) {
        break missingId;
      }

      id = R.id.currentQuantity;
      TextView currentQuantity = rootView.findViewById(id);
      if (currentQuantity == null) {
        break missingId;
      }

      id = R.id.layout_current_quantity_item;
      ConstraintLayout layoutCurrentQuantityItem = rootView.findViewById(id);
      if (layoutCurrentQuantityItem == null) {
        break missingId;
      }

      id = R.id.maxQuantity;
      TextView maxQuantity = rootView.findViewById(id);
      if (maxQuantity == null) {
        break missingId;
      }

      id = R.id.recyclerViewBagGiftPromotion;
      RecyclerView recyclerViewBagGiftPromotion = rootView.findViewById(id);
      if (recyclerViewBagGiftPromotion == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textNextSelectFreeGift;
      TextView textNextSelectFreeGift = rootView.findViewById(id);
      if (textNextSelectFreeGift == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, even though every child lookup succeeded.
      return new FragmentBagHavePromotionGiftBinding((LinearLayout) rootView, buttonBack,
          buttonClose, buttonName, checkNotAcceptPromotion, currentQuantity,
          layoutCurrentQuantityItem, maxQuantity, recyclerViewBagGiftPromotion, subTitle,
          textNextSelectFreeGift, title, view13, view15);
    }
    // getResourceName turns the int id into a package:type/entry name, so if buttonBack is present
    // but buttonClose is absent, the message ends with ":id/buttonClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
