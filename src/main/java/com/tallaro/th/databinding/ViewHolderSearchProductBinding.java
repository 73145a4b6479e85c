/*
 * Binds the search product item layout and exposes its children as typed final fields. inflate
 * creates the layout without attaching it and hands the root to bind. bind checks fourteen child
 * ids in a fixed order and aborts on the first missing one with a NullPointerException naming that
 * id; otherwise it builds the binding. The root is used twice: as rootView and, without any
 * lookup, as layoutList, so both fields refer to the same ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

import per.wsj.library.AndRatingBar;

/**
 * Binding for view_holder_search_product. Field names are camel case while most layout ids use
 * underscores, e.g. discountPrice comes from R.id.discountPrice.
 */
public final class ViewHolderSearchProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView imageProduct;

  /**
   * The same object as rootView. bind sets it from the cast root, so a change made through one
   * field is seen through the other.
   */
  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final ConstraintLayout layoutVariation;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView savePrice;

  @NonNull
  public final TextView shadesAndSize;

  @NonNull
  public final TextView sizeSku;

  /**
   * The rating bar type from the AndRatingBar library. A view with this id of another class makes
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AndRatingBar star;

  @NonNull
  public final TextView variation;

  /**
   * Stores the given views unchecked. Only bind guarantees that every argument was found and that
   * layoutList is the root.
   */
  public ViewHolderSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView discountPrice,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout layoutList,
      @NonNull ConstraintLayout layoutVariation, @NonNull TextView price,
      @NonNull TextView productBrand, @NonNull TextView productName, @NonNull TextView savePrice,
      @NonNull TextView shadesAndSize, @NonNull TextView sizeSku, @NonNull AndRatingBar star,
      @NonNull TextView variation) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.discountPrice = discountPrice;
    this.imageProduct = imageProduct;
    this.layoutList = layoutList;
    this.layoutVariation = layoutVariation;
    this.price = price;
    this.productBrand = productBrand;
    this.productName = productName;
    this.savePrice = savePrice;
    this.shadesAndSize = shadesAndSize;
    this.sizeSku = sizeSku;
    this.star = star;
    this.variation = variation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's result the layout root rather than parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order. findViewById matches rootView itself as well as its descendants,
   * and the first null result skips to the throw below, with id naming that view.
   */
  @NonNull
  public static ViewHolderSearchProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      // The root stands in for layoutList without a findViewById call, so layoutList can never be
      // the view reported missing, and id still holds R.id.imageProduct at this point. A root that
      // is not a ConstraintLayout throws ClassCastException here, before layoutVariation is looked
      // up.
      ConstraintLayout layoutList = (ConstraintLayout) rootView;

      id = R.id.layoutVariation;
      ConstraintLayout layoutVariation = rootView.findViewById(id);
      if (layoutVariation == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.savePrice;
      TextView savePrice = rootView.findViewById(id);
      if (savePrice == null) {
        break missingId;
      }

      id = R.id.shadesAndSize;
      TextView shadesAndSize = rootView.findViewById(id);
      if (shadesAndSize == null) {
        break missingId;
      }

      id = R.id.sizeSku;
      TextView sizeSku = rootView.findViewById(id);
      if (sizeSku == null) {
        break missingId;
      }

      id = R.id.star;
      AndRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // layoutList.
      return new ViewHolderSearchProductBinding((ConstraintLayout) rootView, circleImageView,
          constraintLayout3, constraintLayout7, discountPrice, imageProduct, layoutList,
          layoutVariation, price, productBrand, productName, savePrice, shadesAndSize, sizeSku, star,
          variation);
    }
    // For example, if only variation is absent, all thirteen earlier lookups succeed and the
    // message names the variation id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
