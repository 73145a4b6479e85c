/*
 * Holds direct references to the child views of the promotion detail list layout, so callers can
 * fill in text and images without repeated lookups. The inflate overloads build the view tree from
 * R.layout.view_holder_promotion_detail_list and hand its root to bind. bind finds each required
 * child by id and passes them all, with the root, to the constructor. An instance keeps nothing
 * but these final references, so each binding belongs to exactly one inflated tree.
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

public final class ViewHolderPromotionDetailListBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout layoutVariation;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView onlyItem;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView skuDetail;

  @NonNull
  public final TextView tagFree;

  @NonNull
  public final TextView tagGift;

  @NonNull
  public final TextView variation;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view14;

  /**
   * Only stores the references and checks nothing, so the non-null guarantee holds for bindings
   * from bind, while direct callers must supply valid views themselves.
   */
  public ViewHolderPromotionDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull CircleImageView circleImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView discountPercent,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout layoutVariation,
      @NonNull LinearLayout linearLayout10, @NonNull TextView onlyItem,
      @NonNull TextView outOfStock, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView quantity, @NonNull TextView salePrice, @NonNull TextView skuDetail,
      @NonNull TextView tagFree, @NonNull TextView tagGift, @NonNull TextView variation,
      @NonNull View view14) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.circleImageView = circleImageView;
    this.constraintLayout = constraintLayout;
    this.discountPercent = discountPercent;
    this.imageProduct = imageProduct;
    this.layoutVariation = layoutVariation;
    this.linearLayout10 = linearLayout10;
    this.onlyItem = onlyItem;
    this.outOfStock = outOfStock;
    this.price = price;
    this.productName = productName;
    this.quantity = quantity;
    this.salePrice = salePrice;
    this.skuDetail = skuDetail;
    this.tagFree = tagFree;
    this.tagGift = tagGift;
    this.variation = variation;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPromotionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes from the XML into
    // LayoutParams, so sizing may differ once the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPromotionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent and
    // still return the layout's own root; attaching here would return parent instead, which is not
    // the view bind expects.
    View root = inflater.inflate(R.layout.view_holder_promotion_detail_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPromotionDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, so
    // reaching the return inside means every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one is
      // reported; if both tagFree and view14 are absent, the message names tagFree.
      id = R.id.brandName;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this id but a different class throws ClassCastException before the null
      // check.
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutVariation;
      ConstraintLayout layoutVariation = rootView.findViewById(id);
      if (layoutVariation == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.onlyItem;
      TextView onlyItem = rootView.findViewById(id);
      if (onlyItem == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = rootView.findViewById(id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.skuDetail;
      TextView skuDetail = rootView.findViewById(id);
      if (skuDetail == null) {
        break missingId;
      }

      id = R.id.tagFree;
      TextView tagFree = rootView.findViewById(id);
      if (tagFree == null) {
        break missingId;
      }

      id = R.id.tagGift;
      TextView tagGift = rootView.findViewById(id);
      if (tagGift == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout itself; any other root
      // class throws ClassCastException even after every lookup succeeds.
      return new ViewHolderPromotionDetailListBinding((ConstraintLayout) rootView, brandName,
          circleImageView, constraintLayout, discountPercent, imageProduct, layoutVariation,
          linearLayout10, onlyItem, outOfStock, price, productName, quantity, salePrice, skuDetail,
          tagFree, tagGift, variation, view14);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a package:type/entry
    // name such as com.tallaro.th:id/tagGift for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
