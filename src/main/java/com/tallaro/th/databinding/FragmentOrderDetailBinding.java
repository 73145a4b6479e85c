/*
 * Wraps the views of the order-detail layout in one object so callers reach each one as a typed
 * field instead of looking it up by id. Both inflate overloads end in bind. bind looks up every
 * required id under the root in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names it. Otherwise it hands the root and every found view to the
 * constructor. The constructor only stores references, so each field is the same view object that
 * sits in the inflated tree, and no lookup happens again after bind returns.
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
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;
import com.tallaro.th.utility.CustomEdittextAnimation;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the top-level view
 * through getRoot. Every field is public and final and is set once by the constructor, so a
 * binding cannot be pointed at a different view after it is built.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout. In bind this is the rootView argument itself, cast to
   * ConstraintLayout, so this field and the tree that was searched are the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The NonNull annotations here and on the other fields are only annotations; the constructor
   * never checks them. The guarantee comes from bind, which refuses to build an instance while any
   * lookup has returned null.
   */
  @NonNull
  public final TextView addressBilling;

  @NonNull
  public final TextView addressShipping;

  @NonNull
  public final TextView bankName;

  /**
   * buttonCancel, buttonDeleteOrder, buttonReOrder and buttonReturnOrder are typed as
   * ConstraintLayout, not Button, because the declared type must match whatever view class the
   * layout uses for that id. A mismatch would fail at the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout buttonCancel;

  @NonNull
  public final ConstraintLayout buttonDeleteOrder;

  /**
   * buttonPayment is a TextView rather than a ConstraintLayout like the other button fields. Code
   * that treats all button fields alike must allow for this difference in type.
   */
  @NonNull
  public final TextView buttonPayment;

  @NonNull
  public final ConstraintLayout buttonReOrder;

  @NonNull
  public final ConstraintLayout buttonReturnOrder;

  @NonNull
  public final TextView cancellationReason;

  @NonNull
  public final TextView cancellationRemark;

  @NonNull
  public final TextView cardNumber;

  /**
   * Typed with the CountryCodePicker class from the imported country-code-picker widget library,
   * so callers get that widget's own API without a cast.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final ConstraintLayout detailAddressBilling;

  @NonNull
  public final ConstraintLayout detailAddressShipping;

  @NonNull
  public final ConstraintLayout detailPaymentMethod;

  @NonNull
  public final ConstraintLayout detailflatRateLayout;

  /**
   * email and phone use the app's own CustomEdittextAnimation type. Any change to that class's
   * package or name has to be matched here, both in the field type and in the lookup inside bind.
   */
  @NonNull
  public final CustomEdittextAnimation email;

  @NonNull
  public final ImageView imageStatus;

  /**
   * imageView21, imageView36 and the textView fields with numeric suffixes are bound by the exact
   * ids used in the layout. Renaming an id in the layout requires renaming the matching field,
   * constructor parameter and R.id reference together.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutHeaderItemInOrder;

  @NonNull
  public final LinearLayout layoutItemInOrder;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final ConstraintLayout layoutOnline;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutProcessing;

  @NonNull
  public final ConstraintLayout layoutShippingMethod;

  @NonNull
  public final ConstraintLayout layoutTrackingProduct;

  /**
   * Typed as CustomNewTopNavigationBar, so the view carrying this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final TextView offlineOrderDate;

  @NonNull
  public final TextView offlineOrderNumber;

  @NonNull
  public final TextView offlineStore;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView paymentMethodType;

  @NonNull
  public final CustomEdittextAnimation phone;

  @NonNull
  public final TextView phoneBilling;

  @NonNull
  public final TextView phoneShipping;

  /**
   * The section fields mix LinearLayout and ConstraintLayout containers. Each field's type follows
   * the view class under that id, so changing a container in the layout means changing its field
   * type as well.
   */
  @NonNull
  public final LinearLayout sectionAddress;

  @NonNull
  public final ConstraintLayout sectionBillingAddress;

  @NonNull
  public final ConstraintLayout sectionCancellation;

  @NonNull
  public final ConstraintLayout sectionCashVoucher;

  @NonNull
  public final ConstraintLayout sectionCouponDiscount;

  @NonNull
  public final LinearLayout sectionCustomerInfo;

  @NonNull
  public final ConstraintLayout sectionPromoCode;

  @NonNull
  public final ConstraintLayout sectionPromotionDiscount;

  @NonNull
  public final ConstraintLayout sectionRedeemPoint;

  @NonNull
  public final ConstraintLayout sectionRetailPrice;

  @NonNull
  public final ConstraintLayout sectionShippingAddress;

  @NonNull
  public final ConstraintLayout sectionShippingDiscount;

  @NonNull
  public final ConstraintLayout sectionShippingFree;

  @NonNull
  public final ConstraintLayout sectionSubtotal;

  @NonNull
  public final LinearLayout sectionSummary;

  @NonNull
  public final ConstraintLayout sectionTotalDiscount;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView shippingTime;

  /**
   * The summary fields are the TextViews that sit next to the matching section containers. The
   * containers and the texts are separate references, so hiding a section and setting its text are
   * independent operations.
   */
  @NonNull
  public final TextView summaryCashVoucher;

  @NonNull
  public final TextView summaryCouponDiscount;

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
  public final TextView taxInvoiceTextView;

  @NonNull
  public final TextView taxInvoiceTitleTextView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView totalEarnPoint;

  @NonNull
  public final TextView userNameBilling;

  @NonNull
  public final TextView userNameShipping;

  /**
   * view8 is typed as plain View, so any view class the layout places under this id will satisfy
   * the lookup in bind.
   */
  @NonNull
  public final View view8;

  /**
   * Takes the root followed by one parameter per field, in the same order the fields are declared.
   * bind passes its local variables in this same order, and because many neighbouring parameters
   * share a type, a reordering would compile but wire the wrong views.
   */
  public FragmentOrderDetailBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addressBilling, @NonNull TextView addressShipping,
      @NonNull TextView bankName, @NonNull ConstraintLayout buttonCancel,
      @NonNull ConstraintLayout buttonDeleteOrder, @NonNull TextView buttonPayment,
      @NonNull ConstraintLayout buttonReOrder, @NonNull ConstraintLayout buttonReturnOrder,
      @NonNull TextView cancellationReason, @NonNull TextView cancellationRemark,
      @NonNull TextView cardNumber, @NonNull CountryCodePicker ccp, @NonNull TextView deliveryDate,
      @NonNull ConstraintLayout detailAddressBilling,
      @NonNull ConstraintLayout detailAddressShipping,
      @NonNull ConstraintLayout detailPaymentMethod,
      @NonNull ConstraintLayout detailflatRateLayout, @NonNull CustomEdittextAnimation email,
      @NonNull ImageView imageStatus, @NonNull ImageView imageView21, @NonNull ImageView imageView36,
      @NonNull TextView invoiceNo, @NonNull TextView itemSize, @NonNull LinearLayout layoutButton,
      @NonNull ConstraintLayout layoutHeaderItemInOrder,
      @NonNull LinearLayout layoutItemInOrder, @NonNull LinearLayout layoutOffline,
      @NonNull ConstraintLayout layoutOnline, @NonNull ConstraintLayout layoutPaymentMethod,
      @NonNull ConstraintLayout layoutProcessing, @NonNull ConstraintLayout layoutShippingMethod,
      @NonNull ConstraintLayout layoutTrackingProduct,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull TextView offlineOrderDate, @NonNull TextView offlineOrderNumber,
      @NonNull TextView offlineStore, @NonNull TextView orderDate, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull TextView paymentMethodType,
      @NonNull CustomEdittextAnimation phone, @NonNull TextView phoneBilling,
      @NonNull TextView phoneShipping, @NonNull LinearLayout sectionAddress,
      @NonNull ConstraintLayout sectionBillingAddress,
      @NonNull ConstraintLayout sectionCancellation, @NonNull ConstraintLayout sectionCashVoucher,
      @NonNull ConstraintLayout sectionCouponDiscount,
      @NonNull LinearLayout sectionCustomerInfo, @NonNull ConstraintLayout sectionPromoCode,
      @NonNull ConstraintLayout sectionPromotionDiscount,
      @NonNull ConstraintLayout sectionRedeemPoint, @NonNull ConstraintLayout sectionRetailPrice,
      @NonNull ConstraintLayout sectionShippingAddress,
      @NonNull ConstraintLayout sectionShippingDiscount,
      @NonNull ConstraintLayout sectionShippingFree, @NonNull ConstraintLayout sectionSubtotal,
      @NonNull LinearLayout sectionSummary, @NonNull ConstraintLayout sectionTotalDiscount,
      @NonNull TextView shippingName, @NonNull TextView shippingPrice,
      @NonNull TextView shippingTime, @NonNull TextView summaryCashVoucher,
      @NonNull TextView summaryCouponDiscount, @NonNull TextView summaryPromoCode,
      @NonNull TextView summaryPromotionDiscount, @NonNull TextView summaryRedeemPoint,
      @NonNull TextView summaryRedeemPointCash, @NonNull TextView summaryRetailPrice,
      @NonNull TextView summaryShippingDiscount, @NonNull TextView summaryShippingFree,
      @NonNull TextView summarySubTotal, @NonNull TextView summaryTotal,
      @NonNull TextView summaryTotalDiscount, @NonNull TextView taxInvoiceTextView,
      @NonNull TextView taxInvoiceTitleTextView, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView32, @NonNull TextView textView54,
      @NonNull TextView textView56, @NonNull TextView textView58, @NonNull TextView textView63,
      @NonNull TextView textView73, @NonNull TextView textViewCountry,
      @NonNull TextView totalEarnPoint, @NonNull TextView userNameBilling,
      @NonNull TextView userNameShipping, @NonNull View view8) {
    // Only assignments follow, with no copies, checks or listeners. The binding therefore holds
    // the live views of the tree, and calling setText or setVisibility through a field changes
    // what is displayed.
    this.root = root;
    this.addressBilling = addressBilling;
    this.addressShipping = addressShipping;
    this.bankName = bankName;
    this.buttonCancel = buttonCancel;
    this.buttonDeleteOrder = buttonDeleteOrder;
    this.buttonPayment = buttonPayment;
    this.buttonReOrder = buttonReOrder;
    this.buttonReturnOrder = buttonReturnOrder;
    this.cancellationReason = cancellationReason;
    this.cancellationRemark = cancellationRemark;
    this.cardNumber = cardNumber;
    this.ccp = ccp;
    this.deliveryDate = deliveryDate;
    this.detailAddressBilling = detailAddressBilling;
    this.detailAddressShipping = detailAddressShipping;
    this.detailPaymentMethod = detailPaymentMethod;
    this.detailflatRateLayout = detailflatRateLayout;
    this.email = email;
    this.imageStatus = imageStatus;
    this.imageView21 = imageView21;
    this.imageView36 = imageView36;
    this.invoiceNo = invoiceNo;
    this.itemSize = itemSize;
    this.layoutButton = layoutButton;
    this.layoutHeaderItemInOrder = layoutHeaderItemInOrder;
    this.layoutItemInOrder = layoutItemInOrder;
    this.layoutOffline = layoutOffline;
    this.layoutOnline = layoutOnline;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutProcessing = layoutProcessing;
    this.layoutShippingMethod = layoutShippingMethod;
    this.layoutTrackingProduct = layoutTrackingProduct;
    this.newTopNavigationBar = newTopNavigationBar;
    this.offlineOrderDate = offlineOrderDate;
    this.offlineOrderNumber = offlineOrderNumber;
    this.offlineStore = offlineStore;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.paymentMethodType = paymentMethodType;
    this.phone = phone;
    this.phoneBilling = phoneBilling;
    this.phoneShipping = phoneShipping;
    this.sectionAddress = sectionAddress;
    this.sectionBillingAddress = sectionBillingAddress;
    this.sectionCancellation = sectionCancellation;
    this.sectionCashVoucher = sectionCashVoucher;
    this.sectionCouponDiscount = sectionCouponDiscount;
    this.sectionCustomerInfo = sectionCustomerInfo;
    this.sectionPromoCode = sectionPromoCode;
    this.sectionPromotionDiscount = sectionPromotionDiscount;
    this.sectionRedeemPoint = sectionRedeemPoint;
    this.sectionRetailPrice = sectionRetailPrice;
    this.sectionShippingAddress = sectionShippingAddress;
    this.sectionShippingDiscount = sectionShippingDiscount;
    this.sectionShippingFree = sectionShippingFree;
    this.sectionSubtotal = sectionSubtotal;
    this.sectionSummary = sectionSummary;
    this.sectionTotalDiscount = sectionTotalDiscount;
    this.shippingName = shippingName;
    this.shippingPrice = shippingPrice;
    this.shippingTime = shippingTime;
    this.summaryCashVoucher = summaryCashVoucher;
    this.summaryCouponDiscount = summaryCouponDiscount;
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
    this.taxInvoiceTextView = taxInvoiceTextView;
    this.taxInvoiceTitleTextView = taxInvoiceTitleTextView;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView32 = textView32;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView63 = textView63;
    this.textView73 = textView73;
    this.textViewCountry = textViewCountry;
    this.totalEarnPoint = totalEarnPoint;
    this.userNameBilling = userNameBilling;
    this.userNameShipping = userNameShipping;
    // Last assignment. After this the object is fully built and never changes, since every field
    // is final.
    this.view8 = view8;
  }

  /**
   * Returns the stored root with no lookup. For a binding made by inflate, this is the view to
   * place on screen or return as a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to resolve the root's layout_*
    // attributes against. The returned root therefore carries no layout params until some later
    // parent assigns them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent is used to generate layout params for the root even
   * when nothing is attached. If attachToParent is true, parent must not be null, or the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // instead of the parent. bind needs that root: if the parent were returned, the cast to
    // ConstraintLayout would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    // Attaching is done by hand after inflation so the root can still be passed to bind. Here
    // attachToParent=true with parent P adds the root as P's last child, then binds the root, not
    // P.
    if (attachToParent) {
      // addView puts the root at the end of the parent's children with the layout params produced
      // during inflation. A parent that already holds this root would throw IllegalStateException,
      // since a view can have only one parent.
      parent.addView(root);
    }
    // Any missing id makes bind throw before inflate can return. A caller therefore gets either a
    // complete binding or an exception, even though the root may already have been added to parent
    // by then.
    return bind(root);
  }

  /**
   * Can be called on any view whose tree holds every required id, including one inflated
   * elsewhere. findViewById searches rootView and all its descendants and returns the first match.
   * When an id appears more than once, only the first view found is bound.
   */
  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block replaces a separate null check and throw for each view. Any failed lookup
    // breaks out to the single error path below, with id still set to the view that was missing.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that was not found.
      // This assignment must stay ahead of its findViewById call.
      id = R.id.addressBilling;
      // findViewById is generic, so the result is cast to the variable's type on assignment. A
      // view under this id that is not a TextView fails with ClassCastException, not through the
      // missingId path.
      TextView addressBilling = rootView.findViewById(id);
      // A null result means no view in the tree carries this id. Later ids are not checked, so
      // only the first missing view in this order is ever reported.
      if (addressBilling == null) {
        // Leaves the block with id equal to R.id.addressBilling, so the exception below names that
        // view.
        break missingId;
      }

      id = R.id.addressShipping;
      TextView addressShipping = rootView.findViewById(id);
      if (addressShipping == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      ConstraintLayout buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDeleteOrder;
      ConstraintLayout buttonDeleteOrder = rootView.findViewById(id);
      if (buttonDeleteOrder == null) {
        break missingId;
      }

      id = R.id.buttonPayment;
      TextView buttonPayment = rootView.findViewById(id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.buttonReOrder;
      ConstraintLayout buttonReOrder = rootView.findViewById(id);
      if (buttonReOrder == null) {
        break missingId;
      }

      id = R.id.buttonReturnOrder;
      ConstraintLayout buttonReturnOrder = rootView.findViewById(id);
      if (buttonReturnOrder == null) {
        break missingId;
      }

      id = R.id.cancellationReason;
      TextView cancellationReason = rootView.findViewById(id);
      if (cancellationReason == null) {
        break missingId;
      }

      id = R.id.cancellationRemark;
      TextView cancellationRemark = rootView.findViewById(id);
      if (cancellationRemark == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The lookup needs the CountryCodePicker class at runtime, because the assignment casts the
      // found view to that type.
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      TextView deliveryDate = rootView.findViewById(id);
      if (deliveryDate == null) {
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

      id = R.id.email;
      // Same as the other lookups, but the cast target is CustomEdittextAnimation. A plain
      // EditText under this id would throw ClassCastException here.
      CustomEdittextAnimation email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.itemSize;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutHeaderItemInOrder;
      ConstraintLayout layoutHeaderItemInOrder = rootView.findViewById(id);
      if (layoutHeaderItemInOrder == null) {
        break missingId;
      }

      id = R.id.layoutItemInOrder;
      LinearLayout layoutItemInOrder = rootView.findViewById(id);
      if (layoutItemInOrder == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layoutOnline;
      ConstraintLayout layoutOnline = rootView.findViewById(id);
      if (layoutOnline == null) {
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

      id = R.id.layoutShippingMethod;
      ConstraintLayout layoutShippingMethod = rootView.findViewById(id);
      if (layoutShippingMethod == null) {
        break missingId;
      }

      id = R.id.layoutTrackingProduct;
      ConstraintLayout layoutTrackingProduct = rootView.findViewById(id);
      if (layoutTrackingProduct == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      // A view under this id must be a CustomNewTopNavigationBar or a subclass, or the assignment
      // fails with ClassCastException.
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.offlineOrderDate;
      TextView offlineOrderDate = rootView.findViewById(id);
      if (offlineOrderDate == null) {
        break missingId;
      }

      id = R.id.offlineOrderNumber;
      TextView offlineOrderNumber = rootView.findViewById(id);
      if (offlineOrderNumber == null) {
        break missingId;
      }

      id = R.id.offlineStore;
      TextView offlineStore = rootView.findViewById(id);
      if (offlineStore == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.paymentMethodType;
      TextView paymentMethodType = rootView.findViewById(id);
      if (paymentMethodType == null) {
        break missingId;
      }

      id = R.id.phone;
      // The second lookup cast to CustomEdittextAnimation. Its null check is the same as for
      // email, so a missing phone view is reported only if every earlier id was found.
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

      id = R.id.sectionAddress;
      LinearLayout sectionAddress = rootView.findViewById(id);
      if (sectionAddress == null) {
        break missingId;
      }

      id = R.id.sectionBillingAddress;
      ConstraintLayout sectionBillingAddress = rootView.findViewById(id);
      if (sectionBillingAddress == null) {
        break missingId;
      }

      id = R.id.sectionCancellation;
      ConstraintLayout sectionCancellation = rootView.findViewById(id);
      if (sectionCancellation == null) {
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

      id = R.id.sectionCustomerInfo;
      LinearLayout sectionCustomerInfo = rootView.findViewById(id);
      if (sectionCustomerInfo == null) {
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

      id = R.id.sectionShippingAddress;
      ConstraintLayout sectionShippingAddress = rootView.findViewById(id);
      if (sectionShippingAddress == null) {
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

      id = R.id.taxInvoiceTextView;
      TextView taxInvoiceTextView = rootView.findViewById(id);
      if (taxInvoiceTextView == null) {
        break missingId;
      }

      id = R.id.taxInvoiceTitleTextView;
      TextView taxInvoiceTitleTextView = rootView.findViewById(id);
      if (taxInvoiceTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      TextView textViewCountry = rootView.findViewById(id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.totalEarnPoint;
      TextView totalEarnPoint = rootView.findViewById(id);
      if (totalEarnPoint == null) {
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

      id = R.id.view8;
      // Since the variable is a plain View, this lookup cannot fail on type and fails only when
      // the id is absent.
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets the constructor skip
      // its own checks. The cast to ConstraintLayout comes after all lookups, so a tree missing a
      // child reports the missing id rather than a ClassCastException, while a wrong root type
      // fails here.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, addressBilling,
          addressShipping, bankName, buttonCancel, buttonDeleteOrder, buttonPayment, buttonReOrder,
          buttonReturnOrder, cancellationReason, cancellationRemark, cardNumber, ccp, deliveryDate,
          detailAddressBilling, detailAddressShipping, detailPaymentMethod, detailflatRateLayout,
          email, imageStatus, imageView21, imageView36, invoiceNo, itemSize, layoutButton,
          layoutHeaderItemInOrder, layoutItemInOrder, layoutOffline, layoutOnline,
          layoutPaymentMethod, layoutProcessing, layoutShippingMethod, layoutTrackingProduct,
          newTopNavigationBar, offlineOrderDate, offlineOrderNumber, offlineStore, orderDate,
          orderNo, orderStatus, paymentMethodType, phone, phoneBilling, phoneShipping,
          sectionAddress, sectionBillingAddress, sectionCancellation, sectionCashVoucher,
          sectionCouponDiscount, sectionCustomerInfo, sectionPromoCode, sectionPromotionDiscount,
          sectionRedeemPoint, sectionRetailPrice, sectionShippingAddress, sectionShippingDiscount,
          sectionShippingFree, sectionSubtotal, sectionSummary, sectionTotalDiscount, shippingName,
          shippingPrice, shippingTime, summaryCashVoucher, summaryCouponDiscount, summaryPromoCode,
          summaryPromotionDiscount, summaryRedeemPoint, summaryRedeemPointCash, summaryRetailPrice,
          summaryShippingDiscount, summaryShippingFree, summarySubTotal, summaryTotal,
          summaryTotalDiscount, taxInvoiceTextView, taxInvoiceTitleTextView, textView26, textView27,
          textView32, textView54, textView56, textView58, textView63, textView73, textViewCountry,
          totalEarnPoint, userNameBilling, userNameShipping, view8);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name. For example, if
    // bankName were the first view not found, id would be R.id.bankName and the name would end in
    // ":id/bankName", which is far easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException that carries the resource name, so the caller sees which
    // id is missing instead of getting a binding with a null field. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
