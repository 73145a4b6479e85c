/*
 * Binds the six child views of the product detail free gift layout to final fields. An inflate
 * overload loads the layout and passes its root to bind. bind looks up each child by ID in a fixed
 * order and constructs the instance only if all six are found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderProductDetailProductFreeGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView freeGiftProductName;

  @NonNull
  public final View lineSectionFreeGift;

  /**
   * Only the reference is held here; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewProductFreeGift;

  @NonNull
  public final ConstraintLayout sectionFreeGift;

  @NonNull
  public final TextView textView43;

  /**
   * Stores the references unchecked; callers other than bind must supply views from one tree
   * themselves.
   */
  public ViewHolderProductDetailProductFreeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView condition, @NonNull TextView freeGiftProductName,
      @NonNull View lineSectionFreeGift, @NonNull RecyclerView recyclerViewProductFreeGift,
      @NonNull ConstraintLayout sectionFreeGift, @NonNull TextView textView43) {
    this.rootView = rootView;
    this.condition = condition;
    this.freeGiftProductName = freeGiftProductName;
    this.lineSectionFreeGift = lineSectionFreeGift;
    this.recyclerViewProductFreeGift = recyclerViewProductFreeGift;
    this.sectionFreeGift = sectionFreeGift;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailProductFreeGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailProductFreeGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, which is what bind expects
    // to search and cast.
    View root = inflater.inflate(R.layout.view_holder_product_detail_product_free_gift, parent, false);
    // Passing attachToParent true requires a non-null parent; a null one throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailProductFreeGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the failing lookup's ID; if condition is absent, id is
    // R.id.condition and the other five are never checked.
    missingId: {
      id = R.id.condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.freeGiftProductName;
      TextView freeGiftProductName = rootView.findViewById(id);
      if (freeGiftProductName == null) {
        break missingId;
      }

      id = R.id.lineSectionFreeGift;
      View lineSectionFreeGift = rootView.findViewById(id);
      if (lineSectionFreeGift == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductFreeGift;
      RecyclerView recyclerViewProductFreeGift = rootView.findViewById(id);
      if (recyclerViewProductFreeGift == null) {
        break missingId;
      }

      id = R.id.sectionFreeGift;
      ConstraintLayout sectionFreeGift = rootView.findViewById(id);
      if (sectionFreeGift == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new ViewHolderProductDetailProductFreeGiftBinding((ConstraintLayout) rootView,
          condition, freeGiftProductName, lineSectionFreeGift, recyclerViewProductFreeGift,
          sectionFreeGift, textView43);
    }
    // Looks up the full resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
