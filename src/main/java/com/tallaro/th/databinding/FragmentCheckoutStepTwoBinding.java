/*
 * Holds typed references to the views of the fragment_checkout_step_two layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads end in bind. bind looks up
 * each required view by id in a fixed order, stops at the first one that is absent and throws with
 * that view's resource name. Otherwise it passes every found view to the constructor. The root
 * must be a ConstraintLayout, because bind casts it before construction. Each field is final and
 * set once, so a binding instance stays tied to the one view tree it was bound against.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

/**
 * Every public field is final and assigned only in the constructor, so pointing a binding at a
 * different view tree needs a fresh inflate or bind. Holding the binding object keeps that tree's
 * views reachable for as long as it is held.
 */
public final class FragmentCheckoutStepTwoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned unchanged by getRoot. bind fills it by casting the view it was
   * given, so it is that same object rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDetailBilling;

  @NonNull
  public final TextView addressDetailShipping;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bankName;

  /**
   * Both buttons are typed as ConstraintLayout containers, not as Button, so only View and
   * ViewGroup methods are available on them through this binding.
   */
  @NonNull
  public final ConstraintLayout buttonBack;

  @NonNull
  public final ConstraintLayout buttonPlaceOrder;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView couponDiscount;

  /**
   * These detail and layout containers are held as ConstraintLayout, the same class bind requires
   * of the root.
   */
  @NonNull
  public final ConstraintLayout detailAddressBilling;

  @NonNull
  public final ConstraintLayout detailAddressShipping;

  @NonNull
  public final ConstraintLayout detailPaymentMethod;

  @NonNull
  public final ConstraintLayout detailflatRateLayout;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final ConstraintLayout layoutBilling;

  @NonNull
  public final ConstraintLayout layoutHeaderItemInOrder;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutProcessing;

  @NonNull
  public final ConstraintLayout layoutShipping;

  @NonNull
  public final ConstraintLayout layoutShippingMethod;

  /**
   * Typed as plain View, so its lookup in bind accepts a view of any class with this id.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final TextView paymentMethodType;

  @NonNull
  public final TextView phoneBilling;

  @NonNull
  public final TextView phoneShipping;

  @NonNull
  public final TextView promotionDiscount;

  /**
   * Declared as RecyclerView, so if the layout puts another view class under this id, bind's
   * lookup fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RecyclerView recyclerViewItemsInOrder;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final TextView shippingFee;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView shippingTime;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView taxInvoiceForCheckoutTextView;

  @NonNull
  public final TextView taxInvoiceTitleForCheckoutTextView;

  /**
   * The numbered fields keep their layout ids as names, and bind looks each one up under the id of
   * the same name.
   */
  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalEarnPoint;

  @NonNull
  public final TextView totalSummary;

  @NonNull
  public final TextView userNameBilling;

  @NonNull
  public final TextView userNameShipping;

  /**
   * Like lineEnd, held as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view8;

  public FragmentCheckoutStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDetailBilling, @NonNull TextView addressDetailShipping,
      @NonNull ImageView arrowNext, @NonNull TextView back, @NonNull TextView bankName,
      @NonNull ConstraintLayout buttonBack, @NonNull ConstraintLayout buttonPlaceOrder,
      @NonNull TextView cardNumber, @NonNull TextView couponDiscount,
      @NonNull ConstraintLayout detailAddressBilling,
      @NonNull ConstraintLayout detailAddressShipping,
      @NonNull ConstraintLayout detailPaymentMethod,
      @NonNull ConstraintLayout detailflatRateLayout, @NonNull ConstraintLayout footer,
      @NonNull TextView itemSize, @NonNull ConstraintLayout layoutBilling,
      @NonNull ConstraintLayout layoutHeaderItemInOrder,
      @NonNull ConstraintLayout layoutPaymentMethod, @NonNull ConstraintLayout layoutProcessing,
      @NonNull ConstraintLayout layoutShipping, @NonNull ConstraintLayout layoutShippingMethod,
      @NonNull View lineEnd, @NonNull TextView paymentMethodType, @NonNull TextView phoneBilling,
      @NonNull TextView phoneShipping, @NonNull TextView promotionDiscount,
      @NonNull RecyclerView recyclerViewItemsInOrder, @NonNull TextView retailPrice,
      @NonNull TextView shippingFee, @NonNull TextView shippingName,
      @NonNull TextView shippingPrice, @NonNull TextView shippingTime, @NonNull TextView subTotal,
      @NonNull TextView taxInvoiceForCheckoutTextView,
      @NonNull TextView taxInvoiceTitleForCheckoutTextView, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView61, @NonNull TextView textView63,
      @NonNull TextView total, @NonNull TextView totalEarnPoint, @NonNull TextView totalSummary,
      @NonNull TextView userNameBilling, @NonNull TextView userNameShipping,
      @NonNull View view8) {
    this.rootView = rootView;
    this.addressDetailBilling = addressDetailBilling;
    this.addressDetailShipping = addressDetailShipping;
    this.arrowNext = arrowNext;
    this.back = back;
    this.bankName = bankName;
    this.buttonBack = buttonBack;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.cardNumber = cardNumber;
    this.couponDiscount = couponDiscount;
    this.detailAddressBilling = detailAddressBilling;
    this.detailAddressShipping = detailAddressShipping;
    this.detailPaymentMethod = detailPaymentMethod;
    this.detailflatRateLayout = detailflatRateLayout;
    this.footer = footer;
    this.itemSize = itemSize;
    this.layoutBilling = layoutBilling;
    this.layoutHeaderItemInOrder = layoutHeaderItemInOrder;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutProcessing = layoutProcessing;
    this.layoutShipping = layoutShipping;
    this.layoutShippingMethod = layoutShippingMethod;
    this.lineEnd = lineEnd;
    this.paymentMethodType = paymentMethodType;
    this.phoneBilling = phoneBilling;
    this.phoneShipping = phoneShipping;
    this.promotionDiscount = promotionDiscount;
    this.recyclerViewItemsInOrder = recyclerViewItemsInOrder;
    this.retailPrice = retailPrice;
    this.shippingFee = shippingFee;
    this.shippingName = shippingName;
    this.shippingPrice = shippingPrice;
    this.shippingTime = shippingTime;
    this.subTotal = subTotal;
    this.taxInvoiceForCheckoutTextView = taxInvoiceForCheckoutTextView;
    this.taxInvoiceTitleForCheckoutTextView = taxInvoiceTitleForCheckoutTextView;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.total = total;
    this.totalEarnPoint = totalEarnPoint;
    this.totalSummary = totalSummary;
    this.userNameBilling = userNameBilling;
    this.userNameShipping = userNameShipping;
    this.view8 = view8;
  }

  /**
   * Returns the rootView passed to the constructor, the same object bind received, so attaching it
   * to a window attaches every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params generated from a
   * parent. Callers that need layout_ attributes on the root honoured should use the
   * three-argument overload with a parent.
   */
  @NonNull
  public static FragmentCheckoutStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater from returning the parent instead of the new root.
    // bind must receive the layout root, both to search its subtree and to cast it to
    // ConstraintLayout. When parent is non-null, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_checkout_step_two, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutStepTwoBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor call. Falling
    // out of the block is the only way to reach the throw at its end, and id then still holds the
    // id whose lookup failed.
    missingId: {
      // id is assigned before every lookup and never after, which is what lets the code after the
      // block name the failing view. A new lookup added without first setting id would report the
      // previous view's id instead.
      id = R.id.addressDetailBilling;
      // findViewById is generic over the result type, so the assignment casts. A view with this id
      // but an incompatible class throws ClassCastException here, not the missing-view exception.
      // The search covers rootView itself and its descendants; with duplicate ids, whichever match
      // findViewById returns first is bound.
      TextView addressDetailBilling = rootView.findViewById(id);
      if (addressDetailBilling == null) {
        break missingId;
      }

      id = R.id.addressDetailShipping;
      TextView addressDetailShipping = rootView.findViewById(id);
      if (addressDetailShipping == null) {
        break missingId;
      }

      // The resource id is arrow_next while the field is arrowNext, so a missing-view message for
      // this lookup names arrow_next.
      id = R.id.arrow_next;
      ImageView arrowNext = rootView.findViewById(id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ConstraintLayout buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonPlaceOrder;
      ConstraintLayout buttonPlaceOrder = rootView.findViewById(id);
      if (buttonPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      TextView couponDiscount = rootView.findViewById(id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.detailAddressBilling;
      ConstraintLayout detailAddressBilling = rootView.findViewById(id);
      if (detailAddressBilling == null) {
        break missingId;
      }

      id = R.id.detailAddressShipping;
      ConstraintLayout detailAddressShipping = rootView.findViewById(id);
      if (detailAddressShipping == null) {
        break missingId;
      }

      id = R.id.detailPaymentMethod;
      ConstraintLayout detailPaymentMethod = rootView.findViewById(id);
      if (detailPaymentMethod == null) {
        break missingId;
      }

      id = R.id.detailflatRateLayout;
      ConstraintLayout detailflatRateLayout = rootView.findViewById(id);
      if (detailflatRateLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.itemSize;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.layoutBilling;
      ConstraintLayout layoutBilling = rootView.findViewById(id);
      if (layoutBilling == null) {
        break missingId;
      }

      id = R.id.layoutHeaderItemInOrder;
      ConstraintLayout layoutHeaderItemInOrder = rootView.findViewById(id);
      if (layoutHeaderItemInOrder == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = rootView.findViewById(id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutProcessing;
      ConstraintLayout layoutProcessing = rootView.findViewById(id);
      if (layoutProcessing == null) {
        break missingId;
      }

      id = R.id.layoutShipping;
      ConstraintLayout layoutShipping = rootView.findViewById(id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.layoutShippingMethod;
      ConstraintLayout layoutShippingMethod = rootView.findViewById(id);
      if (layoutShippingMethod == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.paymentMethodType;
      TextView paymentMethodType = rootView.findViewById(id);
      if (paymentMethodType == null) {
        break missingId;
      }

      id = R.id.phoneBilling;
      TextView phoneBilling = rootView.findViewById(id);
      if (phoneBilling == null) {
        break missingId;
      }

      id = R.id.phoneShipping;
      TextView phoneShipping = rootView.findViewById(id);
      if (phoneShipping == null) {
        break missingId;
      }

      id = R.id.promotionDiscount;
      TextView promotionDiscount = rootView.findViewById(id);
      if (promotionDiscount == null) {
        break missingId;
      }

      id = R.id.recyclerViewItemsInOrder;
      RecyclerView recyclerViewItemsInOrder = rootView.findViewById(id);
      if (recyclerViewItemsInOrder == null) {
        break missingId;
      }

      id = R.id.retailPrice;
      TextView retailPrice = rootView.findViewById(id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.shippingFee;
      TextView shippingFee = rootView.findViewById(id);
      if (shippingFee == null) {
        break missingId;
      }

      id = R.id.shippingName;
      TextView shippingName = rootView.findViewById(id);
      if (shippingName == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = rootView.findViewById(id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = R.id.shippingTime;
      TextView shippingTime = rootView.findViewById(id);
      if (shippingTime == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = rootView.findViewById(id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.taxInvoiceForCheckoutTextView;
      TextView taxInvoiceForCheckoutTextView = rootView.findViewById(id);
      if (taxInvoiceForCheckoutTextView == null) {
        break missingId;
      }

      id = R.id.taxInvoiceTitleForCheckoutTextView;
      TextView taxInvoiceTitleForCheckoutTextView = rootView.findViewById(id);
      if (taxInvoiceTitleForCheckoutTextView == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if both textView33 and total were absent,
      // textView33 is checked first, so the message names textView33 and total is never looked up.
      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalEarnPoint;
      TextView totalEarnPoint = rootView.findViewById(id);
      if (totalEarnPoint == null) {
        break missingId;
      }

      id = R.id.totalSummary;
      TextView totalSummary = rootView.findViewById(id);
      if (totalSummary == null) {
        break missingId;
      }

      id = R.id.userNameBilling;
      TextView userNameBilling = rootView.findViewById(id);
      if (userNameBilling == null) {
        break missingId;
      }

      id = R.id.userNameShipping;
      TextView userNameShipping = rootView.findViewById(id);
      if (userNameShipping == null) {
        break missingId;
      }

      // This is the last required lookup; only when it also succeeds does control reach the
      // constructor call.
      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another class makes bind
      // throw ClassCastException even after every child lookup has succeeded.
      return new FragmentCheckoutStepTwoBinding((ConstraintLayout) rootView, addressDetailBilling,
          addressDetailShipping, arrowNext, back, bankName, buttonBack, buttonPlaceOrder, cardNumber,
          couponDiscount, detailAddressBilling, detailAddressShipping, detailPaymentMethod,
          detailflatRateLayout, footer, itemSize, layoutBilling, layoutHeaderItemInOrder,
          layoutPaymentMethod, layoutProcessing, layoutShipping, layoutShippingMethod, lineEnd,
          paymentMethodType, phoneBilling, phoneShipping, promotionDiscount,
          recyclerViewItemsInOrder, retailPrice, shippingFee, shippingName, shippingPrice,
          shippingTime, subTotal, taxInvoiceForCheckoutTextView, taxInvoiceTitleForCheckoutTextView,
          textView33, textView34, textView35, textView36, textView37, textView38, textView39,
          textView53, textView54, textView55, textView56, textView61, textView63, total,
          totalEarnPoint, totalSummary, userNameBilling, userNameShipping, view8);
    }
    // Resources.getResourceName gives the id as package:type/entry, so a missing footer view
    // yields a message ending in :id/footer after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null keeps the method's @NonNull result
    // true, so callers only ever see a binding whose every field is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
