/*
 * Maps the views of the fragment_new_account layout to typed, public final fields, so callers can
 * use them without repeated lookups. A binding is created through inflate, which builds the view
 * tree from the layout resource and can add it to a parent, or through bind, which takes a tree
 * that is already inflated. bind looks up each required view by its R.id in a fixed order. It
 * stops at the first id that finds nothing and throws a NullPointerException naming that id. Only
 * when every lookup succeeds does it call the constructor, which just stores the references, and
 * getRoot then hands back the top ConstraintLayout for the caller to place in the UI.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.tallaro.th.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only required method is getRoot. An instance does not change once
 * built: every field is final, the constructor sets each one exactly once, and there are no
 * setters. The binding holds strong references to every listed view, so keeping a binding alive
 * keeps the whole inflated tree reachable.
 */
public final class FragmentNewAccountBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it. It is the
   * same object as mainLayoutAccount, because bind takes both from one reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library. The layout must declare this class, or a
   * subclass, under R.id.alertNotification; otherwise the assignment in bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView alertNotification;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView backgroundPoint;

  @NonNull
  public final ConstraintLayout buttonAboutUs;

  @NonNull
  public final ConstraintLayout buttonAddressBook;

  @NonNull
  public final ConstraintLayout buttonContactUs;

  @NonNull
  public final ConstraintLayout buttonCoupon;

  @NonNull
  public final ConstraintLayout buttonDelivered;

  @NonNull
  public final ImageView buttonEditProfile;

  @NonNull
  public final ConstraintLayout buttonFAQ;

  @NonNull
  public final ConstraintLayout buttonInTransit;

  /**
   * The only plain Button field. As with every field, its declared type must match the class the
   * layout uses for this id, because the generic result of findViewById is checked against it on
   * assignment.
   */
  @NonNull
  public final Button buttonLoginRegister;

  @NonNull
  public final ConstraintLayout buttonLogout;

  @NonNull
  public final ConstraintLayout buttonMyCard;

  @NonNull
  public final ImageView buttonNotification;

  @NonNull
  public final ConstraintLayout buttonOrdered;

  @NonNull
  public final ConstraintLayout buttonOurStores;

  @NonNull
  public final ConstraintLayout buttonPaymentPending;

  @NonNull
  public final ConstraintLayout buttonPoint;

  @NonNull
  public final ConstraintLayout buttonProcessing;

  @NonNull
  public final ImageView buttonQrCode;

  @NonNull
  public final ConstraintLayout buttonRateUs;

  /**
   * Declared as LinearLayout, while most other button fields are ConstraintLayout, so the layout
   * must use a LinearLayout or a subclass under this id.
   */
  @NonNull
  public final LinearLayout buttonViewAllOrders;

  @NonNull
  public final TextView buttonViewDetail;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coupons;

  /**
   * Uses the android.widget GridLayout imported above, so the view under this id must be that
   * framework class or a subclass of it.
   */
  @NonNull
  public final GridLayout gridLayoutInformation;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView iconDelivered;

  @NonNull
  public final ImageView iconInTransit;

  @NonNull
  public final ImageView iconOrdered;

  @NonNull
  public final ImageView iconPaymentPending;

  @NonNull
  public final ImageView iconProcessing;

  @NonNull
  public final ImageView imageLogout;

  @NonNull
  public final ImageView imagePrivacyAndPolicy;

  @NonNull
  public final ImageView imageTermAndCondition;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView labelDelivered;

  @NonNull
  public final TextView labelInTransit;

  @NonNull
  public final TextView labelOrdered;

  @NonNull
  public final TextView labelPaymentPending;

  @NonNull
  public final TextView labelProcessing;

  @NonNull
  public final ConstraintLayout layoutCheckForUpdate;

  @NonNull
  public final ConstraintLayout layoutClearCache;

  @NonNull
  public final ConstraintLayout layoutDelivered;

  @NonNull
  public final ConstraintLayout layoutDetailCard;

  @NonNull
  public final ConstraintLayout layoutInTransit;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutOrdered;

  @NonNull
  public final ConstraintLayout layoutPaymentPending;

  @NonNull
  public final ConstraintLayout layoutPrivacyAndPolicy;

  @NonNull
  public final ConstraintLayout layoutProcessing;

  @NonNull
  public final ConstraintLayout layoutTermAndCondition;

  /**
   * Not looked up by id. bind sets it from the root view itself, so it holds the same reference as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayoutAccount;

  @NonNull
  public final TextView point;

  @NonNull
  public final ConstraintLayout popupClearCache;

  @NonNull
  public final ConstraintLayout popupUpToDate;

  @NonNull
  public final ConstraintLayout sectionInformation;

  @NonNull
  public final ConstraintLayout sectionOrders;

  @NonNull
  public final ConstraintLayout sectionPoint;

  @NonNull
  public final ConstraintLayout sectionProfile;

  /**
   * Another LinearLayout field; the layout's view under R.id.sectionSetting must be a LinearLayout
   * or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout sectionSetting;

  @NonNull
  public final TextView sizeDelivered;

  @NonNull
  public final TextView sizeInTransit;

  @NonNull
  public final TextView sizeOrderReceives;

  @NonNull
  public final TextView sizeOrdered;

  @NonNull
  public final TextView sizeProcessing;

  /**
   * A SwipeRefreshLayout from androidx. The binding only holds it and attaches no refresh listener
   * of its own.
   */
  @NonNull
  public final SwipeRefreshLayout swipeAccount;

  /**
   * A ToggleSwitch from the belka androidtoggleswitch library, so the layout must declare that
   * widget class under R.id.switchLanguage.
   */
  @NonNull
  public final ToggleSwitch switchLanguage;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewAllOrder;

  @NonNull
  public final TextView titleOrder;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView username;

  public FragmentNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView alertNotification, @NonNull TextView appVersion,
      @NonNull ImageView backgroundPoint, @NonNull ConstraintLayout buttonAboutUs,
      @NonNull ConstraintLayout buttonAddressBook, @NonNull ConstraintLayout buttonContactUs,
      @NonNull ConstraintLayout buttonCoupon, @NonNull ConstraintLayout buttonDelivered,
      @NonNull ImageView buttonEditProfile, @NonNull ConstraintLayout buttonFAQ,
      @NonNull ConstraintLayout buttonInTransit, @NonNull Button buttonLoginRegister,
      @NonNull ConstraintLayout buttonLogout, @NonNull ConstraintLayout buttonMyCard,
      @NonNull ImageView buttonNotification, @NonNull ConstraintLayout buttonOrdered,
      @NonNull ConstraintLayout buttonOurStores, @NonNull ConstraintLayout buttonPaymentPending,
      @NonNull ConstraintLayout buttonPoint, @NonNull ConstraintLayout buttonProcessing,
      @NonNull ImageView buttonQrCode, @NonNull ConstraintLayout buttonRateUs,
      @NonNull LinearLayout buttonViewAllOrders, @NonNull TextView buttonViewDetail,
      @NonNull TextView cacheSize, @NonNull TextView coins, @NonNull TextView coupons,
      @NonNull GridLayout gridLayoutInformation, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
      @NonNull ImageView iconDelivered, @NonNull ImageView iconInTransit,
      @NonNull ImageView iconOrdered, @NonNull ImageView iconPaymentPending,
      @NonNull ImageView iconProcessing, @NonNull ImageView imageLogout,
      @NonNull ImageView imagePrivacyAndPolicy, @NonNull ImageView imageTermAndCondition,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label6,
      @NonNull TextView label7, @NonNull TextView label8, @NonNull TextView labelDelivered,
      @NonNull TextView labelInTransit, @NonNull TextView labelOrdered,
      @NonNull TextView labelPaymentPending, @NonNull TextView labelProcessing,
      @NonNull ConstraintLayout layoutCheckForUpdate, @NonNull ConstraintLayout layoutClearCache,
      @NonNull ConstraintLayout layoutDelivered, @NonNull ConstraintLayout layoutDetailCard,
      @NonNull ConstraintLayout layoutInTransit, @NonNull ConstraintLayout layoutLanguage,
      @NonNull ConstraintLayout layoutOrdered, @NonNull ConstraintLayout layoutPaymentPending,
      @NonNull ConstraintLayout layoutPrivacyAndPolicy, @NonNull ConstraintLayout layoutProcessing,
      @NonNull ConstraintLayout layoutTermAndCondition, @NonNull ConstraintLayout mainLayoutAccount,
      @NonNull TextView point, @NonNull ConstraintLayout popupClearCache,
      @NonNull ConstraintLayout popupUpToDate, @NonNull ConstraintLayout sectionInformation,
      @NonNull ConstraintLayout sectionOrders, @NonNull ConstraintLayout sectionPoint,
      @NonNull ConstraintLayout sectionProfile, @NonNull LinearLayout sectionSetting,
      @NonNull TextView sizeDelivered, @NonNull TextView sizeInTransit,
      @NonNull TextView sizeOrderReceives, @NonNull TextView sizeOrdered,
      @NonNull TextView sizeProcessing, @NonNull SwipeRefreshLayout swipeAccount,
      @NonNull ToggleSwitch switchLanguage, @NonNull TextView textLogout,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textViewAllOrder,
      @NonNull TextView titleOrder, @NonNull TextView userId, @NonNull ImageView userImage,
      @NonNull TextView username) {
    // rootView and mainLayoutAccount arrive as separate parameters, but bind passes the same
    // object for both.
    this.rootView = rootView;
    this.alertNotification = alertNotification;
    this.appVersion = appVersion;
    this.backgroundPoint = backgroundPoint;
    this.buttonAboutUs = buttonAboutUs;
    this.buttonAddressBook = buttonAddressBook;
    this.buttonContactUs = buttonContactUs;
    this.buttonCoupon = buttonCoupon;
    this.buttonDelivered = buttonDelivered;
    this.buttonEditProfile = buttonEditProfile;
    this.buttonFAQ = buttonFAQ;
    this.buttonInTransit = buttonInTransit;
    this.buttonLoginRegister = buttonLoginRegister;
    this.buttonLogout = buttonLogout;
    this.buttonMyCard = buttonMyCard;
    this.buttonNotification = buttonNotification;
    this.buttonOrdered = buttonOrdered;
    this.buttonOurStores = buttonOurStores;
    this.buttonPaymentPending = buttonPaymentPending;
    this.buttonPoint = buttonPoint;
    this.buttonProcessing = buttonProcessing;
    this.buttonQrCode = buttonQrCode;
    this.buttonRateUs = buttonRateUs;
    this.buttonViewAllOrders = buttonViewAllOrders;
    this.buttonViewDetail = buttonViewDetail;
    this.cacheSize = cacheSize;
    this.coins = coins;
    this.coupons = coupons;
    this.gridLayoutInformation = gridLayoutInformation;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.iconDelivered = iconDelivered;
    this.iconInTransit = iconInTransit;
    this.iconOrdered = iconOrdered;
    this.iconPaymentPending = iconPaymentPending;
    this.iconProcessing = iconProcessing;
    this.imageLogout = imageLogout;
    this.imagePrivacyAndPolicy = imagePrivacyAndPolicy;
    this.imageTermAndCondition = imageTermAndCondition;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.labelDelivered = labelDelivered;
    this.labelInTransit = labelInTransit;
    this.labelOrdered = labelOrdered;
    this.labelPaymentPending = labelPaymentPending;
    this.labelProcessing = labelProcessing;
    this.layoutCheckForUpdate = layoutCheckForUpdate;
    this.layoutClearCache = layoutClearCache;
    this.layoutDelivered = layoutDelivered;
    this.layoutDetailCard = layoutDetailCard;
    this.layoutInTransit = layoutInTransit;
    this.layoutLanguage = layoutLanguage;
    this.layoutOrdered = layoutOrdered;
    this.layoutPaymentPending = layoutPaymentPending;
    this.layoutPrivacyAndPolicy = layoutPrivacyAndPolicy;
    this.layoutProcessing = layoutProcessing;
    this.layoutTermAndCondition = layoutTermAndCondition;
    this.mainLayoutAccount = mainLayoutAccount;
    this.point = point;
    this.popupClearCache = popupClearCache;
    this.popupUpToDate = popupUpToDate;
    this.sectionInformation = sectionInformation;
    this.sectionOrders = sectionOrders;
    this.sectionPoint = sectionPoint;
    this.sectionProfile = sectionProfile;
    this.sectionSetting = sectionSetting;
    this.sizeDelivered = sizeDelivered;
    this.sizeInTransit = sizeInTransit;
    this.sizeOrderReceives = sizeOrderReceives;
    this.sizeOrdered = sizeOrdered;
    this.sizeProcessing = sizeProcessing;
    this.swipeAccount = swipeAccount;
    this.switchLanguage = switchLanguage;
    this.textLogout = textLogout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textViewAllOrder = textViewAllOrder;
    this.titleOrder = titleOrder;
    this.userId = userId;
    this.userImage = userImage;
    this.username = username;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, which is narrower than the View the
   * ViewBinding interface declares; Java permits this as a covariant return. For a binding built
   * by bind, this is the view that was passed in, after bind has already dereferenced it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. It delegates to the three-argument inflate with a
   * null parent and no attaching.
   */
  @NonNull
  public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build LayoutParams, so the
    // layout_* attributes on the XML root are not applied to the returned root. Whatever container
    // later receives the root has to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_new_account and binds the result. When attachToParent is true,
   * parent must be non-null, because addView is called on it. When attachToParent is false, parent
   * may be null and serves only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. If it were told
    // to attach, LayoutInflater.inflate would return the parent instead of the new root, and bind
    // would then search and cast the wrong view. Passing parent still lets the inflater create
    // LayoutParams for the root that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_new_account, parent, false);
    // Attaching is done by hand after inflation, so the root handed to bind is always the layout's
    // own top view. addView appends it as the last child of parent. bind searches only the root
    // and its descendants, so attaching first does not change what bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required id. When attachToParent was
    // true, the root has already been added to parent by then and stays there after the exception.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that is already inflated. Each required view comes from
   * rootView.findViewById, which searches rootView and its descendants depth first and returns the
   * first match, so with duplicate ids the first one met in the tree wins. A view of the wrong
   * class under a valid id passes the null check and fails instead with a ClassCastException at
   * the assignment. The method throws rather than return a binding with any field left empty.
   */
  @NonNull
  public static FragmentNewAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findViewById, so when a lookup
    // fails and control leaves the block, it still names exactly the view that was not found.
    int id;
    // A labeled block used as a forward jump. Each failed lookup runs break missingId, which skips
    // all remaining lookups and the return and lands on the error code after the block. The return
    // inside is the only normal way out, so any run that reaches the code after the block has met
    // an absent id.
    missingId: {
      // Example: if the layout had every required view except R.id.coins, the lookups from
      // alertNotification through cacheSize succeed and coins comes back null. id still equals
      // R.id.coins, so the exception names coins. Later lookups such as coupons never run, so the
      // message names coins alone even if other ids are absent too.
      id = R.id.alertNotification;
      CircleImageView alertNotification = rootView.findViewById(id);
      // Each null check tests only for absence. The view's visibility and whether it is attached
      // to a window do not matter, because findViewById finds hidden and detached views in the
      // tree as well.
      if (alertNotification == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.backgroundPoint;
      ImageView backgroundPoint = rootView.findViewById(id);
      if (backgroundPoint == null) {
        break missingId;
      }

      id = R.id.buttonAboutUs;
      ConstraintLayout buttonAboutUs = rootView.findViewById(id);
      if (buttonAboutUs == null) {
        break missingId;
      }

      id = R.id.buttonAddressBook;
      ConstraintLayout buttonAddressBook = rootView.findViewById(id);
      if (buttonAddressBook == null) {
        break missingId;
      }

      id = R.id.buttonContactUs;
      ConstraintLayout buttonContactUs = rootView.findViewById(id);
      if (buttonContactUs == null) {
        break missingId;
      }

      id = R.id.buttonCoupon;
      ConstraintLayout buttonCoupon = rootView.findViewById(id);
      if (buttonCoupon == null) {
        break missingId;
      }

      id = R.id.buttonDelivered;
      ConstraintLayout buttonDelivered = rootView.findViewById(id);
      if (buttonDelivered == null) {
        break missingId;
      }

      id = R.id.buttonEditProfile;
      ImageView buttonEditProfile = rootView.findViewById(id);
      if (buttonEditProfile == null) {
        break missingId;
      }

      id = R.id.buttonFAQ;
      ConstraintLayout buttonFAQ = rootView.findViewById(id);
      if (buttonFAQ == null) {
        break missingId;
      }

      id = R.id.buttonInTransit;
      ConstraintLayout buttonInTransit = rootView.findViewById(id);
      if (buttonInTransit == null) {
        break missingId;
      }

      id = R.id.buttonLoginRegister;
      // The result is assigned to Button, so a view of another class under
      // R.id.buttonLoginRegister throws here before the null check can run.
      Button buttonLoginRegister = rootView.findViewById(id);
      if (buttonLoginRegister == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      ConstraintLayout buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.buttonMyCard;
      ConstraintLayout buttonMyCard = rootView.findViewById(id);
      if (buttonMyCard == null) {
        break missingId;
      }

      id = R.id.buttonNotification;
      ImageView buttonNotification = rootView.findViewById(id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.buttonOrdered;
      ConstraintLayout buttonOrdered = rootView.findViewById(id);
      if (buttonOrdered == null) {
        break missingId;
      }

      id = R.id.buttonOurStores;
      ConstraintLayout buttonOurStores = rootView.findViewById(id);
      if (buttonOurStores == null) {
        break missingId;
      }

      id = R.id.buttonPaymentPending;
      ConstraintLayout buttonPaymentPending = rootView.findViewById(id);
      if (buttonPaymentPending == null) {
        break missingId;
      }

      id = R.id.buttonPoint;
      ConstraintLayout buttonPoint = rootView.findViewById(id);
      if (buttonPoint == null) {
        break missingId;
      }

      id = R.id.buttonProcessing;
      ConstraintLayout buttonProcessing = rootView.findViewById(id);
      if (buttonProcessing == null) {
        break missingId;
      }

      id = R.id.buttonQrCode;
      ImageView buttonQrCode = rootView.findViewById(id);
      if (buttonQrCode == null) {
        break missingId;
      }

      id = R.id.buttonRateUs;
      ConstraintLayout buttonRateUs = rootView.findViewById(id);
      if (buttonRateUs == null) {
        break missingId;
      }

      id = R.id.buttonViewAllOrders;
      LinearLayout buttonViewAllOrders = rootView.findViewById(id);
      if (buttonViewAllOrders == null) {
        break missingId;
      }

      id = R.id.buttonViewDetail;
      TextView buttonViewDetail = rootView.findViewById(id);
      if (buttonViewDetail == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coupons;
      TextView coupons = rootView.findViewById(id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.gridLayoutInformation;
      GridLayout gridLayoutInformation = rootView.findViewById(id);
      if (gridLayoutInformation == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.iconDelivered;
      ImageView iconDelivered = rootView.findViewById(id);
      if (iconDelivered == null) {
        break missingId;
      }

      id = R.id.iconInTransit;
      ImageView iconInTransit = rootView.findViewById(id);
      if (iconInTransit == null) {
        break missingId;
      }

      id = R.id.iconOrdered;
      ImageView iconOrdered = rootView.findViewById(id);
      if (iconOrdered == null) {
        break missingId;
      }

      id = R.id.iconPaymentPending;
      ImageView iconPaymentPending = rootView.findViewById(id);
      if (iconPaymentPending == null) {
        break missingId;
      }

      id = R.id.iconProcessing;
      ImageView iconProcessing = rootView.findViewById(id);
      if (iconProcessing == null) {
        break missingId;
      }

      id = R.id.imageLogout;
      ImageView imageLogout = rootView.findViewById(id);
      if (imageLogout == null) {
        break missingId;
      }

      id = R.id.imagePrivacyAndPolicy;
      ImageView imagePrivacyAndPolicy = rootView.findViewById(id);
      if (imagePrivacyAndPolicy == null) {
        break missingId;
      }

      id = R.id.imageTermAndCondition;
      ImageView imageTermAndCondition = rootView.findViewById(id);
      if (imageTermAndCondition == null) {
        break missingId;
      }

      // This order decides which id gets reported when several are absent. Here imageView10 and
      // imageView11 are checked before imageView2, so a layout lacking both imageView11 and
      // imageView2 reports imageView11.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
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

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = rootView.findViewById(id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = rootView.findViewById(id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.labelDelivered;
      TextView labelDelivered = rootView.findViewById(id);
      if (labelDelivered == null) {
        break missingId;
      }

      id = R.id.labelInTransit;
      TextView labelInTransit = rootView.findViewById(id);
      if (labelInTransit == null) {
        break missingId;
      }

      id = R.id.labelOrdered;
      TextView labelOrdered = rootView.findViewById(id);
      if (labelOrdered == null) {
        break missingId;
      }

      id = R.id.labelPaymentPending;
      TextView labelPaymentPending = rootView.findViewById(id);
      if (labelPaymentPending == null) {
        break missingId;
      }

      id = R.id.labelProcessing;
      TextView labelProcessing = rootView.findViewById(id);
      if (labelProcessing == null) {
        break missingId;
      }

      id = R.id.layoutCheckForUpdate;
      ConstraintLayout layoutCheckForUpdate = rootView.findViewById(id);
      if (layoutCheckForUpdate == null) {
        break missingId;
      }

      id = R.id.layoutClearCache;
      ConstraintLayout layoutClearCache = rootView.findViewById(id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layoutDelivered;
      ConstraintLayout layoutDelivered = rootView.findViewById(id);
      if (layoutDelivered == null) {
        break missingId;
      }

      id = R.id.layoutDetailCard;
      ConstraintLayout layoutDetailCard = rootView.findViewById(id);
      if (layoutDetailCard == null) {
        break missingId;
      }

      id = R.id.layoutInTransit;
      ConstraintLayout layoutInTransit = rootView.findViewById(id);
      if (layoutInTransit == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      ConstraintLayout layoutLanguage = rootView.findViewById(id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutOrdered;
      ConstraintLayout layoutOrdered = rootView.findViewById(id);
      if (layoutOrdered == null) {
        break missingId;
      }

      id = R.id.layoutPaymentPending;
      ConstraintLayout layoutPaymentPending = rootView.findViewById(id);
      if (layoutPaymentPending == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyAndPolicy;
      ConstraintLayout layoutPrivacyAndPolicy = rootView.findViewById(id);
      if (layoutPrivacyAndPolicy == null) {
        break missingId;
      }

      id = R.id.layoutProcessing;
      ConstraintLayout layoutProcessing = rootView.findViewById(id);
      if (layoutProcessing == null) {
        break missingId;
      }

      id = R.id.layoutTermAndCondition;
      ConstraintLayout layoutTermAndCondition = rootView.findViewById(id);
      if (layoutTermAndCondition == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, so this step has no null check and no break.
      // If the layout's top-level view is some other class, this cast throws ClassCastException
      // rather than the missing-view exception. The step does not update id, so id keeps the value
      // from the previous lookup until the next line sets it.
      ConstraintLayout mainLayoutAccount = (ConstraintLayout) rootView;

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.popupClearCache;
      ConstraintLayout popupClearCache = rootView.findViewById(id);
      if (popupClearCache == null) {
        break missingId;
      }

      id = R.id.popupUpToDate;
      ConstraintLayout popupUpToDate = rootView.findViewById(id);
      if (popupUpToDate == null) {
        break missingId;
      }

      id = R.id.sectionInformation;
      ConstraintLayout sectionInformation = rootView.findViewById(id);
      if (sectionInformation == null) {
        break missingId;
      }

      id = R.id.sectionOrders;
      ConstraintLayout sectionOrders = rootView.findViewById(id);
      if (sectionOrders == null) {
        break missingId;
      }

      id = R.id.sectionPoint;
      ConstraintLayout sectionPoint = rootView.findViewById(id);
      if (sectionPoint == null) {
        break missingId;
      }

      id = R.id.sectionProfile;
      ConstraintLayout sectionProfile = rootView.findViewById(id);
      if (sectionProfile == null) {
        break missingId;
      }

      id = R.id.sectionSetting;
      LinearLayout sectionSetting = rootView.findViewById(id);
      if (sectionSetting == null) {
        break missingId;
      }

      id = R.id.sizeDelivered;
      TextView sizeDelivered = rootView.findViewById(id);
      if (sizeDelivered == null) {
        break missingId;
      }

      id = R.id.sizeInTransit;
      TextView sizeInTransit = rootView.findViewById(id);
      if (sizeInTransit == null) {
        break missingId;
      }

      id = R.id.sizeOrderReceives;
      TextView sizeOrderReceives = rootView.findViewById(id);
      if (sizeOrderReceives == null) {
        break missingId;
      }

      id = R.id.sizeOrdered;
      TextView sizeOrdered = rootView.findViewById(id);
      if (sizeOrdered == null) {
        break missingId;
      }

      id = R.id.sizeProcessing;
      TextView sizeProcessing = rootView.findViewById(id);
      if (sizeProcessing == null) {
        break missingId;
      }

      id = R.id.swipeAccount;
      // The root is a ConstraintLayout, so this SwipeRefreshLayout can only be one of its
      // descendants, never the tree's top view.
      SwipeRefreshLayout swipeAccount = rootView.findViewById(id);
      if (swipeAccount == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      // Like the other third-party widgets, this must be the exact ToggleSwitch class or a
      // subclass, or the assignment throws ClassCastException.
      ToggleSwitch switchLanguage = rootView.findViewById(id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.textLogout;
      TextView textLogout = rootView.findViewById(id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewAllOrder;
      TextView textViewAllOrder = rootView.findViewById(id);
      if (textViewAllOrder == null) {
        break missingId;
      }

      id = R.id.titleOrder;
      TextView titleOrder = rootView.findViewById(id);
      if (titleOrder == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view. The arguments follow the
      // constructor's parameter order. rootView is cast to ConstraintLayout again here, and this
      // cast cannot fail because the same cast for mainLayoutAccount has already succeeded.
      return new FragmentNewAccountBinding((ConstraintLayout) rootView, alertNotification,
          appVersion, backgroundPoint, buttonAboutUs, buttonAddressBook, buttonContactUs,
          buttonCoupon, buttonDelivered, buttonEditProfile, buttonFAQ, buttonInTransit,
          buttonLoginRegister, buttonLogout, buttonMyCard, buttonNotification, buttonOrdered,
          buttonOurStores, buttonPaymentPending, buttonPoint, buttonProcessing, buttonQrCode,
          buttonRateUs, buttonViewAllOrders, buttonViewDetail, cacheSize, coins, coupons,
          gridLayoutInformation, icon1, icon2, icon3, icon4, icon6, icon7, icon8, iconDelivered,
          iconInTransit, iconOrdered, iconPaymentPending, iconProcessing, imageLogout,
          imagePrivacyAndPolicy, imageTermAndCondition, imageView10, imageView11, imageView2,
          imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9,
          label1, label2, label3, label4, label6, label7, label8, labelDelivered, labelInTransit,
          labelOrdered, labelPaymentPending, labelProcessing, layoutCheckForUpdate, layoutClearCache,
          layoutDelivered, layoutDetailCard, layoutInTransit, layoutLanguage, layoutOrdered,
          layoutPaymentPending, layoutPrivacyAndPolicy, layoutProcessing, layoutTermAndCondition,
          mainLayoutAccount, point, popupClearCache, popupUpToDate, sectionInformation,
          sectionOrders, sectionPoint, sectionProfile, sectionSetting, sizeDelivered,
          sizeInTransit, sizeOrderReceives, sizeOrdered, sizeProcessing, swipeAccount,
          switchLanguage, textLogout, textView2, textView3, textView4, textView5, textView7,
          textViewAllOrder, titleOrder, userId, userImage, username);
    }
    // The id always comes from R, so getResourceName resolves it to the full "package:type/entry"
    // form. For example, a missing appVersion gives "Missing required view with ID:
    // com.tallaro.th:id/appVersion".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so any binding a caller receives
    // has every field set. The message carries only the first absent id in lookup order. Adding
    // that view to the layout and running again may reveal the next absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
