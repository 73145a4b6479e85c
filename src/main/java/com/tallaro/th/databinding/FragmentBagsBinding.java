/*
 * Holds typed references to the views of the fragment_bags layout, so calling code reads them as
 * fields instead of looking each one up. Either inflate overload creates the view tree and hands
 * it to bind. bind finds 32 child views by ID, stops at the first one that is absent, and passes
 * them with the root to the constructor. A caller that already has the tree can call bind
 * directly. The root is stored twice, as rootView and as mainLayout, so both fields point at the
 * same ConstraintLayout, and every field is final and set once.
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
import com.tallaro.th.ui.bags.PopupAnimationFreeGift;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentBagsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind passes the same view for
   * mainLayout, so the two fields are one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtons;

  @NonNull
  public final TextView actionDetail;

  @NonNull
  public final ConstraintLayout actionHeader;

  @NonNull
  public final RecyclerView actionItems;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final LinearLayout alertSpendPromotion;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonMoveToWishList;

  @NonNull
  public final ConstraintLayout buttonSecureCheckout;

  @NonNull
  public final TextView buttonShowNow;

  @NonNull
  public final TextView buyMoreGetFreeGift;

  @NonNull
  public final ConstraintLayout enbActionController;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final ImageView iconEmptyBag;

  @NonNull
  public final ImageView iconTag;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ConstraintLayout layoutBagSpendPromotion;

  /**
   * Not found by ID: bind casts the root itself into this field, so it duplicates rootView rather
   * than naming a child view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final PopupAnimationFreeGift mainPopupAnimationFreeGift;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final TextView promotionSize;

  @NonNull
  public final RecyclerView recyclerViewBag;

  @NonNull
  public final ConstraintLayout summaryBottom;

  @NonNull
  public final TextView textAlertFreeItem;

  @NonNull
  public final TextView textBagIsEmpty;

  @NonNull
  public final TextView textStartBrowsing;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ConstraintLayout viewBagEmpty;

  @NonNull
  public final ConstraintLayout viewMorePotentials;

  @NonNull
  public final ConstraintLayout viewShoppingBag;

  @NonNull
  public final ConstraintLayout viewTotalCheckout;

  /**
   * Stores each argument unchanged and runs no lookups or checks of its own. A caller building a
   * binding by hand must supply every view; bind supplies the root for both rootView and
   * mainLayout.
   */
  public FragmentBagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtons, @NonNull TextView actionDetail,
      @NonNull ConstraintLayout actionHeader, @NonNull RecyclerView actionItems,
      @NonNull TextView actionTitle, @NonNull LinearLayout alertSpendPromotion,
      @NonNull TextView buttonDelete, @NonNull TextView buttonMoveToWishList,
      @NonNull ConstraintLayout buttonSecureCheckout, @NonNull TextView buttonShowNow,
      @NonNull TextView buyMoreGetFreeGift, @NonNull ConstraintLayout enbActionController,
      @NonNull TextView freeShipping, @NonNull ImageView iconArrowRight,
      @NonNull ImageView iconEmptyBag, @NonNull ImageView iconTag,
      @NonNull LinearLayout layoutAlert, @NonNull ConstraintLayout layoutBagSpendPromotion,
      @NonNull ConstraintLayout mainLayout,
      @NonNull PopupAnimationFreeGift mainPopupAnimationFreeGift,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar, @NonNull TextView promotionSize,
      @NonNull RecyclerView recyclerViewBag, @NonNull ConstraintLayout summaryBottom,
      @NonNull TextView textAlertFreeItem, @NonNull TextView textBagIsEmpty,
      @NonNull TextView textStartBrowsing, @NonNull TextView textTotal,
      @NonNull TextView totalAmount, @NonNull ConstraintLayout viewBagEmpty,
      @NonNull ConstraintLayout viewMorePotentials, @NonNull ConstraintLayout viewShoppingBag,
      @NonNull ConstraintLayout viewTotalCheckout) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.actionDetail = actionDetail;
    this.actionHeader = actionHeader;
    this.actionItems = actionItems;
    this.actionTitle = actionTitle;
    this.alertSpendPromotion = alertSpendPromotion;
    this.buttonDelete = buttonDelete;
    this.buttonMoveToWishList = buttonMoveToWishList;
    this.buttonSecureCheckout = buttonSecureCheckout;
    this.buttonShowNow = buttonShowNow;
    this.buyMoreGetFreeGift = buyMoreGetFreeGift;
    this.enbActionController = enbActionController;
    this.freeShipping = freeShipping;
    this.iconArrowRight = iconArrowRight;
    this.iconEmptyBag = iconEmptyBag;
    this.iconTag = iconTag;
    this.layoutAlert = layoutAlert;
    this.layoutBagSpendPromotion = layoutBagSpendPromotion;
    this.mainLayout = mainLayout;
    this.mainPopupAnimationFreeGift = mainPopupAnimationFreeGift;
    this.newTopNavigationBar = newTopNavigationBar;
    this.promotionSize = promotionSize;
    this.recyclerViewBag = recyclerViewBag;
    this.summaryBottom = summaryBottom;
    this.textAlertFreeItem = textAlertFreeItem;
    this.textBagIsEmpty = textBagIsEmpty;
    this.textStartBrowsing = textStartBrowsing;
    this.textTotal = textTotal;
    this.totalAmount = totalAmount;
    this.viewBagEmpty = viewBagEmpty;
    this.viewMorePotentials = viewMorePotentials;
    this.viewShoppingBag = viewShoppingBag;
    this.viewTotalCheckout = viewTotalCheckout;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree with no parent, so the inflater has no container to generate
   * LayoutParams for the root from its layout attributes.
   */
  @NonNull
  public static FragmentBagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's LayoutParams. Passing
   * attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentBagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than parent. Attaching
    // is done separately below, so bind always receives the new root.
    View root = inflater.inflate(R.layout.fragment_bags, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, with the layout parameters already set by the
      // inflate call above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in a fixed order. The first lookup that returns null ends the walk and
   * is reported by name, so a layout missing several views reports only the earliest one in this
   * order.
   */
  @NonNull
  public static FragmentBagsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and names the view
    // that was not found.
    int id;
    // A break leaves this block early, skips the return at its end and lands on the error path
    // below it.
    missingId: {
      // Each step sets id before the lookup, which lets the error path name the exact missing
      // view. findViewById searches rootView and its descendants. A view of the wrong class under
      // this ID fails with ClassCastException at the assignment, not on the missing-view path.
      id = R.id.action_buttons;
      ConstraintLayout actionButtons = rootView.findViewById(id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.action_detail;
      TextView actionDetail = rootView.findViewById(id);
      if (actionDetail == null) {
        break missingId;
      }

      id = R.id.action_header;
      ConstraintLayout actionHeader = rootView.findViewById(id);
      if (actionHeader == null) {
        break missingId;
      }

      id = R.id.action_items;
      RecyclerView actionItems = rootView.findViewById(id);
      if (actionItems == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.alertSpendPromotion;
      LinearLayout alertSpendPromotion = rootView.findViewById(id);
      if (alertSpendPromotion == null) {
        break missingId;
      }

      id = R.id.button_delete;
      TextView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_move_to_wish_list;
      TextView buttonMoveToWishList = rootView.findViewById(id);
      if (buttonMoveToWishList == null) {
        break missingId;
      }

      id = R.id.button_secure_checkout;
      ConstraintLayout buttonSecureCheckout = rootView.findViewById(id);
      if (buttonSecureCheckout == null) {
        break missingId;
      }

      id = R.id.button_show_now;
      TextView buttonShowNow = rootView.findViewById(id);
      if (buttonShowNow == null) {
        break missingId;
      }

      id = R.id.buy_more_get_free_gift;
      TextView buyMoreGetFreeGift = rootView.findViewById(id);
      if (buyMoreGetFreeGift == null) {
        break missingId;
      }

      id = R.id.enb_action_controller;
      ConstraintLayout enbActionController = rootView.findViewById(id);
      if (enbActionController == null) {
        break missingId;
      }

      id = R.id.freeShipping;
      TextView freeShipping = rootView.findViewById(id);
      if (freeShipping == null) {
        break missingId;
      }

      id = R.id.icon_arrow_right;
      ImageView iconArrowRight = rootView.findViewById(id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.icon_empty_bag;
      ImageView iconEmptyBag = rootView.findViewById(id);
      if (iconEmptyBag == null) {
        break missingId;
      }

      id = R.id.icon_tag;
      ImageView iconTag = rootView.findViewById(id);
      if (iconTag == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutBagSpendPromotion;
      ConstraintLayout layoutBagSpendPromotion = rootView.findViewById(id);
      if (layoutBagSpendPromotion == null) {
        break missingId;
      }

      // The root itself fills mainLayout. No ID is set and no null check runs, so a root of
      // another class throws ClassCastException here rather than the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mainPopupAnimationFreeGift;
      PopupAnimationFreeGift mainPopupAnimationFreeGift = rootView.findViewById(id);
      if (mainPopupAnimationFreeGift == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.promotion_size;
      TextView promotionSize = rootView.findViewById(id);
      if (promotionSize == null) {
        break missingId;
      }

      id = R.id.recyclerViewBag;
      RecyclerView recyclerViewBag = rootView.findViewById(id);
      if (recyclerViewBag == null) {
        break missingId;
      }

      id = R.id.summary_bottom;
      ConstraintLayout summaryBottom = rootView.findViewById(id);
      if (summaryBottom == null) {
        break missingId;
      }

      id = R.id.textAlertFreeItem;
      TextView textAlertFreeItem = rootView.findViewById(id);
      if (textAlertFreeItem == null) {
        break missingId;
      }

      id = R.id.text_bag_is_empty;
      TextView textBagIsEmpty = rootView.findViewById(id);
      if (textBagIsEmpty == null) {
        break missingId;
      }

      id = R.id.text_start_browsing;
      TextView textStartBrowsing = rootView.findViewById(id);
      if (textStartBrowsing == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.view_bag_empty;
      ConstraintLayout viewBagEmpty = rootView.findViewById(id);
      if (viewBagEmpty == null) {
        break missingId;
      }

      id = R.id.view_more_potentials;
      ConstraintLayout viewMorePotentials = rootView.findViewById(id);
      if (viewMorePotentials == null) {
        break missingId;
      }

      id = R.id.view_shopping_bag;
      ConstraintLayout viewShoppingBag = rootView.findViewById(id);
      if (viewShoppingBag == null) {
        break missingId;
      }

      id = R.id.view_total_checkout;
      ConstraintLayout viewTotalCheckout = rootView.findViewById(id);
      if (viewTotalCheckout == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root is cast again for rootView and also
      // passed as mainLayout.
      return new FragmentBagsBinding((ConstraintLayout) rootView, actionButtons, actionDetail,
          actionHeader, actionItems, actionTitle, alertSpendPromotion, buttonDelete,
          buttonMoveToWishList, buttonSecureCheckout, buttonShowNow, buyMoreGetFreeGift,
          enbActionController, freeShipping, iconArrowRight, iconEmptyBag, iconTag, layoutAlert,
          layoutBagSpendPromotion, mainLayout, mainPopupAnimationFreeGift, newTopNavigationBar,
          promotionSize, recyclerViewBag, summaryBottom, textAlertFreeItem, textBagIsEmpty,
          textStartBrowsing, textTotal, totalAmount, viewBagEmpty, viewMorePotentials,
          viewShoppingBag, viewTotalCheckout);
    }
    // Turns the integer ID into its resource name. For example, if action_buttons is found but
    // action_detail is not, id still holds R.id.action_detail and the message ends with a name of
    // the form package:id/action_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an exception at bind time instead of as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
