/*
 * Holds typed references to the views of the fragment_checkout_step_one layout so callers reach
 * them as fields instead of repeated id lookups. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or call bind directly on a tree that already
 * exists. bind looks up each required view by id under the root, casts it to the declared type,
 * and passes all of them with the root to the constructor, which stores them in public final
 * fields. The instance keeps no other state, and getRoot hands back the root so a host can place
 * or return the whole tree. A lookup that finds nothing makes bind throw a NullPointerException
 * naming the id, so an instance built through bind never holds a null field.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Implements the androidx ViewBinding contract, whose one method is getRoot. The class is final
 * and has no setters, so after construction the set of referenced views never changes.
 */
public final class FragmentCheckoutStepOneBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to ConstraintLayout, so a layout whose top
   * element is another class fails there with ClassCastException rather than with the missing-view
   * message.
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
  public final TextView bankName;

  /**
   * Typed as TextView, so bind requires a TextView or subclass under this id; any widget change in
   * the layout must keep that type or change this field's type with it.
   */
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView buttonClearText;

  /**
   * Typed as ConstraintLayout even though the name reads as a button; bind casts the found view to
   * ConstraintLayout, so the layout must keep a ConstraintLayout or subclass under this id.
   */
  @NonNull
  public final ConstraintLayout buttonContinue;

  @NonNull
  public final TextView cardNumber;

  /**
   * Typed as the imported CountryCodePicker widget; bind casts to that class, so the layout must
   * declare that widget or a subclass of it under this id.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox checkBoxBilling;

  @NonNull
  public final CheckBox checkBoxInvoice;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final ConstraintLayout couponDiscountLayout;

  @NonNull
  public final ConstraintLayout detailAddressBilling;

  @NonNull
  public final ConstraintLayout detailAddressShipping;

  @NonNull
  public final ConstraintLayout detailPaymentMethod;

  @NonNull
  public final ConstraintLayout detailflatRateLayout;

  @NonNull
  public final EditText editCouponCode;

  /**
   * email, firstName, lastName and phone are typed as the Material TextInputEditText, and their
   * matching layoutEmail, layoutFirstName, layoutLastName and layoutPhone fields as
   * TextInputLayout, so each id must keep exactly that widget class or a subclass.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final ConstraintLayout layoutApplyCouponCode;

  @NonNull
  public final ConstraintLayout layoutBilling;

  @NonNull
  public final ConstraintLayout layoutCheckBilling;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final ConstraintLayout layoutNeedInvoice;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutProcessing;

  @NonNull
  public final ConstraintLayout layoutShipping;

  @NonNull
  public final ConstraintLayout layoutShippingMethod;

  /**
   * Declared as plain View, so bind assigns it without any cast and accepts whatever view class
   * carries this id; the same holds for view7.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodType;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView phoneBilling;

  @NonNull
  public final TextView phoneShipping;

  @NonNull
  public final TextView promotionDiscount;

  @NonNull
  public final TextView retailPrice;

  @NonNull
  public final ConstraintLayout sectionLogin;

  @NonNull
  public final TextView selectBilling;

  @NonNull
  public final TextView selectShipping;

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

  /**
   * editCouponCode and taxInvoice are typed as plain EditText, so either an EditText or any
   * subclass, including TextInputEditText, passes the cast in bind under these ids.
   */
  @NonNull
  public final EditText taxInvoice;

  /**
   * The numbered textView and imageView fields keep the layout's ids as written and are bound and
   * checked like every other field, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView10;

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
  public final TextView textView7;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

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

  @NonNull
  public final View view7;

  public FragmentCheckoutStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDetailBilling, @NonNull TextView addressDetailShipping,
      @NonNull ImageView arrowNext, @NonNull TextView bankName, @NonNull TextView buttonApply,
      @NonNull ImageView buttonClearText, @NonNull ConstraintLayout buttonContinue,
      @NonNull TextView cardNumber, @NonNull CountryCodePicker ccp, @NonNull CheckBox checkBoxBilling,
      @NonNull CheckBox checkBoxInvoice, @NonNull TextView couponDiscount,
      @NonNull ConstraintLayout couponDiscountLayout, @NonNull ConstraintLayout detailAddressBilling,
      @NonNull ConstraintLayout detailAddressShipping, @NonNull ConstraintLayout detailPaymentMethod,
      @NonNull ConstraintLayout detailflatRateLayout, @NonNull EditText editCouponCode,
      @NonNull TextInputEditText email, @NonNull TextInputEditText firstName,
      @NonNull ConstraintLayout footer, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imageView33,
      @NonNull TextInputEditText lastName, @NonNull ConstraintLayout layoutApplyCouponCode,
      @NonNull ConstraintLayout layoutBilling, @NonNull ConstraintLayout layoutCheckBilling,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutFirstName,
      @NonNull TextInputLayout layoutLastName, @NonNull ConstraintLayout layoutNeedInvoice,
      @NonNull ConstraintLayout layoutPaymentMethod, @NonNull TextInputLayout layoutPhone,
      @NonNull ConstraintLayout layoutProcessing, @NonNull ConstraintLayout layoutShipping,
      @NonNull ConstraintLayout layoutShippingMethod, @NonNull View lineEnd,
      @NonNull TextView paymentMethod, @NonNull TextView paymentMethodType,
      @NonNull TextInputEditText phone, @NonNull TextView phoneBilling,
      @NonNull TextView phoneShipping, @NonNull TextView promotionDiscount,
      @NonNull TextView retailPrice, @NonNull ConstraintLayout sectionLogin,
      @NonNull TextView selectBilling, @NonNull TextView selectShipping,
      @NonNull TextView shippingFee, @NonNull TextView shippingName,
      @NonNull TextView shippingPrice, @NonNull TextView shippingTime, @NonNull TextView subTotal,
      @NonNull EditText taxInvoice, @NonNull TextView textView10, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView61, @NonNull TextView textView7,
      @NonNull TextView textView75, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView total, @NonNull TextView totalEarnPoint, @NonNull TextView totalSummary,
      @NonNull TextView userNameBilling, @NonNull TextView userNameShipping, @NonNull View view7) {
    this.rootView = rootView;
    // After rootView, parameters and assignments follow the character-code order of the names,
    // which is why detailflatRateLayout comes after detailPaymentMethod and textView7 sits between
    // textView61 and textView75.
    this.addressDetailBilling = addressDetailBilling;
    this.addressDetailShipping = addressDetailShipping;
    this.arrowNext = arrowNext;
    this.bankName = bankName;
    this.buttonApply = buttonApply;
    this.buttonClearText = buttonClearText;
    this.buttonContinue = buttonContinue;
    this.cardNumber = cardNumber;
    this.ccp = ccp;
    this.checkBoxBilling = checkBoxBilling;
    this.checkBoxInvoice = checkBoxInvoice;
    this.couponDiscount = couponDiscount;
    this.couponDiscountLayout = couponDiscountLayout;
    this.detailAddressBilling = detailAddressBilling;
    this.detailAddressShipping = detailAddressShipping;
    this.detailPaymentMethod = detailPaymentMethod;
    this.detailflatRateLayout = detailflatRateLayout;
    this.editCouponCode = editCouponCode;
    this.email = email;
    this.firstName = firstName;
    this.footer = footer;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.lastName = lastName;
    this.layoutApplyCouponCode = layoutApplyCouponCode;
    this.layoutBilling = layoutBilling;
    this.layoutCheckBilling = layoutCheckBilling;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutNeedInvoice = layoutNeedInvoice;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPhone = layoutPhone;
    this.layoutProcessing = layoutProcessing;
    this.layoutShipping = layoutShipping;
    this.layoutShippingMethod = layoutShippingMethod;
    this.lineEnd = lineEnd;
    this.paymentMethod = paymentMethod;
    this.paymentMethodType = paymentMethodType;
    this.phone = phone;
    this.phoneBilling = phoneBilling;
    this.phoneShipping = phoneShipping;
    this.promotionDiscount = promotionDiscount;
    this.retailPrice = retailPrice;
    this.sectionLogin = sectionLogin;
    this.selectBilling = selectBilling;
    this.selectShipping = selectShipping;
    this.shippingFee = shippingFee;
    this.shippingName = shippingName;
    this.shippingPrice = shippingPrice;
    this.shippingTime = shippingTime;
    this.subTotal = subTotal;
    this.taxInvoice = taxInvoice;
    this.textView10 = textView10;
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
    this.textView7 = textView7;
    this.textView75 = textView75;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.total = total;
    this.totalEarnPoint = totalEarnPoint;
    this.totalSummary = totalSummary;
    this.userNameBilling = userNameBilling;
    this.userNameShipping = userNameShipping;
    this.view7 = view7;
  }

  /**
   * Returns the same ConstraintLayout the constructor stored. The return type is narrower than the
   * View that ViewBinding declares, which Java allows as a covariant override, so callers get a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the layout_ attributes on the layout's top element are not applied
   * until the root is added to a container later.
   */
  @NonNull
  public static FragmentCheckoutStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: parent.addView is called on it, and a
   * null parent throws NullPointerException before any binding happens.
   */
  @NonNull
  public static FragmentCheckoutStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater.inflate returns the layout's own
    // top view rather than parent, which is the view bind expects; parent, when given, is still
    // used to build LayoutParams for that view.
    View root = inflater.inflate(R.layout.fragment_checkout_step_one, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and before bind, so the tree is already in parent when the
      // lookups run, and it stays attached there if bind then throws for a missing view.
      parent.addView(root);
    }
    // bind receives the inflated root itself in both cases, never parent, so its cast of the root
    // to ConstraintLayout sees the layout's own top element.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing every id below. findViewById
   * matches the view it is called on as well as its descendants, and when two views share an id
   * the first one it reaches is the one bound.
   */
  @NonNull
  public static FragmentCheckoutStepOneBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return with break; the code after the
    // block runs only when a view is missing, because success leaves through return. The label and
    // the String declared after the block share a name, which Java permits because labels and
    // variables live in separate namespaces.
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the failing id. If
      // addressDetailBilling is absent, id stays R.id.addressDetailBilling and none of the later
      // lookups run.
      id = R.id.addressDetailBilling;
      // The cast is checked only at run time: a view under this id that is not a TextView throws
      // ClassCastException here instead of reaching the missing-view exception.
      TextView addressDetailBilling = (TextView) rootView.findViewById(id);
      if (addressDetailBilling == null) {
        break missingId;
      }

      id = R.id.addressDetailShipping;
      TextView addressDetailShipping = (TextView) rootView.findViewById(id);
      if (addressDetailShipping == null) {
        break missingId;
      }

      // The resource entry arrow_next is stored in the field arrowNext, so a missing-view message
      // for it names arrow_next, not the field name.
      id = R.id.arrow_next;
      ImageView arrowNext = (ImageView) rootView.findViewById(id);
      if (arrowNext == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = (TextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      TextView buttonApply = (TextView) rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonClearText;
      ImageView buttonClearText = (ImageView) rootView.findViewById(id);
      if (buttonClearText == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      ConstraintLayout buttonContinue = (ConstraintLayout) rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = (TextView) rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.ccp;
      // Cast to CountryCodePicker; a plain View or another widget under this id fails the cast
      // rather than being reported as missing.
      CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkBoxBilling;
      CheckBox checkBoxBilling = (CheckBox) rootView.findViewById(id);
      if (checkBoxBilling == null) {
        break missingId;
      }

      id = R.id.checkBoxInvoice;
      CheckBox checkBoxInvoice = (CheckBox) rootView.findViewById(id);
      if (checkBoxInvoice == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      TextView couponDiscount = (TextView) rootView.findViewById(id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.couponDiscountLayout;
      ConstraintLayout couponDiscountLayout = (ConstraintLayout) rootView.findViewById(id);
      if (couponDiscountLayout == null) {
        break missingId;
      }

      id = R.id.detailAddressBilling;
      ConstraintLayout detailAddressBilling = (ConstraintLayout) rootView.findViewById(id);
      if (detailAddressBilling == null) {
        break missingId;
      }

      id = R.id.detailAddressShipping;
      ConstraintLayout detailAddressShipping = (ConstraintLayout) rootView.findViewById(id);
      if (detailAddressShipping == null) {
        break missingId;
      }

      id = R.id.detailPaymentMethod;
      ConstraintLayout detailPaymentMethod = (ConstraintLayout) rootView.findViewById(id);
      if (detailPaymentMethod == null) {
        break missingId;
      }

      id = R.id.detailflatRateLayout;
      ConstraintLayout detailflatRateLayout = (ConstraintLayout) rootView.findViewById(id);
      if (detailflatRateLayout == null) {
        break missingId;
      }

      id = R.id.editCouponCode;
      // Cast to EditText only, so a TextInputEditText under this id also passes, since it extends
      // EditText; the reverse is not true for email, firstName, lastName and phone, which need
      // TextInputEditText.
      EditText editCouponCode = (EditText) rootView.findViewById(id);
      if (editCouponCode == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = (TextInputEditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = (TextInputEditText) rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = (ConstraintLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = (ImageView) rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = (ImageView) rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = (ImageView) rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = (TextInputEditText) rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layoutApplyCouponCode;
      ConstraintLayout layoutApplyCouponCode = (ConstraintLayout) rootView.findViewById(id);
      if (layoutApplyCouponCode == null) {
        break missingId;
      }

      id = R.id.layoutBilling;
      ConstraintLayout layoutBilling = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBilling == null) {
        break missingId;
      }

      id = R.id.layoutCheckBilling;
      ConstraintLayout layoutCheckBilling = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCheckBilling == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      // Cast to TextInputLayout; the four layout-prefixed TextInputLayout lookups are spread
      // through the alphabetical order, so a failure among them is found only after all earlier
      // ids resolved.
      TextInputLayout layoutEmail = (TextInputLayout) rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutFirstName;
      TextInputLayout layoutFirstName = (TextInputLayout) rootView.findViewById(id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layoutLastName;
      TextInputLayout layoutLastName = (TextInputLayout) rootView.findViewById(id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.layoutNeedInvoice;
      ConstraintLayout layoutNeedInvoice = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNeedInvoice == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      ConstraintLayout layoutPaymentMethod = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      TextInputLayout layoutPhone = (TextInputLayout) rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutProcessing;
      ConstraintLayout layoutProcessing = (ConstraintLayout) rootView.findViewById(id);
      if (layoutProcessing == null) {
        break missingId;
      }

      id = R.id.layoutShipping;
      ConstraintLayout layoutShipping = (ConstraintLayout) rootView.findViewById(id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.layoutShippingMethod;
      ConstraintLayout layoutShippingMethod = (ConstraintLayout) rootView.findViewById(id);
      if (layoutShippingMethod == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      // No cast, so this lookup can only fail by the id being absent; the same applies to view7.
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = (TextView) rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodType;
      TextView paymentMethodType = (TextView) rootView.findViewById(id);
      if (paymentMethodType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = (TextInputEditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneBilling;
      TextView phoneBilling = (TextView) rootView.findViewById(id);
      if (phoneBilling == null) {
        break missingId;
      }

      id = R.id.phoneShipping;
      TextView phoneShipping = (TextView) rootView.findViewById(id);
      if (phoneShipping == null) {
        break missingId;
      }

      id = R.id.promotionDiscount;
      TextView promotionDiscount = (TextView) rootView.findViewById(id);
      if (promotionDiscount == null) {
        break missingId;
      }

      id = R.id.retailPrice;
      TextView retailPrice = (TextView) rootView.findViewById(id);
      if (retailPrice == null) {
        break missingId;
      }

      id = R.id.sectionLogin;
      ConstraintLayout sectionLogin = (ConstraintLayout) rootView.findViewById(id);
      if (sectionLogin == null) {
        break missingId;
      }

      id = R.id.selectBilling;
      TextView selectBilling = (TextView) rootView.findViewById(id);
      if (selectBilling == null) {
        break missingId;
      }

      id = R.id.selectShipping;
      TextView selectShipping = (TextView) rootView.findViewById(id);
      if (selectShipping == null) {
        break missingId;
      }

      id = R.id.shippingFee;
      TextView shippingFee = (TextView) rootView.findViewById(id);
      if (shippingFee == null) {
        break missingId;
      }

      id = R.id.shippingName;
      TextView shippingName = (TextView) rootView.findViewById(id);
      if (shippingName == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = (TextView) rootView.findViewById(id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = R.id.shippingTime;
      TextView shippingTime = (TextView) rootView.findViewById(id);
      if (shippingTime == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = (TextView) rootView.findViewById(id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.taxInvoice;
      EditText taxInvoice = (EditText) rootView.findViewById(id);
      if (taxInvoice == null) {
        break missingId;
      }

      // The numbered TextView lookups run in character-code order, so textView10 is checked before
      // textView33 and textView7 after textView61; a missing textView7 is reported only after
      // textView10 through textView61 were all found.
      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = (TextView) rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = (TextView) rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = (TextView) rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = (TextView) rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = (TextView) rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = (TextView) rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = (TextView) rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = (TextView) rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = (TextView) rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalEarnPoint;
      TextView totalEarnPoint = (TextView) rootView.findViewById(id);
      if (totalEarnPoint == null) {
        break missingId;
      }

      id = R.id.totalSummary;
      TextView totalSummary = (TextView) rootView.findViewById(id);
      if (totalSummary == null) {
        break missingId;
      }

      id = R.id.userNameBilling;
      TextView userNameBilling = (TextView) rootView.findViewById(id);
      if (userNameBilling == null) {
        break missingId;
      }

      id = R.id.userNameShipping;
      TextView userNameShipping = (TextView) rootView.findViewById(id);
      if (userNameShipping == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required view has been found and the method proceeds
      // to build the binding.
      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, after
      // all child lookups, so a root of another class is noticed only once every id has been
      // found.
      return new FragmentCheckoutStepOneBinding((ConstraintLayout) rootView, addressDetailBilling,
          addressDetailShipping, arrowNext, bankName, buttonApply, buttonClearText, buttonContinue,
          cardNumber, ccp, checkBoxBilling, checkBoxInvoice, couponDiscount, couponDiscountLayout,
          detailAddressBilling, detailAddressShipping, detailPaymentMethod, detailflatRateLayout,
          editCouponCode, email, firstName, footer, imageView31, imageView32, imageView33, lastName,
          layoutApplyCouponCode, layoutBilling, layoutCheckBilling, layoutEmail, layoutFirstName,
          layoutLastName, layoutNeedInvoice, layoutPaymentMethod, layoutPhone, layoutProcessing,
          layoutShipping, layoutShippingMethod, lineEnd, paymentMethod, paymentMethodType, phone,
          phoneBilling, phoneShipping, promotionDiscount, retailPrice, sectionLogin, selectBilling,
          selectShipping, shippingFee, shippingName, shippingPrice, shippingTime, subTotal,
          taxInvoice, textView10, textView33, textView34, textView35, textView36, textView37,
          textView38, textView39, textView53, textView54, textView55, textView56, textView61,
          textView7, textView75, textView8, textView9, total, totalEarnPoint, totalSummary,
          userNameBilling, userNameShipping, view7);
    }
    // getResourceName gives the full "package:type/entry" form. A missing bankName would read
    // "Missing required view with ID: com.tallaro.th:id/bankName".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind true on every path
    // that returns, so callers never have to null-check a binding it gives back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
