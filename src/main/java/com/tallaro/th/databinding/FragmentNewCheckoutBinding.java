/*
 * Binds the views of the layout resource fragment_new_checkout to typed, final fields, so callers
 * can reach each widget without their own findViewById calls. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind looks up every required child by its
 * R.id constant and passes the results, in one fixed order, to the constructor. bind fails fast:
 * the first lookup that returns null ends the search and throws a NullPointerException naming that
 * ID, so no binding is built with a null field. The resulting object only holds references and
 * adds no listeners, adapters or text.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomEdittextAnimation;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Holds one reference per bound view. Every field is public and final, set once in the constructor
 * and never reassigned, so a binding stays tied to the single view tree it was built from.
 * Inflating the layout again yields a new binding rather than updating this one.
 */
public final class FragmentNewCheckoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. When built through bind it is rootView
   * itself, cast to ConstraintLayout, so it is the same object as mainLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView addressDetailBilling;

  @NonNull
  public final TextView addressDetailShipping;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView buttonApply;

  /**
   * Typed ConstraintLayout rather than a button class. bind assigns whatever view carries
   * R.id.buttonBilling to a ConstraintLayout variable, so the layout must declare a
   * ConstraintLayout or a subclass there, or bind throws a ClassCastException. The same holds for
   * the other ConstraintLayout fields whose names begin with button.
   */
  @NonNull
  public final ConstraintLayout buttonBilling;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final ConstraintLayout buttonCoupon;

  @NonNull
  public final ConstraintLayout buttonItemInOrder;

  @NonNull
  public final ConstraintLayout buttonPaymentMethod;

  /**
   * buttonPlaceOrder is a plain TextView, so whatever view class the layout uses at this ID must
   * be a TextView or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final TextView buttonPlaceOrder;

  @NonNull
  public final ConstraintLayout buttonRedeemPoint;

  @NonNull
  public final ImageView buttonScan;

  @NonNull
  public final ConstraintLayout buttonShipping;

  @NonNull
  public final ConstraintLayout buttonShippingMethod;

  @NonNull
  public final TextView cardNumber;

  /**
   * Widget class from the com.rilixtech countrycodepicker library. bind requires the view at
   * R.id.ccp to be that class, and the binding does no setup on it.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * The binding neither reads nor sets the checked state, so the state is whatever the layout
   * declares until other code changes it.
   */
  @NonNull
  public final CheckBox checkBoxInvoice;

  @NonNull
  public final ConstraintLayout countDownFrame;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final ConstraintLayout detailAddressBilling;

  @NonNull
  public final ConstraintLayout detailAddressShipping;

  @NonNull
  public final ConstraintLayout detailPaymentMethod;

  @NonNull
  public final ConstraintLayout detailflatRateLayout;

  @NonNull
  public final EditText editTextEnterCoupon;

  /**
   * CustomEdittextAnimation is a project class. This field and firstName, lastName and phone keep
   * that exact type, so code that needs it can use it without a cast. A layout change to a plain
   * EditText at these IDs would break bind with a ClassCastException.
   */
  @NonNull
  public final CustomEdittextAnimation email;

  @NonNull
  public final TextView expireTimeWarning;

  @NonNull
  public final CustomEdittextAnimation firstName;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout forGuest;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final CustomEdittextAnimation lastName;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final LinearLayout layoutEnterCoupon;

  @NonNull
  public final ConstraintLayout layoutProcessing;

  /**
   * Unlike every other child field, mainLayout is not found by ID: bind sets it to the root view.
   * It and rootLayout therefore name one object, and a change made through either is seen through
   * both.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodType;

  @NonNull
  public final CustomEdittextAnimation phone;

  @NonNull
  public final TextView phoneBilling;

  @NonNull
  public final TextView phoneShipping;

  /**
   * The binding only stores this RecyclerView. Nothing here attaches an adapter or layout manager,
   * so that setup has to happen elsewhere before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewTagCashVoucher;

  @NonNull
  public final TextView redeemPoint;

  @NonNull
  public final ConstraintLayout sectionCashVoucher;

  @NonNull
  public final ConstraintLayout sectionCouponDiscount;

  @NonNull
  public final LinearLayout sectionEnterCashVoucher;

  @NonNull
  public final LinearLayout sectionNeedInvoice;

  @NonNull
  public final ConstraintLayout sectionPromoCode;

  @NonNull
  public final ConstraintLayout sectionPromotionDiscount;

  @NonNull
  public final ConstraintLayout sectionRedeemPoint;

  @NonNull
  public final ConstraintLayout sectionRetailPrice;

  @NonNull
  public final ConstraintLayout sectionShippingDiscount;

  @NonNull
  public final ConstraintLayout sectionShippingFree;

  @NonNull
  public final ConstraintLayout sectionSubtotal;

  /**
   * sectionSummary is a LinearLayout, while most section fields are ConstraintLayout. Changing a
   * container's class in the layout means changing the field, the constructor parameter and the
   * local variable in bind together.
   */
  @NonNull
  public final LinearLayout sectionSummary;

  @NonNull
  public final ConstraintLayout sectionTotalDiscount;

  @NonNull
  public final TextView selectBilling;

  @NonNull
  public final TextView selectShipping;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView shippingTime;

  @NonNull
  public final TextView summaryCashVoucher;

  @NonNull
  public final TextView summaryCouponDiscount;

  @NonNull
  public final TextView summaryItemInOrder;

  @NonNull
  public final TextView summaryPromoCode;

  @NonNull
  public final TextView summaryPromotionDiscount;

  @NonNull
  public final TextView summaryRedeemPoint;

  @NonNull
  public final TextView summaryRedeemPointCash;

  @NonNull
  public final TextView summaryRetailPrice;

  @NonNull
  public final TextView summaryShippingDiscount;

  @NonNull
  public final TextView summaryShippingFree;

  @NonNull
  public final TextView summarySubTotal;

  @NonNull
  public final TextView summaryTotal;

  @NonNull
  public final TextView summaryTotalDiscount;

  @NonNull
  public final EditText taxInvoice;

  @NonNull
  public final TextView textAlertFreeItem;

  /**
   * textView53 through textView61 are required like the rest: bind throws if any of their IDs is
   * absent from the layout.
   */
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
  public final TextView textViewCountry;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalEarnPoint;

  @NonNull
  public final TextView totalSummary;

  @NonNull
  public final TextView userNameBilling;

  @NonNull
  public final TextView userNameShipping;

  public FragmentNewCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDetailBilling, @NonNull TextView addressDetailShipping,
      @NonNull TextView bankName, @NonNull TextView buttonApply,
      @NonNull ConstraintLayout buttonBilling, @NonNull ImageView buttonClear,
      @NonNull ConstraintLayout buttonCoupon, @NonNull ConstraintLayout buttonItemInOrder,
      @NonNull ConstraintLayout buttonPaymentMethod, @NonNull TextView buttonPlaceOrder,
      @NonNull ConstraintLayout buttonRedeemPoint, @NonNull ImageView buttonScan,
      @NonNull ConstraintLayout buttonShipping, @NonNull ConstraintLayout buttonShippingMethod,
      @NonNull TextView cardNumber, @NonNull CountryCodePicker ccp,
      @NonNull CheckBox checkBoxInvoice, @NonNull ConstraintLayout countDownFrame,
      @NonNull TextView couponCount, @NonNull ConstraintLayout detailAddressBilling,
      @NonNull ConstraintLayout detailAddressShipping,
      @NonNull ConstraintLayout detailPaymentMethod,
      @NonNull ConstraintLayout detailflatRateLayout, @NonNull EditText editTextEnterCoupon,
      @NonNull CustomEdittextAnimation email, @NonNull TextView expireTimeWarning,
      @NonNull CustomEdittextAnimation firstName, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout forGuest, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView31, @NonNull ImageView imageView32,
      @NonNull ImageView imageView33, @NonNull ImageView imageView34, @NonNull ImageView imageView5,
      @NonNull ImageView imageViewClock, @NonNull CustomEdittextAnimation lastName,
      @NonNull LinearLayout layoutAlert, @NonNull LinearLayout layoutEnterCoupon,
      @NonNull ConstraintLayout layoutProcessing, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView paymentMethod,
      @NonNull TextView paymentMethodType, @NonNull CustomEdittextAnimation phone,
      @NonNull TextView phoneBilling, @NonNull TextView phoneShipping,
      @NonNull RecyclerView recyclerViewTagCashVoucher, @NonNull TextView redeemPoint,
      @NonNull ConstraintLayout sectionCashVoucher, @NonNull ConstraintLayout sectionCouponDiscount,
      @NonNull LinearLayout sectionEnterCashVoucher, @NonNull LinearLayout sectionNeedInvoice,
      @NonNull ConstraintLayout sectionPromoCode,
      @NonNull ConstraintLayout sectionPromotionDiscount,
      @NonNull ConstraintLayout sectionRedeemPoint, @NonNull ConstraintLayout sectionRetailPrice,
      @NonNull ConstraintLayout sectionShippingDiscount,
      @NonNull ConstraintLayout sectionShippingFree, @NonNull ConstraintLayout sectionSubtotal,
      @NonNull LinearLayout sectionSummary, @NonNull ConstraintLayout sectionTotalDiscount,
      @NonNull TextView selectBilling, @NonNull TextView selectShipping,
      @NonNull TextView shippingName, @NonNull TextView shippingPrice,
      @NonNull TextView shippingTime, @NonNull TextView summaryCashVoucher,
      @NonNull TextView summaryCouponDiscount, @NonNull TextView summaryItemInOrder,
      @NonNull TextView summaryPromoCode, @NonNull TextView summaryPromotionDiscount,
      @NonNull TextView summaryRedeemPoint, @NonNull TextView summaryRedeemPointCash,
      @NonNull TextView summaryRetailPrice, @NonNull TextView summaryShippingDiscount,
      @NonNull TextView summaryShippingFree, @NonNull TextView summarySubTotal,
      @NonNull TextView summaryTotal, @NonNull TextView summaryTotalDiscount,
      @NonNull EditText taxInvoice, @NonNull TextView textAlertFreeItem,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView61, @NonNull TextView textViewCountry,
      @NonNull TextView time, @NonNull TextView totalEarnPoint, @NonNull TextView totalSummary,
      @NonNull TextView userNameBilling, @NonNull TextView userNameShipping) {
    // rootView becomes rootLayout; this is the one argument whose name differs from its field.
    this.rootLayout = rootView;
    this.addressDetailBilling = addressDetailBilling;
    this.addressDetailShipping = addressDetailShipping;
    this.bankName = bankName;
    this.buttonApply = buttonApply;
    this.buttonBilling = buttonBilling;
    this.buttonClear = buttonClear;
    this.buttonCoupon = buttonCoupon;
    this.buttonItemInOrder = buttonItemInOrder;
    this.buttonPaymentMethod = buttonPaymentMethod;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.buttonRedeemPoint = buttonRedeemPoint;
    this.buttonScan = buttonScan;
    this.buttonShipping = buttonShipping;
    this.buttonShippingMethod = buttonShippingMethod;
    this.cardNumber = cardNumber;
    this.ccp = ccp;
    this.checkBoxInvoice = checkBoxInvoice;
    this.countDownFrame = countDownFrame;
    this.couponCount = couponCount;
    this.detailAddressBilling = detailAddressBilling;
    this.detailAddressShipping = detailAddressShipping;
    this.detailPaymentMethod = detailPaymentMethod;
    this.detailflatRateLayout = detailflatRateLayout;
    this.editTextEnterCoupon = editTextEnterCoupon;
    this.email = email;
    this.expireTimeWarning = expireTimeWarning;
    this.firstName = firstName;
    this.footer = footer;
    this.forGuest = forGuest;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView5 = imageView5;
    this.imageViewClock = imageViewClock;
    this.lastName = lastName;
    this.layoutAlert = layoutAlert;
    this.layoutEnterCoupon = layoutEnterCoupon;
    this.layoutProcessing = layoutProcessing;
    // On the bind path this is the same reference as rootView, so rootLayout and mainLayout are
    // both set to one object.
    this.mainLayout = mainLayout;
    this.paymentMethod = paymentMethod;
    this.paymentMethodType = paymentMethodType;
    this.phone = phone;
    this.phoneBilling = phoneBilling;
    this.phoneShipping = phoneShipping;
    this.recyclerViewTagCashVoucher = recyclerViewTagCashVoucher;
    this.redeemPoint = redeemPoint;
    this.sectionCashVoucher = sectionCashVoucher;
    this.sectionCouponDiscount = sectionCouponDiscount;
    this.sectionEnterCashVoucher = sectionEnterCashVoucher;
    this.sectionNeedInvoice = sectionNeedInvoice;
    this.sectionPromoCode = sectionPromoCode;
    this.sectionPromotionDiscount = sectionPromotionDiscount;
    this.sectionRedeemPoint = sectionRedeemPoint;
    this.sectionRetailPrice = sectionRetailPrice;
    this.sectionShippingDiscount = sectionShippingDiscount;
    this.sectionShippingFree = sectionShippingFree;
    this.sectionSubtotal = sectionSubtotal;
    this.sectionSummary = sectionSummary;
    this.sectionTotalDiscount = sectionTotalDiscount;
    this.selectBilling = selectBilling;
    this.selectShipping = selectShipping;
    this.shippingName = shippingName;
    this.shippingPrice = shippingPrice;
    this.shippingTime = shippingTime;
    this.summaryCashVoucher = summaryCashVoucher;
    this.summaryCouponDiscount = summaryCouponDiscount;
    this.summaryItemInOrder = summaryItemInOrder;
    this.summaryPromoCode = summaryPromoCode;
    this.summaryPromotionDiscount = summaryPromotionDiscount;
    this.summaryRedeemPoint = summaryRedeemPoint;
    this.summaryRedeemPointCash = summaryRedeemPointCash;
    this.summaryRetailPrice = summaryRetailPrice;
    this.summaryShippingDiscount = summaryShippingDiscount;
    this.summaryShippingFree = summaryShippingFree;
    this.summarySubTotal = summarySubTotal;
    this.summaryTotal = summaryTotal;
    this.summaryTotalDiscount = summaryTotalDiscount;
    this.taxInvoice = taxInvoice;
    this.textAlertFreeItem = textAlertFreeItem;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView61 = textView61;
    this.textViewCountry = textViewCountry;
    this.time = time;
    this.totalEarnPoint = totalEarnPoint;
    this.totalSummary = totalSummary;
    this.userNameBilling = userNameBilling;
    this.userNameShipping = userNameShipping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument version's
    // addView branch never runs on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentNewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so LayoutInflater can
    // build layout params suited to that container for the root. Attaching is done by hand below.
    // That keeps the return value the inflated root, since LayoutInflater would return the parent
    // instead if asked to attach.
    View root = inflater.inflate(R.layout.fragment_new_checkout, parent, false);
    if (attachToParent) {
      // Runs after inflation and before bind, so the views are already inside the parent when the
      // lookups begin. findViewById searches only from the root downward, so attaching does not
      // change what it finds.
      parent.addView(root);
    }
    // Both inflate overloads end here. A layout missing a required ID therefore fails at inflation
    // time, with the same exception bind throws.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds a view of a compatible class for each
   * required ID. It does not have to come from inflate, so a tree inflated by other code can be
   * bound as well.
   */
  @NonNull
  public static FragmentNewCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Labeled block: each break jumps past the return at the end of the block to the error code
    // after it. The throw is reached only when a lookup came back null, and the success path never
    // falls through to it.
    missingId: {
      // id is set before each lookup and left unchanged on failure, so after a break it names the
      // view that was missing. If the layout lacked only R.id.bankName, the first two lookups
      // would succeed. id would then be set to R.id.bankName, findViewById would return null, and
      // the break would carry that value to the error message.
      id = R.id.addressDetailBilling;
      // findViewById checks rootView itself and all its descendants and returns a view with this
      // ID. The assignment casts it to TextView, so a view of the wrong class at this ID throws
      // ClassCastException here instead of the missing-view error.
      TextView addressDetailBilling = rootView.findViewById(id);
      // Only null counts as missing: a view that is present but GONE or INVISIBLE still binds.
      if (addressDetailBilling == null) {
        break missingId;
      }

      id = R.id.addressDetailShipping;
      TextView addressDetailShipping = rootView.findViewById(id);
      if (addressDetailShipping == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      TextView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonBilling;
      ConstraintLayout buttonBilling = rootView.findViewById(id);
      if (buttonBilling == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      ImageView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonCoupon;
      ConstraintLayout buttonCoupon = rootView.findViewById(id);
      if (buttonCoupon == null) {
        break missingId;
      }

      id = R.id.buttonItemInOrder;
      ConstraintLayout buttonItemInOrder = rootView.findViewById(id);
      if (buttonItemInOrder == null) {
        break missingId;
      }

      id = R.id.buttonPaymentMethod;
      ConstraintLayout buttonPaymentMethod = rootView.findViewById(id);
      if (buttonPaymentMethod == null) {
        break missingId;
      }

      id = R.id.buttonPlaceOrder;
      TextView buttonPlaceOrder = rootView.findViewById(id);
      if (buttonPlaceOrder == null) {
        break missingId;
      }

      id = R.id.buttonRedeemPoint;
      ConstraintLayout buttonRedeemPoint = rootView.findViewById(id);
      if (buttonRedeemPoint == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      ImageView buttonScan = rootView.findViewById(id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.buttonShipping;
      ConstraintLayout buttonShipping = rootView.findViewById(id);
      if (buttonShipping == null) {
        break missingId;
      }

      id = R.id.buttonShippingMethod;
      ConstraintLayout buttonShippingMethod = rootView.findViewById(id);
      if (buttonShippingMethod == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkBoxInvoice;
      CheckBox checkBoxInvoice = rootView.findViewById(id);
      if (checkBoxInvoice == null) {
        break missingId;
      }

      id = R.id.countDownFrame;
      ConstraintLayout countDownFrame = rootView.findViewById(id);
      if (countDownFrame == null) {
        break missingId;
      }

      id = R.id.couponCount;
      TextView couponCount = rootView.findViewById(id);
      if (couponCount == null) {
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

      // A plain EditText, unlike email and the other CustomEdittextAnimation fields, so only the
      // base EditText API is available through it without a cast. taxInvoice is typed the same
      // way.
      id = R.id.editTextEnterCoupon;
      EditText editTextEnterCoupon = rootView.findViewById(id);
      if (editTextEnterCoupon == null) {
        break missingId;
      }

      id = R.id.email;
      CustomEdittextAnimation email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.expireTimeWarning;
      TextView expireTimeWarning = rootView.findViewById(id);
      if (expireTimeWarning == null) {
        break missingId;
      }

      id = R.id.firstName;
      CustomEdittextAnimation firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forGuest;
      LinearLayout forGuest = rootView.findViewById(id);
      if (forGuest == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageViewClock;
      ImageView imageViewClock = rootView.findViewById(id);
      if (imageViewClock == null) {
        break missingId;
      }

      id = R.id.lastName;
      CustomEdittextAnimation lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutEnterCoupon;
      LinearLayout layoutEnterCoupon = rootView.findViewById(id);
      if (layoutEnterCoupon == null) {
        break missingId;
      }

      id = R.id.layoutProcessing;
      ConstraintLayout layoutProcessing = rootView.findViewById(id);
      if (layoutProcessing == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast and used. id still holds
      // R.id.layoutProcessing at this point, but this step cannot break, so that stale value is
      // never reported. A root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.paymentMethod;
      TextView paymentMethod = rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodType;
      TextView paymentMethodType = rootView.findViewById(id);
      if (paymentMethodType == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomEdittextAnimation phone = rootView.findViewById(id);
      if (phone == null) {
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

      id = R.id.recyclerViewTagCashVoucher;
      RecyclerView recyclerViewTagCashVoucher = rootView.findViewById(id);
      if (recyclerViewTagCashVoucher == null) {
        break missingId;
      }

      id = R.id.redeemPoint;
      TextView redeemPoint = rootView.findViewById(id);
      if (redeemPoint == null) {
        break missingId;
      }

      id = R.id.sectionCashVoucher;
      ConstraintLayout sectionCashVoucher = rootView.findViewById(id);
      if (sectionCashVoucher == null) {
        break missingId;
      }

      id = R.id.sectionCouponDiscount;
      ConstraintLayout sectionCouponDiscount = rootView.findViewById(id);
      if (sectionCouponDiscount == null) {
        break missingId;
      }

      id = R.id.sectionEnterCashVoucher;
      LinearLayout sectionEnterCashVoucher = rootView.findViewById(id);
      if (sectionEnterCashVoucher == null) {
        break missingId;
      }

      id = R.id.sectionNeedInvoice;
      LinearLayout sectionNeedInvoice = rootView.findViewById(id);
      if (sectionNeedInvoice == null) {
        break missingId;
      }

      id = R.id.sectionPromoCode;
      ConstraintLayout sectionPromoCode = rootView.findViewById(id);
      if (sectionPromoCode == null) {
        break missingId;
      }

      id = R.id.sectionPromotionDiscount;
      ConstraintLayout sectionPromotionDiscount = rootView.findViewById(id);
      if (sectionPromotionDiscount == null) {
        break missingId;
      }

      id = R.id.sectionRedeemPoint;
      ConstraintLayout sectionRedeemPoint = rootView.findViewById(id);
      if (sectionRedeemPoint == null) {
        break missingId;
      }

      id = R.id.sectionRetailPrice;
      ConstraintLayout sectionRetailPrice = rootView.findViewById(id);
      if (sectionRetailPrice == null) {
        break missingId;
      }

      id = R.id.sectionShippingDiscount;
      ConstraintLayout sectionShippingDiscount = rootView.findViewById(id);
      if (sectionShippingDiscount == null) {
        break missingId;
      }

      id = R.id.sectionShippingFree;
      ConstraintLayout sectionShippingFree = rootView.findViewById(id);
      if (sectionShippingFree == null) {
        break missingId;
      }

      id = R.id.sectionSubtotal;
      ConstraintLayout sectionSubtotal = rootView.findViewById(id);
      if (sectionSubtotal == null) {
        break missingId;
      }

      id = R.id.sectionSummary;
      LinearLayout sectionSummary = rootView.findViewById(id);
      if (sectionSummary == null) {
        break missingId;
      }

      id = R.id.sectionTotalDiscount;
      ConstraintLayout sectionTotalDiscount = rootView.findViewById(id);
      if (sectionTotalDiscount == null) {
        break missingId;
      }

      id = R.id.selectBilling;
      TextView selectBilling = rootView.findViewById(id);
      if (selectBilling == null) {
        break missingId;
      }

      id = R.id.selectShipping;
      TextView selectShipping = rootView.findViewById(id);
      if (selectShipping == null) {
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

      id = R.id.summaryCashVoucher;
      TextView summaryCashVoucher = rootView.findViewById(id);
      if (summaryCashVoucher == null) {
        break missingId;
      }

      id = R.id.summaryCouponDiscount;
      TextView summaryCouponDiscount = rootView.findViewById(id);
      if (summaryCouponDiscount == null) {
        break missingId;
      }

      id = R.id.summaryItemInOrder;
      TextView summaryItemInOrder = rootView.findViewById(id);
      if (summaryItemInOrder == null) {
        break missingId;
      }

      id = R.id.summaryPromoCode;
      TextView summaryPromoCode = rootView.findViewById(id);
      if (summaryPromoCode == null) {
        break missingId;
      }

      id = R.id.summaryPromotionDiscount;
      TextView summaryPromotionDiscount = rootView.findViewById(id);
      if (summaryPromotionDiscount == null) {
        break missingId;
      }

      id = R.id.summaryRedeemPoint;
      TextView summaryRedeemPoint = rootView.findViewById(id);
      if (summaryRedeemPoint == null) {
        break missingId;
      }

      id = R.id.summaryRedeemPointCash;
      TextView summaryRedeemPointCash = rootView.findViewById(id);
      if (summaryRedeemPointCash == null) {
        break missingId;
      }

      id = R.id.summaryRetailPrice;
      TextView summaryRetailPrice = rootView.findViewById(id);
      if (summaryRetailPrice == null) {
        break missingId;
      }

      id = R.id.summaryShippingDiscount;
      TextView summaryShippingDiscount = rootView.findViewById(id);
      if (summaryShippingDiscount == null) {
        break missingId;
      }

      id = R.id.summaryShippingFree;
      TextView summaryShippingFree = rootView.findViewById(id);
      if (summaryShippingFree == null) {
        break missingId;
      }

      id = R.id.summarySubTotal;
      TextView summarySubTotal = rootView.findViewById(id);
      if (summarySubTotal == null) {
        break missingId;
      }

      id = R.id.summaryTotal;
      TextView summaryTotal = rootView.findViewById(id);
      if (summaryTotal == null) {
        break missingId;
      }

      id = R.id.summaryTotalDiscount;
      TextView summaryTotalDiscount = rootView.findViewById(id);
      if (summaryTotalDiscount == null) {
        break missingId;
      }

      id = R.id.taxInvoice;
      EditText taxInvoice = rootView.findViewById(id);
      if (taxInvoice == null) {
        break missingId;
      }

      id = R.id.textAlertFreeItem;
      TextView textAlertFreeItem = rootView.findViewById(id);
      if (textAlertFreeItem == null) {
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

      id = R.id.textViewCountry;
      TextView textViewCountry = rootView.findViewById(id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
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

      // Last check. A layout missing only R.id.userNameShipping passes every earlier lookup before
      // failing here. When several IDs are missing, fixing the one reported and running again can
      // reveal the next.
      id = R.id.userNameShipping;
      TextView userNameShipping = rootView.findViewById(id);
      if (userNameShipping == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument here is non-null. rootView is
      // cast again for the first parameter, and mainLayout holds the same reference, so the new
      // binding's rootLayout and mainLayout are identical. The argument order mirrors the
      // constructor's parameter list exactly.
      return new FragmentNewCheckoutBinding((ConstraintLayout) rootView, addressDetailBilling,
          addressDetailShipping, bankName, buttonApply, buttonBilling, buttonClear, buttonCoupon,
          buttonItemInOrder, buttonPaymentMethod, buttonPlaceOrder, buttonRedeemPoint, buttonScan,
          buttonShipping, buttonShippingMethod, cardNumber, ccp, checkBoxInvoice, countDownFrame,
          couponCount, detailAddressBilling, detailAddressShipping, detailPaymentMethod,
          detailflatRateLayout, editTextEnterCoupon, email, expireTimeWarning, firstName, footer,
          forGuest, imageView1, imageView2, imageView3, imageView31, imageView32, imageView33,
          imageView34, imageView5, imageViewClock, lastName, layoutAlert, layoutEnterCoupon,
          layoutProcessing, mainLayout, paymentMethod, paymentMethodType, phone, phoneBilling,
          phoneShipping,
          recyclerViewTagCashVoucher, redeemPoint, sectionCashVoucher, sectionCouponDiscount,
          sectionEnterCashVoucher, sectionNeedInvoice, sectionPromoCode, sectionPromotionDiscount,
          sectionRedeemPoint, sectionRetailPrice, sectionShippingDiscount, sectionShippingFree,
          sectionSubtotal, sectionSummary, sectionTotalDiscount, selectBilling, selectShipping,
          shippingName, shippingPrice, shippingTime, summaryCashVoucher, summaryCouponDiscount,
          summaryItemInOrder, summaryPromoCode, summaryPromotionDiscount, summaryRedeemPoint,
          summaryRedeemPointCash, summaryRetailPrice, summaryShippingDiscount, summaryShippingFree,
          summarySubTotal, summaryTotal, summaryTotalDiscount, taxInvoice, textAlertFreeItem,
          textView53, textView54, textView55, textView56, textView61, textViewCountry, time,
          totalEarnPoint, totalSummary, userNameBilling, userNameShipping);
    }
    // Reached only through a break, so id holds the constant of the view that was missing.
    // getResourceName turns it into the full resource name in package:type/entry form, for example
    // ending in id/bankName, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause.
    // Nothing is caught here, and a failed bind leaves the caller with no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
