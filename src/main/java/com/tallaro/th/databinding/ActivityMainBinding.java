/*
 * Binds the main screen's layout to typed references so callers can reach its views without
 * repeated lookups. inflate builds the tree from R.layout.activity_main, optionally adds it to a
 * parent, and hands it to bind. bind looks up each required view by id in a fixed order, stops at
 * the first one that is absent, and otherwise passes them all to the constructor. One included
 * subtree is stored as a CustomViewPreloadBinding, not as a bare view. The result holds only final
 * references taken once, at bind time.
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
import com.tallaro.th.utility.CustomDialogVerifyComplete;
import com.tallaro.th.utility.CustomNotificationSetting;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per required view, each set once in the constructor; bind null-checks
 * every view field except the nested binding before building an instance.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; when built by bind, layoutMainActivity
   * refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A circular image view from the circleimageview library; bind casts the found view to that
   * class, so the layout must declare a compatible type for this id.
   */
  @NonNull
  public final CircleImageView accountIconNotification;

  @NonNull
  public final ConstraintLayout buttonAccount;

  @NonNull
  public final ConstraintLayout buttonBag;

  @NonNull
  public final TextView buttonClosePopup;

  @NonNull
  public final TextView buttonExpiresOK;

  @NonNull
  public final ConstraintLayout buttonHome;

  @NonNull
  public final TextView buttonIsNotShowPopup;

  @NonNull
  public final ConstraintLayout buttonProduct;

  @NonNull
  public final ConstraintLayout buttonPromotion;

  /**
   * A custom view type from the app's utility package, found by id like any other view; its
   * behaviour lives in that class, not here.
   */
  @NonNull
  public final CustomDialogVerifyComplete dialogAuthenticationComplete;

  @NonNull
  public final ImageView iconAccount;

  @NonNull
  public final ImageView iconBag;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconProduct;

  @NonNull
  public final ImageView iconPromotion;

  @NonNull
  public final ImageView imageExpires;

  @NonNull
  public final PageIndicatorView indicatorPopupBanner;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelBag;

  @NonNull
  public final TextView labelHome;

  @NonNull
  public final TextView labelProduct;

  @NonNull
  public final TextView labelPromotion;

  @NonNull
  public final ConstraintLayout layoutBag;

  @NonNull
  public final LinearLayout layoutBottomPopup;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMainActivity;

  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final ConstraintLayout layoutPreload;

  @NonNull
  public final ConstraintLayout popupOrderExpires;

  /**
   * Holds a binding over the included subtree, not a View; its children are reached through this
   * object.
   */
  @NonNull
  public final CustomViewPreloadBinding preloadTallaRo;

  @NonNull
  public final RecyclerView recyclerViewPopupBanner;

  @NonNull
  public final CustomNotificationSetting settingNotification;

  @NonNull
  public final TextView sizeBag;

  @NonNull
  public final TextView textTimeOut;

  @NonNull
  public final TextView textTimeOutDetail;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView accountIconNotification,
      @NonNull ConstraintLayout buttonAccount, @NonNull ConstraintLayout buttonBag,
      @NonNull TextView buttonClosePopup, @NonNull TextView buttonExpiresOK,
      @NonNull ConstraintLayout buttonHome, @NonNull TextView buttonIsNotShowPopup,
      @NonNull ConstraintLayout buttonProduct, @NonNull ConstraintLayout buttonPromotion,
      @NonNull CustomDialogVerifyComplete dialogAuthenticationComplete,
      @NonNull ImageView iconAccount, @NonNull ImageView iconBag, @NonNull ImageView iconHome,
      @NonNull ImageView iconProduct, @NonNull ImageView iconPromotion,
      @NonNull ImageView imageExpires, @NonNull PageIndicatorView indicatorPopupBanner,
      @NonNull TextView labelAccount, @NonNull TextView labelBag, @NonNull TextView labelHome,
      @NonNull TextView labelProduct, @NonNull TextView labelPromotion,
      @NonNull ConstraintLayout layoutBag, @NonNull LinearLayout layoutBottomPopup,
      @NonNull LinearLayout layoutFooter, @NonNull ConstraintLayout layoutMainActivity,
      @NonNull ConstraintLayout layoutPopup, @NonNull ConstraintLayout layoutPreload,
      @NonNull ConstraintLayout popupOrderExpires,
      @NonNull CustomViewPreloadBinding preloadTallaRo,
      @NonNull RecyclerView recyclerViewPopupBanner,
      @NonNull CustomNotificationSetting settingNotification, @NonNull TextView sizeBag,
      @NonNull TextView textTimeOut, @NonNull TextView textTimeOutDetail) {
    this.rootView = rootView;
    this.accountIconNotification = accountIconNotification;
    this.buttonAccount = buttonAccount;
    this.buttonBag = buttonBag;
    this.buttonClosePopup = buttonClosePopup;
    this.buttonExpiresOK = buttonExpiresOK;
    this.buttonHome = buttonHome;
    this.buttonIsNotShowPopup = buttonIsNotShowPopup;
    this.buttonProduct = buttonProduct;
    this.buttonPromotion = buttonPromotion;
    this.dialogAuthenticationComplete = dialogAuthenticationComplete;
    this.iconAccount = iconAccount;
    this.iconBag = iconBag;
    this.iconHome = iconHome;
    this.iconProduct = iconProduct;
    this.iconPromotion = iconPromotion;
    this.imageExpires = imageExpires;
    this.indicatorPopupBanner = indicatorPopupBanner;
    this.labelAccount = labelAccount;
    this.labelBag = labelBag;
    this.labelHome = labelHome;
    this.labelProduct = labelProduct;
    this.labelPromotion = labelPromotion;
    this.layoutBag = layoutBag;
    this.layoutBottomPopup = layoutBottomPopup;
    this.layoutFooter = layoutFooter;
    this.layoutMainActivity = layoutMainActivity;
    this.layoutPopup = layoutPopup;
    this.layoutPreload = layoutPreload;
    this.popupOrderExpires = popupOrderExpires;
    this.preloadTallaRo = preloadTallaRo;
    this.recyclerViewPopupBanner = recyclerViewPopupBanner;
    this.settingNotification = settingNotification;
    this.sizeBag = sizeBag;
    this.textTimeOut = textTimeOut;
    this.textTimeOutDetail = textTimeOutDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent, so the root's layout params from the XML
   * get no container to be resolved against.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked; attachToParent
   * true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach set to false, lets the inflater build layout params of
    // the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and fails on the first one absent; rootView must
   * be the layout's ConstraintLayout root, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that came
    // back null.
    int id;
    // Labelled block: each failed check breaks out to the error path below it, and the block can
    // only end by returning, so reaching that path always means a missing view.
    missingId: {
      id = R.id.accountIconNotification;
      // findViewById searches rootView and its descendants; the cast assumes the layout declares
      // this id with a compatible view class.
      CircleImageView accountIconNotification = (CircleImageView) rootView.findViewById(id);
      if (accountIconNotification == null) {
        break missingId;
      }

      id = R.id.buttonAccount;
      ConstraintLayout buttonAccount = (ConstraintLayout) rootView.findViewById(id);
      if (buttonAccount == null) {
        break missingId;
      }

      id = R.id.buttonBag;
      ConstraintLayout buttonBag = (ConstraintLayout) rootView.findViewById(id);
      if (buttonBag == null) {
        break missingId;
      }

      id = R.id.buttonClosePopup;
      TextView buttonClosePopup = (TextView) rootView.findViewById(id);
      if (buttonClosePopup == null) {
        break missingId;
      }

      id = R.id.buttonExpiresOK;
      TextView buttonExpiresOK = (TextView) rootView.findViewById(id);
      if (buttonExpiresOK == null) {
        break missingId;
      }

      id = R.id.buttonHome;
      ConstraintLayout buttonHome = (ConstraintLayout) rootView.findViewById(id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.buttonIsNotShowPopup;
      TextView buttonIsNotShowPopup = (TextView) rootView.findViewById(id);
      if (buttonIsNotShowPopup == null) {
        break missingId;
      }

      id = R.id.buttonProduct;
      ConstraintLayout buttonProduct = (ConstraintLayout) rootView.findViewById(id);
      if (buttonProduct == null) {
        break missingId;
      }

      id = R.id.buttonPromotion;
      ConstraintLayout buttonPromotion = (ConstraintLayout) rootView.findViewById(id);
      if (buttonPromotion == null) {
        break missingId;
      }

      id = R.id.dialogAuthenticationComplete;
      CustomDialogVerifyComplete dialogAuthenticationComplete =
          (CustomDialogVerifyComplete) rootView.findViewById(id);
      if (dialogAuthenticationComplete == null) {
        break missingId;
      }

      id = R.id.iconAccount;
      ImageView iconAccount = (ImageView) rootView.findViewById(id);
      if (iconAccount == null) {
        break missingId;
      }

      id = R.id.iconBag;
      ImageView iconBag = (ImageView) rootView.findViewById(id);
      if (iconBag == null) {
        break missingId;
      }

      id = R.id.iconHome;
      ImageView iconHome = (ImageView) rootView.findViewById(id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.iconProduct;
      ImageView iconProduct = (ImageView) rootView.findViewById(id);
      if (iconProduct == null) {
        break missingId;
      }

      id = R.id.iconPromotion;
      ImageView iconPromotion = (ImageView) rootView.findViewById(id);
      if (iconPromotion == null) {
        break missingId;
      }

      // The resource id is image_expires while the field is imageExpires; renaming the id in the
      // layout means changing this line too.
      id = R.id.image_expires;
      ImageView imageExpires = (ImageView) rootView.findViewById(id);
      if (imageExpires == null) {
        break missingId;
      }

      id = R.id.indicatorPopupBanner;
      PageIndicatorView indicatorPopupBanner = (PageIndicatorView) rootView.findViewById(id);
      if (indicatorPopupBanner == null) {
        break missingId;
      }

      id = R.id.labelAccount;
      TextView labelAccount = (TextView) rootView.findViewById(id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.labelBag;
      TextView labelBag = (TextView) rootView.findViewById(id);
      if (labelBag == null) {
        break missingId;
      }

      id = R.id.labelHome;
      TextView labelHome = (TextView) rootView.findViewById(id);
      if (labelHome == null) {
        break missingId;
      }

      id = R.id.labelProduct;
      TextView labelProduct = (TextView) rootView.findViewById(id);
      if (labelProduct == null) {
        break missingId;
      }

      id = R.id.labelPromotion;
      TextView labelPromotion = (TextView) rootView.findViewById(id);
      if (labelPromotion == null) {
        break missingId;
      }

      id = R.id.layoutBag;
      ConstraintLayout layoutBag = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBag == null) {
        break missingId;
      }

      id = R.id.layoutBottomPopup;
      LinearLayout layoutBottomPopup = (LinearLayout) rootView.findViewById(id);
      if (layoutBottomPopup == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = (LinearLayout) rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      // No lookup here, and the cast happens at this point, so a root of another type fails with
      // ClassCastException before the remaining lookups run.
      ConstraintLayout layoutMainActivity = (ConstraintLayout) rootView;

      id = R.id.layoutPopup;
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.layoutPreload;
      ConstraintLayout layoutPreload = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPreload == null) {
        break missingId;
      }

      id = R.id.popupOrderExpires;
      ConstraintLayout popupOrderExpires = (ConstraintLayout) rootView.findViewById(id);
      if (popupOrderExpires == null) {
        break missingId;
      }

      id = R.id.preloadTallaRo;
      // Kept as a plain View because only its binding is stored; the view is passed to
      // CustomViewPreloadBinding.bind just below.
      View preloadTallaRo = rootView.findViewById(id);
      if (preloadTallaRo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; an exception
      // thrown inside it comes from that class, not from this method's missing-id path.
      CustomViewPreloadBinding binding_preloadTallaRo = CustomViewPreloadBinding.bind(preloadTallaRo);

      id = R.id.recyclerViewPopupBanner;
      RecyclerView recyclerViewPopupBanner = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPopupBanner == null) {
        break missingId;
      }

      id = R.id.settingNotification;
      CustomNotificationSetting settingNotification =
          (CustomNotificationSetting) rootView.findViewById(id);
      if (settingNotification == null) {
        break missingId;
      }

      id = R.id.sizeBag;
      TextView sizeBag = (TextView) rootView.findViewById(id);
      if (sizeBag == null) {
        break missingId;
      }

      // As with image_expires, these ids are in snake case (text_time_out, text_time_out_detail)
      // while the fields are camel case.
      id = R.id.text_time_out;
      TextView textTimeOut = (TextView) rootView.findViewById(id);
      if (textTimeOut == null) {
        break missingId;
      }

      id = R.id.text_time_out_detail;
      TextView textTimeOutDetail = (TextView) rootView.findViewById(id);
      if (textTimeOutDetail == null) {
        break missingId;
      }

      // Reached only when every check has passed. The argument order must match the constructor's
      // parameters exactly: many share a type, such as the TextViews and ConstraintLayouts, so a
      // swap would still compile but bind the wrong views.
      return new ActivityMainBinding((ConstraintLayout) rootView, accountIconNotification,
          buttonAccount, buttonBag, buttonClosePopup, buttonExpiresOK, buttonHome,
          buttonIsNotShowPopup, buttonProduct, buttonPromotion, dialogAuthenticationComplete,
          iconAccount, iconBag, iconHome, iconProduct, iconPromotion, imageExpires,
          indicatorPopupBanner, labelAccount, labelBag, labelHome, labelProduct, labelPromotion,
          layoutBag, layoutBottomPopup, layoutFooter, layoutMainActivity, layoutPopup,
          layoutPreload, popupOrderExpires, binding_preloadTallaRo, recyclerViewPopupBanner,
          settingNotification, sizeBag, textTimeOut, textTimeOutDetail);
    }
    // id holds the last id tried, the one that was missing; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null return, so bind never hands
    // back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
