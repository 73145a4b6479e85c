/*
 * Binds the main promotion popup layout, a LinearLayout root with ten required children: a
 * RecyclerView, a ConstraintLayout, a plain view and several TextView and ImageView widgets. The
 * inflate overloads create R.layout.fragment_promotion_popup_main and forward its root to bind.
 * bind looks up each child by id in declaration order and constructs the binding only when every
 * lookup succeeds. The first absent id ends the search and is reported by name in a
 * NullPointerException.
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

public final class FragmentPromotionPopupMainBinding implements ViewBinding {
  /**
   * getRoot hands back this view; the cast in bind means the layout must have a LinearLayout at
   * its top.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonNotAcceptingPromotion;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final ConstraintLayout layoutTextBottom;

  @NonNull
  public final RecyclerView recyclerRelatePromotion;

  @NonNull
  public final TextView textNextSelectFreeGift;

  @NonNull
  public final TextView textPromotion601;

  @NonNull
  public final TextView title;

  /**
   * Declared as View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View view13;

  public FragmentPromotionPopupMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClose,
      @NonNull TextView buttonNotAcceptingPromotion, @NonNull TextView buttonSubmit,
      @NonNull ConstraintLayout layoutTextBottom, @NonNull RecyclerView recyclerRelatePromotion,
      @NonNull TextView textNextSelectFreeGift, @NonNull TextView textPromotion601,
      @NonNull TextView title, @NonNull View view13) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonNotAcceptingPromotion = buttonNotAcceptingPromotion;
    this.buttonSubmit = buttonSubmit;
    this.layoutTextBottom = layoutTextBottom;
    this.recyclerRelatePromotion = recyclerRelatePromotion;
    this.textNextSelectFreeGift = textNextSelectFreeGift;
    this.textPromotion601 = textPromotion601;
    this.title = title;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionPopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params suited to parent and keeps
    // the return value the layout's own root.
    View root = inflater.inflate(R.layout.fragment_promotion_popup_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionPopupMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Successful lookups fall through to the return inside the block; a break exits with id set to
    // the failed lookup. For example, id is R.id.buttonSubmit if that view is absent, and
    // layoutTextBottom and the later ids are then never searched.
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

      id = R.id.buttonNotAcceptingPromotion;
      TextView buttonNotAcceptingPromotion = rootView.findViewById(id);
      if (buttonNotAcceptingPromotion == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.layoutTextBottom;
      ConstraintLayout layoutTextBottom = rootView.findViewById(id);
      if (layoutTextBottom == null) {
        break missingId;
      }

      id = R.id.recyclerRelatePromotion;
      RecyclerView recyclerRelatePromotion = rootView.findViewById(id);
      if (recyclerRelatePromotion == null) {
        break missingId;
      }

      id = R.id.textNextSelectFreeGift;
      TextView textNextSelectFreeGift = rootView.findViewById(id);
      if (textNextSelectFreeGift == null) {
        break missingId;
      }

      id = R.id.textPromotion601;
      TextView textPromotion601 = rootView.findViewById(id);
      if (textPromotion601 == null) {
        break missingId;
      }

      // The id is read from com.appsflyer.R; findViewById matches by integer value alone, so the
      // layout's view must carry exactly this value.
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentPromotionPopupMainBinding((LinearLayout) rootView, buttonBack, buttonClose,
          buttonNotAcceptingPromotion, buttonSubmit, layoutTextBottom, recyclerRelatePromotion,
          textNextSelectFreeGift, textPromotion601, title, view13);
    }
    // The message names the id in resource-name form, turning an opaque integer into something a
    // developer can match to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
