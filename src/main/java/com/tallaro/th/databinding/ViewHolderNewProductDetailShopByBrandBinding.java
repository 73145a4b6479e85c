/*
 * Binds the view_holder_new_product_detail_shop_by_brand layout to typed fields. inflate loads the
 * layout and passes its root to bind. bind finds each required child by id and either builds the
 * binding or throws, naming the first missing view. The root must be a ConstraintLayout, because
 * it is cast and also stored as mainLayoutShopByBrand. Every field is final and set once in the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderNewProductDetailShopByBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding is built by bind, this is the same object as
   * mainLayoutShopByBrand.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundShopByBrand;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ConstraintLayout buttonShopThisBrand;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageBrand;

  /**
   * Not looked up by id. bind fills it with the root view itself, so this field and rootView point
   * to one instance.
   */
  @NonNull
  public final ConstraintLayout mainLayoutShopByBrand;

  @NonNull
  public final RecyclerView recyclerViewShopByBrand;

  @NonNull
  public final TextView textButton;

  public ViewHolderNewProductDetailShopByBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundShopByBrand, @NonNull TextView brandName,
      @NonNull ConstraintLayout buttonShopThisBrand, @NonNull ImageView imageArrow,
      @NonNull ImageView imageBrand, @NonNull ConstraintLayout mainLayoutShopByBrand,
      @NonNull RecyclerView recyclerViewShopByBrand, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.backgroundShopByBrand = backgroundShopByBrand;
    this.brandName = brandName;
    this.buttonShopThisBrand = buttonShopThisBrand;
    this.imageArrow = imageArrow;
    this.imageBrand = imageBrand;
    this.mainLayoutShopByBrand = mainLayoutShopByBrand;
    this.recyclerViewShopByBrand = recyclerViewShopByBrand;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewProductDetailShopByBrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewProductDetailShopByBrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so here parent only supplies layout
    // params and the addView below does the attaching. parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.view_holder_new_product_detail_shop_by_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewProductDetailShopByBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception. id
    // still holds the lookup that failed, so the error reports the first absent view in lookup
    // order.
    missingId: {
      id = R.id.backgroundShopByBrand;
      ImageView backgroundShopByBrand = rootView.findViewById(id);
      if (backgroundShopByBrand == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.buttonShopThisBrand;
      ConstraintLayout buttonShopThisBrand = rootView.findViewById(id);
      if (buttonShopThisBrand == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageBrand;
      ImageView imageBrand = rootView.findViewById(id);
      if (imageBrand == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout mainLayoutShopByBrand = (ConstraintLayout) rootView;

      id = R.id.recyclerViewShopByBrand;
      RecyclerView recyclerViewShopByBrand = rootView.findViewById(id);
      if (recyclerViewShopByBrand == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = rootView.findViewById(id);
      if (textButton == null) {
        break missingId;
      }

      return new ViewHolderNewProductDetailShopByBrandBinding((ConstraintLayout) rootView,
          backgroundShopByBrand, brandName, buttonShopThisBrand, imageArrow, imageBrand,
          mainLayoutShopByBrand, recyclerViewShopByBrand, textButton);
    }
    // Turns the failed numeric id into its resource name, in package:type/entry form, so the
    // message names the layout child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
