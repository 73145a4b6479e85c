/*
 * Holds direct references to the views of the product detail product layout, so callers do not
 * repeat ID lookups. Either inflate overload loads the layout and hands its root to bind. bind
 * finds each of the sixteen child views by ID and passes them, with the root, to the constructor,
 * and after that the instance only exposes the stored final fields. If a layout edit drops or
 * renames any of these IDs, bind throws a NullPointerException that names the first absent one, so
 * the break shows up at bind time rather than at some later use.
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

import per.wsj.library.AndRatingBar;

public final class ViewHolderProductDetailProductBinding implements ViewBinding {
  /**
   * The inflated layout's own root, not a parent it may be attached to; getRoot returns this view
   * for callers that need the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonTryIt;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView icTryIt;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final View lineSectionProduct;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView onlyLeft;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSizeAndSKU;

  @NonNull
  public final TextView ratting;

  @NonNull
  public final ConstraintLayout sectionProduct;

  @NonNull
  public final AndRatingBar star;

  @NonNull
  public final TextView tagSave;

  @NonNull
  public final TextView viewBrand;

  /**
   * Stores the given references as they are, with no lookups or null checks. bind is the path that
   * proves each view exists, so a direct caller must itself pass views from one inflated tree.
   */
  public ViewHolderProductDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonTryIt, @NonNull TextView discount,
      @NonNull ImageView icTryIt, @NonNull ImageView imageView1, @NonNull View lineSectionProduct,
      @NonNull LinearLayout linear1, @NonNull TextView onlyLeft, @NonNull TextView productBrand,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productSizeAndSKU, @NonNull TextView ratting,
      @NonNull ConstraintLayout sectionProduct, @NonNull AndRatingBar star,
      @NonNull TextView tagSave, @NonNull TextView viewBrand) {
    this.rootView = rootView;
    this.buttonTryIt = buttonTryIt;
    this.discount = discount;
    this.icTryIt = icTryIt;
    this.imageView1 = imageView1;
    this.lineSectionProduct = lineSectionProduct;
    this.linear1 = linear1;
    this.onlyLeft = onlyLeft;
    this.productBrand = productBrand;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSizeAndSKU = productSizeAndSKU;
    this.ratting = ratting;
    this.sectionProduct = sectionProduct;
    this.star = star;
    this.tagSave = tagSave;
    this.viewBrand = viewBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; use the three-argument
   * overload when the view will sit inside a ViewGroup.
   */
  @NonNull
  public static ViewHolderProductDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true it would return
    // parent instead, bind would search from the wrong view, and the cast to ConstraintLayout
    // would fail. The parent is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.view_holder_product_detail_product, parent, false);
    // Attaching happens only on request and only after inflation; attachToParent true with a null
    // parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's ID, which skips
    // the remaining lookups and the constructor; only a full pass reaches the return.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: if both discount
      // and star are absent, the block exits with id set to R.id.discount, so only discount is
      // named.
      id = R.id.buttonTryIt;
      ConstraintLayout buttonTryIt = rootView.findViewById(id);
      if (buttonTryIt == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.icTryIt;
      ImageView icTryIt = rootView.findViewById(id);
      if (icTryIt == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.lineSectionProduct;
      View lineSectionProduct = rootView.findViewById(id);
      if (lineSectionProduct == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.onlyLeft;
      TextView onlyLeft = rootView.findViewById(id);
      if (onlyLeft == null) {
        break missingId;
      }

      id = R.id.productBrand;
      TextView productBrand = rootView.findViewById(id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productSizeAndSKU;
      TextView productSizeAndSKU = rootView.findViewById(id);
      if (productSizeAndSKU == null) {
        break missingId;
      }

      id = R.id.ratting;
      TextView ratting = rootView.findViewById(id);
      if (ratting == null) {
        break missingId;
      }

      id = R.id.sectionProduct;
      ConstraintLayout sectionProduct = rootView.findViewById(id);
      if (sectionProduct == null) {
        break missingId;
      }

      id = R.id.star;
      AndRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tagSave;
      TextView tagSave = rootView.findViewById(id);
      if (tagSave == null) {
        break missingId;
      }

      id = R.id.viewBrand;
      TextView viewBrand = rootView.findViewById(id);
      if (viewBrand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // so bind needs the layout's root, not a child or a wrapping parent.
      return new ViewHolderProductDetailProductBinding((ConstraintLayout) rootView, buttonTryIt,
          discount, icTryIt, imageView1, lineSectionProduct, linear1, onlyLeft, productBrand,
          productName, productPrice, productSizeAndSKU, ratting, sectionProduct, star, tagSave,
          viewBrand);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, for example
    // ending in id/discount, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and both inflate overloads
    // pass it straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
