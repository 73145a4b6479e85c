/*
 * Holds references to the 29 views of the view_holder_product_flash_sale layout: the
 * ConstraintLayout root plus 28 descendants looked up by id. Both inflate overloads build the
 * hierarchy and pass it to bind, which checks each id in turn, stops at the first missing view and
 * throws a NullPointerException naming it, and otherwise passes all views by position to the
 * constructor. Fields, constructor parameters and lookups follow the same alphabetical order after
 * root, so a new view must be added at the matching position in all three places.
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

public final class ViewHolderProductFlashSaleBinding implements ViewBinding {
  /**
   * The top view of the inflated layout and the view bind searched; every other field is one of
   * its descendants.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView brandName;

  /**
   * buttonAdd, buttonDelete and circleImageView are CircleImageView from the de.hdodenhof library
   * rather than plain ImageView, so the layout must use that class or a subclass for these ids or
   * their typed lookups in bind fail.
   */
  @NonNull
  public final CircleImageView buttonAdd;

  @NonNull
  public final TextView buttonAddToBag;

  @NonNull
  public final TextView buttonBuyNow;

  @NonNull
  public final CircleImageView buttonDelete;

  @NonNull
  public final TextView buttonRemindMe;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * detail, layoutHotImage, layoutImage, layoutPromotionTag, layoutSold and soldOut are
   * ConstraintLayout while the other containers are LinearLayout; each declared type here must
   * match the class of its element in the layout.
   */
  @NonNull
  public final ConstraintLayout detail;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final LinearLayout layoutAdjustQuantity;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutButtonIsOnSale;

  @NonNull
  public final LinearLayout layoutButtonNotOnSale;

  @NonNull
  public final ConstraintLayout layoutHotImage;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutPromotionTag;

  @NonNull
  public final ConstraintLayout layoutSold;

  @NonNull
  public final LinearLayout layoutVariation;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView promotionSize;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView reminders;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView sold;

  @NonNull
  public final ConstraintLayout soldOut;

  @NonNull
  public final TextView variation;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one exists.
   * Thirteen of the parameters are TextView, so swapping two of them in a call still compiles and
   * silently binds the wrong text.
   */
  public ViewHolderProductFlashSaleBinding(@NonNull ConstraintLayout root,
      @NonNull TextView brandName, @NonNull CircleImageView buttonAdd,
      @NonNull TextView buttonAddToBag, @NonNull TextView buttonBuyNow,
      @NonNull CircleImageView buttonDelete, @NonNull TextView buttonRemindMe,
      @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout detail,
      @NonNull TextView discountPercent, @NonNull ImageView imageProduct,
      @NonNull LinearLayout layoutAdjustQuantity, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutButtonIsOnSale, @NonNull LinearLayout layoutButtonNotOnSale,
      @NonNull ConstraintLayout layoutHotImage, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutPromotionTag, @NonNull ConstraintLayout layoutSold,
      @NonNull LinearLayout layoutVariation, @NonNull TextView price,
      @NonNull TextView productName, @NonNull TextView promotionSize, @NonNull TextView quantity,
      @NonNull TextView reminders, @NonNull TextView salePrice, @NonNull TextView sold,
      @NonNull ConstraintLayout soldOut, @NonNull TextView variation) {
    this.root = root;
    this.brandName = brandName;
    this.buttonAdd = buttonAdd;
    this.buttonAddToBag = buttonAddToBag;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonDelete = buttonDelete;
    this.buttonRemindMe = buttonRemindMe;
    this.circleImageView = circleImageView;
    this.detail = detail;
    this.discountPercent = discountPercent;
    this.imageProduct = imageProduct;
    this.layoutAdjustQuantity = layoutAdjustQuantity;
    this.layoutButton = layoutButton;
    this.layoutButtonIsOnSale = layoutButtonIsOnSale;
    this.layoutButtonNotOnSale = layoutButtonNotOnSale;
    this.layoutHotImage = layoutHotImage;
    this.layoutImage = layoutImage;
    this.layoutPromotionTag = layoutPromotionTag;
    this.layoutSold = layoutSold;
    this.layoutVariation = layoutVariation;
    this.price = price;
    this.productName = productName;
    this.promotionSize = promotionSize;
    this.quantity = quantity;
    this.reminders = reminders;
    this.salePrice = salePrice;
    this.sold = sold;
    this.soldOut = soldOut;
    this.variation = variation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, cast to ConstraintLayout.
    return root;
  }

  @NonNull
  public static ViewHolderProductFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container and the
    // view is left unattached, so attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater build layout params for that
    // container; attachment happens separately below, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_holder_product_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup in this block runs only if every earlier one found its view; the first null
    // jumps past the constructor call to the throw below, with id still holding the failing
    // resource.
    missingId: {
      id = R.id.brandName;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      CircleImageView buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonAddToBag;
      TextView buttonAddToBag = rootView.findViewById(id);
      if (buttonAddToBag == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      TextView buttonBuyNow = rootView.findViewById(id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      CircleImageView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonRemindMe;
      TextView buttonRemindMe = rootView.findViewById(id);
      if (buttonRemindMe == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.detail;
      ConstraintLayout detail = rootView.findViewById(id);
      if (detail == null) {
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

      id = R.id.layoutAdjustQuantity;
      LinearLayout layoutAdjustQuantity = rootView.findViewById(id);
      if (layoutAdjustQuantity == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      // Only presence is checked, not visibility: a row set to GONE in the layout is still found
      // and passes, so both sale-state button rows must exist in the layout.
      id = R.id.layoutButtonIsOnSale;
      LinearLayout layoutButtonIsOnSale = rootView.findViewById(id);
      if (layoutButtonIsOnSale == null) {
        break missingId;
      }

      id = R.id.layoutButtonNotOnSale;
      LinearLayout layoutButtonNotOnSale = rootView.findViewById(id);
      if (layoutButtonNotOnSale == null) {
        break missingId;
      }

      id = R.id.layoutHotImage;
      ConstraintLayout layoutHotImage = rootView.findViewById(id);
      if (layoutHotImage == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutPromotionTag;
      ConstraintLayout layoutPromotionTag = rootView.findViewById(id);
      if (layoutPromotionTag == null) {
        break missingId;
      }

      id = R.id.layoutSold;
      ConstraintLayout layoutSold = rootView.findViewById(id);
      if (layoutSold == null) {
        break missingId;
      }

      id = R.id.layoutVariation;
      LinearLayout layoutVariation = rootView.findViewById(id);
      if (layoutVariation == null) {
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

      id = R.id.promotionSize;
      TextView promotionSize = rootView.findViewById(id);
      if (promotionSize == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.reminders;
      TextView reminders = rootView.findViewById(id);
      if (reminders == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      // Because lookups follow this order, a layout lacking both sold and variation reports sold,
      // and variation is never checked.
      id = R.id.sold;
      TextView sold = rootView.findViewById(id);
      if (sold == null) {
        break missingId;
      }

      id = R.id.soldOut;
      ConstraintLayout soldOut = rootView.findViewById(id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      // The 29 arguments are matched by position, not name, so their order must follow the
      // constructor's parameter list exactly; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ViewHolderProductFlashSaleBinding((ConstraintLayout) rootView, brandName,
          buttonAdd, buttonAddToBag, buttonBuyNow, buttonDelete, buttonRemindMe, circleImageView,
          detail, discountPercent, imageProduct, layoutAdjustQuantity, layoutButton,
          layoutButtonIsOnSale, layoutButtonNotOnSale, layoutHotImage, layoutImage,
          layoutPromotionTag, layoutSold, layoutVariation, price, productName, promotionSize,
          quantity, reminders, salePrice, sold, soldOut, variation);
    }
    // getResourceName turns the numeric id into a package-qualified name ending in id/ plus the
    // entry, for example one ending in id/price when the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
