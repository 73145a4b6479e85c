/*
 * Gives direct references to the views of the accept-promotion section layout, so callers reach
 * each child without repeated lookups. Either inflate method builds the view tree from the layout
 * resource and passes its root to bind. bind resolves twenty-nine child IDs in a fixed order and
 * stops at the first one that is absent. A successful bind calls the constructor, which sets each
 * public final field once. getRoot returns the top-level ConstraintLayout that holds all of those
 * children.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomListLimit;

/**
 * Instances come from bind, directly or through inflate, so each field points at a view that bind
 * found under the root.
 */
public final class ViewHolderSectionAcceptPromotionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView buttonMinus;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final ConstraintLayout buttonViewGift;

  @NonNull
  public final ImageView checkAcceptPromotion;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView currentQuantity;

  /**
   * Typed as the project's own view class, so the view found under that ID must be a
   * CustomListLimit or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomListLimit customListLimit;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCurrentPriceItem;

  @NonNull
  public final ConstraintLayout layoutCurrentQuantityItem;

  @NonNull
  public final LinearLayout layoutDetailRight;

  @NonNull
  public final ConstraintLayout layoutGift;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView maxQuantity;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView promotionDetail;

  @NonNull
  public final TextView promotionName;

  /**
   * The one editable widget among these fields; the class sets no listener or input rule on it, so
   * callers must add them.
   */
  @NonNull
  public final EditText quantity;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the code that uses this binding
   * has to attach both.
   */
  @NonNull
  public final RecyclerView recyclerViewListProductRelated;

  @NonNull
  public final RecyclerView recyclerViewProductFreeGift;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView skuInBag;

  @NonNull
  public final ConstraintLayout summaryPromotion420;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View view16;

  /**
   * Stores the references without checking them, so a caller using this constructor directly skips
   * the presence checks that bind performs.
   */
  public ViewHolderSectionAcceptPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView buttonMinus,
      @NonNull ImageView buttonPlus, @NonNull ConstraintLayout buttonViewGift,
      @NonNull ImageView checkAcceptPromotion, @NonNull ConstraintLayout constraintLayout17,
      @NonNull TextView currentPrice, @NonNull TextView currentQuantity,
      @NonNull CustomListLimit customListLimit, @NonNull TextView discount,
      @NonNull TextView discountPercent, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout layoutCurrentPriceItem,
      @NonNull ConstraintLayout layoutCurrentQuantityItem,
      @NonNull LinearLayout layoutDetailRight, @NonNull ConstraintLayout layoutGift,
      @NonNull TextView maxPrice, @NonNull TextView maxQuantity, @NonNull TextView price,
      @NonNull TextView promotionDetail, @NonNull TextView promotionName, @NonNull EditText quantity,
      @NonNull RecyclerView recyclerViewListProductRelated,
      @NonNull RecyclerView recyclerViewProductFreeGift, @NonNull TextView salePrice,
      @NonNull TextView skuInBag, @NonNull ConstraintLayout summaryPromotion420, @NonNull View view16) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.buttonViewGift = buttonViewGift;
    this.checkAcceptPromotion = checkAcceptPromotion;
    this.constraintLayout17 = constraintLayout17;
    this.currentPrice = currentPrice;
    this.currentQuantity = currentQuantity;
    this.customListLimit = customListLimit;
    this.discount = discount;
    this.discountPercent = discountPercent;
    this.header = header;
    this.layoutButton = layoutButton;
    this.layoutCurrentPriceItem = layoutCurrentPriceItem;
    this.layoutCurrentQuantityItem = layoutCurrentQuantityItem;
    this.layoutDetailRight = layoutDetailRight;
    this.layoutGift = layoutGift;
    this.maxPrice = maxPrice;
    this.maxQuantity = maxQuantity;
    this.price = price;
    this.promotionDetail = promotionDetail;
    this.promotionName = promotionName;
    this.quantity = quantity;
    this.recyclerViewListProductRelated = recyclerViewListProductRelated;
    this.recyclerViewProductFreeGift = recyclerViewProductFreeGift;
    this.salePrice = salePrice;
    this.skuInBag = skuInBag;
    this.summaryPromotion420 = summaryPromotion420;
    this.view16 = view16;
  }

  /**
   * Returns the stored root rather than looking it up again, so repeated calls return the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build the root's layout
   * params; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ViewHolderSectionAcceptPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so the binding is built from the inflated root
   * rather than from the parent that inflate returns when it attaches.
   */
  @NonNull
  public static ViewHolderSectionAcceptPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the inflater can create
    // layout params that match it.
    View root = inflater.inflate(R.layout.view_holder_section_accept_promotion, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported even when the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Every lookup uses findViewById on rootView, which searches rootView and its descendants; a
   * required view nested anywhere below the root is found.
   */
  @NonNull
  public static ViewHolderSectionAcceptPromotionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor call and falling
    // through to the exception code below it.
    missingId: {
      // The lookup order decides which ID is reported: if arrowRight and buttonMinus exist but
      // buttonPlus does not, id is R.id.buttonPlus when the break happens.
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.buttonMinus;
      ImageView buttonMinus = rootView.findViewById(id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.buttonPlus;
      ImageView buttonPlus = rootView.findViewById(id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.buttonViewGift;
      ConstraintLayout buttonViewGift = rootView.findViewById(id);
      if (buttonViewGift == null) {
        break missingId;
      }

      id = R.id.checkAcceptPromotion;
      ImageView checkAcceptPromotion = rootView.findViewById(id);
      if (checkAcceptPromotion == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = rootView.findViewById(id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.currentQuantity;
      TextView currentQuantity = rootView.findViewById(id);
      if (currentQuantity == null) {
        break missingId;
      }

      // findViewById returns a generic type, so a view of another class under this ID passes the
      // null check and then fails the implicit cast.
      id = R.id.customListLimit;
      CustomListLimit customListLimit = rootView.findViewById(id);
      if (customListLimit == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCurrentPriceItem;
      ConstraintLayout layoutCurrentPriceItem = rootView.findViewById(id);
      if (layoutCurrentPriceItem == null) {
        break missingId;
      }

      id = R.id.layoutCurrentQuantityItem;
      ConstraintLayout layoutCurrentQuantityItem = rootView.findViewById(id);
      if (layoutCurrentQuantityItem == null) {
        break missingId;
      }

      id = R.id.layoutDetailRight;
      LinearLayout layoutDetailRight = rootView.findViewById(id);
      if (layoutDetailRight == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      ConstraintLayout layoutGift = rootView.findViewById(id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      TextView maxPrice = rootView.findViewById(id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.maxQuantity;
      TextView maxQuantity = rootView.findViewById(id);
      if (maxQuantity == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.promotionDetail;
      TextView promotionDetail = rootView.findViewById(id);
      if (promotionDetail == null) {
        break missingId;
      }

      id = R.id.promotionName;
      TextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerViewListProductRelated;
      RecyclerView recyclerViewListProductRelated = rootView.findViewById(id);
      if (recyclerViewListProductRelated == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductFreeGift;
      RecyclerView recyclerViewProductFreeGift = rootView.findViewById(id);
      if (recyclerViewProductFreeGift == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.skuInBag;
      TextView skuInBag = rootView.findViewById(id);
      if (skuInBag == null) {
        break missingId;
      }

      id = R.id.summaryPromotion420;
      ConstraintLayout summaryPromotion420 = rootView.findViewById(id);
      if (summaryPromotion420 == null) {
        break missingId;
      }

      // The final lookup; the constructor runs only once all twenty-nine lookups have returned
      // non-null views.
      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException here, after all child lookups have succeeded.
      return new ViewHolderSectionAcceptPromotionBinding((ConstraintLayout) rootView, arrowRight,
          buttonMinus, buttonPlus, buttonViewGift, checkAcceptPromotion, constraintLayout17,
          currentPrice, currentQuantity, customListLimit, discount, discountPercent, header,
          layoutButton, layoutCurrentPriceItem, layoutCurrentQuantityItem, layoutDetailRight,
          layoutGift, maxPrice, maxQuantity, price, promotionDetail, promotionName, quantity,
          recyclerViewListProductRelated, recyclerViewProductFreeGift, salePrice, skuInBag,
          summaryPromotion420, view16);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the message
    // names the view, for example an entry of id/buttonPlus.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException and never as a null return, so callers
    // do not need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
