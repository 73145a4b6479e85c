/*
 * Binds the free-gift promotion popup layout, a LinearLayout root holding thirteen required
 * children: ImageView and TextView widgets, a ConstraintLayout, a RecyclerView and two plain
 * views. inflate creates R.layout.fragment_promotion_popup_free_gift, attaches it only on request,
 * and passes the root to bind. bind resolves each child by id in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id not found. One lookup takes its id from com.appsflyer.R instead of the app's own R class.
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

public final class FragmentPromotionPopupFreeGiftBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts to LinearLayout, so the layout's top element has to
   * be one.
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
  public final RecyclerView recyclerSelectFreeGiftPromotion;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textNextSelectFreeGift;

  @NonNull
  public final TextView title;

  /**
   * view13 and view15 are typed as plain View, so any widget class carrying those ids satisfies
   * bind.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View view15;

  public FragmentPromotionPopupFreeGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClose, @NonNull TextView buttonName,
      @NonNull ImageView checkNotAcceptPromotion, @NonNull TextView currentQuantity,
      @NonNull ConstraintLayout layoutCurrentQuantityItem, @NonNull TextView maxQuantity,
      @NonNull RecyclerView recyclerSelectFreeGiftPromotion, @NonNull TextView subTitle,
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
    this.recyclerSelectFreeGiftPromotion = recyclerSelectFreeGiftPromotion;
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

  @NonNull
  public static FragmentPromotionPopupFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPopupFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets matching layout params; attaching is done by hand
    // below, so bind always receives the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_promotion_popup_free_gift, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionPopupFreeGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // The break jumps past the return, keeping in id the last id tried. For example, a missing
    // maxQuantity leaves id equal to R.id.maxQuantity and skips the six lookups after it.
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

      id = R.id.checkNotAcceptPromotion;
      ImageView checkNotAcceptPromotion = rootView.findViewById(id);
      if (checkNotAcceptPromotion == null) {
        break missingId;
      }

      id = R.id.currentQuantity;
      TextView currentQuantity = rootView.findViewById(id);
      if (currentQuantity == null) {
        break missingId;
      }

      id = R.id.layoutCurrentQuantityItem;
      ConstraintLayout layoutCurrentQuantityItem = rootView.findViewById(id);
      if (layoutCurrentQuantityItem == null) {
        break missingId;
      }

      id = R.id.maxQuantity;
      TextView maxQuantity = rootView.findViewById(id);
      if (maxQuantity == null) {
        break missingId;
      }

      id = R.id.recyclerSelectFreeGiftPromotion;
      RecyclerView recyclerSelectFreeGiftPromotion = rootView.findViewById(id);
      if (recyclerSelectFreeGiftPromotion == null) {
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

      // This id comes from com.appsflyer.R, not com.tallaro.th.R; findViewById compares plain
      // integers, so the lookup succeeds only if the layout has a view whose id equals that value.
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

      // The LinearLayout cast throws ClassCastException when bind is handed a view of another
      // type.
      return new FragmentPromotionPopupFreeGiftBinding((LinearLayout) rootView, buttonBack,
          buttonClose, buttonName, checkNotAcceptPromotion, currentQuantity,
          layoutCurrentQuantityItem, maxQuantity, recyclerSelectFreeGiftPromotion, subTitle,
          textNextSelectFreeGift, title, view13, view15);
    }
    // getResourceName resolves the integer id to its full resource name in package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
