/*
 * Holds typed, final references to the 19 child views of the row_bag_product layout and to its
 * ConstraintLayout root. inflate builds the row and passes the new root to bind. bind resolves
 * each id in a fixed order and throws with the first id it cannot find; otherwise it builds the
 * binding in one constructor call. The layout's snake_case ids map to camelCase fields, so
 * R.id.button_decrease_quantity is read into buttonDecreaseQuantity and R.id.regular_strike into
 * regularStrike.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ViewBinding for row_bag_product.xml
 */
public final class RowBagProductBinding implements ViewBinding {
  /**
   * The root the row was inflated from. bind casts its argument to ConstraintLayout only after all
   * the children have been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView buttonDecreaseQuantity;

  @NonNull
  public final ImageView buttonIncreaseQuantity;

  @NonNull
  public final ImageView buttonSelect;

  @NonNull
  public final LinearLayout buttonVariation;

  /**
   * A separate ConstraintLayout inside the root, not the root itself. Its name copies its id
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with id image_variation
   * must be that class or a subclass. A plain ImageView with that id fails the cast in bind.
   */
  @NonNull
  public final CircleImageView imageVariation;

  @NonNull
  public final TextView lineTotal;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSizeSku;

  @NonNull
  public final ConstraintLayout productVariation;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView regularPrice;

  /**
   * A plain View, so any widget with id regular_strike passes bind's check.
   */
  @NonNull
  public final View regularStrike;

  @NonNull
  public final TextView sellPrice;

  @NonNull
  public final TextView variationName;

  /**
   * Assigns each argument without checking it. Non-null arguments are guaranteed only when bind is
   * the caller.
   */
  public RowBagProductBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView brandName, @NonNull ImageView buttonDecreaseQuantity,
      @NonNull ImageView buttonIncreaseQuantity, @NonNull ImageView buttonSelect,
      @NonNull LinearLayout buttonVariation, @NonNull ConstraintLayout constraintLayout12,
      @NonNull TextView discount, @NonNull ImageView imageProduct,
      @NonNull CircleImageView imageVariation, @NonNull TextView lineTotal,
      @NonNull TextView productName, @NonNull TextView productSizeSku,
      @NonNull ConstraintLayout productVariation, @NonNull TextView quantity,
      @NonNull TextView regularPrice, @NonNull View regularStrike, @NonNull TextView sellPrice,
      @NonNull TextView variationName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.brandName = brandName;
    this.buttonDecreaseQuantity = buttonDecreaseQuantity;
    this.buttonIncreaseQuantity = buttonIncreaseQuantity;
    this.buttonSelect = buttonSelect;
    this.buttonVariation = buttonVariation;
    this.constraintLayout12 = constraintLayout12;
    this.discount = discount;
    this.imageProduct = imageProduct;
    this.imageVariation = imageVariation;
    this.lineTotal = lineTotal;
    this.productName = productName;
    this.productSizeSku = productSizeSku;
    this.productVariation = productVariation;
    this.quantity = quantity;
    this.regularPrice = regularPrice;
    this.regularStrike = regularStrike;
    this.sellPrice = sellPrice;
    this.variationName = variationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same instance on every call.
    return rootView;
  }

  /**
   * Inflates {@link RowBagProductBinding} from {@link LayoutInflater}.
   */
  @NonNull
  public static RowBagProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the row is added to a
    // container that supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link RowBagProductBinding} from {@link LayoutInflater} and optionally attaches to
   * {@link ViewGroup parent}.
   */
  @NonNull
  public static RowBagProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, so the call returns
    // the row root itself for bind. Attaching happens separately below.
    View root = inflater.inflate(R.layout.row_bag_product, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds references from the provided {@link View} and returns a {@link RowBagProductBinding}.
   * @throws NullPointerException in case a required view reference is null.
   */
  @NonNull
  public static RowBagProductBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw after it can report which lookup failed.
    int id;
    // Any null lookup breaks straight to the throw. The checks run from bottom_line to
    // variation_name, so with both discount and quantity missing only discount is named.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = rootView.findViewById(R.id.brand_name);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.button_decrease_quantity;
      ImageView buttonDecreaseQuantity = rootView.findViewById(R.id.button_decrease_quantity);
      if (buttonDecreaseQuantity == null) {
        break missingId;
      }

      id = R.id.button_increase_quantity;
      ImageView buttonIncreaseQuantity = rootView.findViewById(R.id.button_increase_quantity);
      if (buttonIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.button_select;
      ImageView buttonSelect = rootView.findViewById(R.id.button_select);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.button_variation;
      LinearLayout buttonVariation = rootView.findViewById(R.id.button_variation);
      if (buttonVariation == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(R.id.constraintLayout12);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(R.id.discount);
      if (discount == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = rootView.findViewById(R.id.image_product);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.image_variation;
      // The result is cast to CircleImageView on assignment, so a view of the wrong type raises
      // ClassCastException before the null check.
      CircleImageView imageVariation = rootView.findViewById(R.id.image_variation);
      if (imageVariation == null) {
        break missingId;
      }

      id = R.id.line_total;
      TextView lineTotal = rootView.findViewById(R.id.line_total);
      if (lineTotal == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_size_sku;
      TextView productSizeSku = rootView.findViewById(R.id.product_size_sku);
      if (productSizeSku == null) {
        break missingId;
      }

      id = R.id.product_variation;
      ConstraintLayout productVariation = rootView.findViewById(R.id.product_variation);
      if (productVariation == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.regular_price;
      TextView regularPrice = rootView.findViewById(R.id.regular_price);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.regular_strike;
      View regularStrike = rootView.findViewById(R.id.regular_strike);
      if (regularStrike == null) {
        break missingId;
      }

      id = R.id.sell_price;
      TextView sellPrice = rootView.findViewById(R.id.sell_price);
      if (sellPrice == null) {
        break missingId;
      }

      id = R.id.variation_name;
      TextView variationName = rootView.findViewById(R.id.variation_name);
      if (variationName == null) {
        break missingId;
      }

      // Runs only after all 19 lookups succeeded. The root cast to ConstraintLayout happens here.
      return new RowBagProductBinding((ConstraintLayout) rootView, bottomLine, brandName,
          buttonDecreaseQuantity, buttonIncreaseQuantity, buttonSelect, buttonVariation,
          constraintLayout12, discount, imageProduct, imageVariation, lineTotal, productName,
          productSizeSku, productVariation, quantity, regularPrice, regularStrike, sellPrice,
          variationName);
    }
    // Turns the stored numeric id back into its resource name for the message, for example one
    // ending in :id/line_total.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a row with a missing view is never bound with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
