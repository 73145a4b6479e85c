/*
 * Binds the popup_animation_free_gift layout into a holder of three views plus the root. Bind
 * looks up iconFreeGiftPopup and then textPopupAnimationFreeGift by id.
 * mainLayoutPopupAnimationFreeGift is the root ConstraintLayout reused, so that field and rootView
 * are the same object. If iconFreeGiftPopup is missing, the text view is never looked up and only
 * the icon's id appears in the thrown message.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class PopupAnimationFreeGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFreeGiftPopup;

  @NonNull
  public final ConstraintLayout mainLayoutPopupAnimationFreeGift;

  @NonNull
  public final TextView textPopupAnimationFreeGift;

  public PopupAnimationFreeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFreeGiftPopup,
      @NonNull ConstraintLayout mainLayoutPopupAnimationFreeGift,
      @NonNull TextView textPopupAnimationFreeGift) {
    this.rootView = rootView;
    this.iconFreeGiftPopup = iconFreeGiftPopup;
    this.mainLayoutPopupAnimationFreeGift = mainLayoutPopupAnimationFreeGift;
    this.textPopupAnimationFreeGift = textPopupAnimationFreeGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnimationFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnimationFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_animation_free_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnimationFreeGiftBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Lookups run in field order; the first null assigns id and breaks to the throw below,
    // bypassing the constructor call.
    missingId: {
      ImageView iconFreeGiftPopup = rootView.findViewById(R.id.iconFreeGiftPopup);
      if (iconFreeGiftPopup == null) {
        id = R.id.iconFreeGiftPopup;
        break missingId;
      }
      // This cast is not covered by the missing-view logic: a root of any other type throws
      // ClassCastException instead.
      ConstraintLayout mainLayoutPopupAnimationFreeGift = (ConstraintLayout) rootView;
      TextView textPopupAnimationFreeGift = rootView.findViewById(R.id.textPopupAnimationFreeGift);
      if (textPopupAnimationFreeGift == null) {
        id = R.id.textPopupAnimationFreeGift;
        break missingId;
      }
      return new PopupAnimationFreeGiftBinding((ConstraintLayout) rootView, iconFreeGiftPopup,
          mainLayoutPopupAnimationFreeGift, textPopupAnimationFreeGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
