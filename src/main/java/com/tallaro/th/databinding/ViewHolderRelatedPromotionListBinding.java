/*
 * Gives typed access to the child views of the view_holder_related_promotion_list layout, so
 * callers avoid repeated findViewById lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up each required child by resource ID in a fixed order and hands all of them to the
 * constructor. If any lookup returns null, bind throws with the resource name of the first missing
 * ID and never returns a partial binding. getRoot returns the outer ConstraintLayout, which the
 * caller attaches or displays.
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
import com.tallaro.th.ui.bags.PopupAnimationFreeGift;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot. Every field is
 * final and set once in the constructor, with no setters, so the references stay fixed for the
 * life of the binding.
 */
public final class ViewHolderRelatedPromotionListBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast from the view handed to bind; the other fields are its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView buttonDeleteProduct;

  @NonNull
  public final ImageView buttonEditProduct;

  @NonNull
  public final ImageView buttonMinus;

  @NonNull
  public final ImageView buttonPlus;

  /**
   * Typed as the third-party CircleImageView rather than plain ImageView, so the layout must
   * declare that class at this ID.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View disableSection;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final View endLine;

  @NonNull
  public final ImageView flasSaleImageView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final View itemMarginStart;

  @NonNull
  public final LinearLayout layoutAlertNoGift;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final ConstraintLayout layoutPromotionTag;

  @NonNull
  public final ConstraintLayout layoutVariation;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView onlyLeft;

  @NonNull
  public final TextView outOfStock;

  /**
   * An app-defined view type. Because findViewById is generic, a view of another class at this ID
   * fails with a ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final PopupAnimationFreeGift popupAnimationFreeGift;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout promotionBadgeFlashSale;

  @NonNull
  public final TextView promotionSize;

  /**
   * The only EditText among the text fields, so this is where the user can edit text; the other
   * text fields are TextView.
   */
  @NonNull
  public final EditText quantity;

  @NonNull
  public final TextView quantityCombo;

  /**
   * A list nested inside this item layout, looked up and stored like any other child.
   */
  @NonNull
  public final RecyclerView recyclerViewPromotion;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final LinearLayout sectionPromotion;

  @NonNull
  public final TextView skuDetail;

  @NonNull
  public final ConstraintLayout soldOut;

  @NonNull
  public final TextView tagFree;

  @NonNull
  public final TextView tagGift;

  @NonNull
  public final TextView textAlertNoGift;

  @NonNull
  public final TextView textPartial;

  @NonNull
  public final TextView textSoldOut;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView variation;

  public ViewHolderRelatedPromotionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull ImageView buttonDeleteProduct,
      @NonNull ImageView buttonEditProduct, @NonNull ImageView buttonMinus,
      @NonNull ImageView buttonPlus, @NonNull CircleImageView circleImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View disableSection,
      @NonNull TextView discountPercent, @NonNull View endLine,
      @NonNull ImageView flasSaleImageView, @NonNull ImageView imageProduct,
      @NonNull ImageView imageView1, @NonNull View itemMarginStart,
      @NonNull LinearLayout layoutAlertNoGift, @NonNull ConstraintLayout layoutButton,
      @NonNull LinearLayout layoutPromotion, @NonNull ConstraintLayout layoutPromotionTag,
      @NonNull ConstraintLayout layoutVariation, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout2, @NonNull TextView onlyLeft, @NonNull TextView outOfStock,
      @NonNull PopupAnimationFreeGift popupAnimationFreeGift, @NonNull TextView price,
      @NonNull TextView productName, @NonNull ConstraintLayout promotionBadgeFlashSale,
      @NonNull TextView promotionSize, @NonNull EditText quantity,
      @NonNull TextView quantityCombo, @NonNull RecyclerView recyclerViewPromotion,
      @NonNull TextView salePrice, @NonNull LinearLayout sectionPromotion,
      @NonNull TextView skuDetail, @NonNull ConstraintLayout soldOut, @NonNull TextView tagFree,
      @NonNull TextView tagGift, @NonNull TextView textAlertNoGift, @NonNull TextView textPartial,
      @NonNull TextView textSoldOut, @NonNull TextView totalPrice, @NonNull TextView variation) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.buttonDeleteProduct = buttonDeleteProduct;
    this.buttonEditProduct = buttonEditProduct;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.circleImageView = circleImageView;
    this.constraintLayout = constraintLayout;
    this.disableSection = disableSection;
    this.discountPercent = discountPercent;
    this.endLine = endLine;
    this.flasSaleImageView = flasSaleImageView;
    this.imageProduct = imageProduct;
    this.imageView1 = imageView1;
    this.itemMarginStart = itemMarginStart;
    this.layoutAlertNoGift = layoutAlertNoGift;
    this.layoutButton = layoutButton;
    this.layoutPromotion = layoutPromotion;
    this.layoutPromotionTag = layoutPromotionTag;
    this.layoutVariation = layoutVariation;
    this.linearLayout10 = linearLayout10;
    this.linearLayout2 = linearLayout2;
    this.onlyLeft = onlyLeft;
    this.outOfStock = outOfStock;
    this.popupAnimationFreeGift = popupAnimationFreeGift;
    this.price = price;
    this.productName = productName;
    this.promotionBadgeFlashSale = promotionBadgeFlashSale;
    this.promotionSize = promotionSize;
    this.quantity = quantity;
    this.quantityCombo = quantityCombo;
    this.recyclerViewPromotion = recyclerViewPromotion;
    this.salePrice = salePrice;
    this.sectionPromotion = sectionPromotion;
    this.skuDetail = skuDetail;
    this.soldOut = soldOut;
    this.tagFree = tagFree;
    this.tagGift = tagGift;
    this.textAlertNoGift = textAlertNoGift;
    this.textPartial = textPartial;
    this.textSoldOut = textSoldOut;
    this.totalPrice = totalPrice;
    this.variation = variation;
  }

  /**
   * Returns the same instance that bind received, so it is the object the caller must add to a
   * parent or return as the item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent and is left
   * unattached.
   */
  @NonNull
  public static ViewHolderRelatedPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater apply the root's layout parameters. Attaching is still done
   * separately below, not by the inflater.
   */
  @NonNull
  public static ViewHolderRelatedPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    // than the parent. bind then receives the ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.view_holder_related_promotion_list, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so they validate views exactly as a direct bind call
    // does.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the return statement casts it. Any
   * other root passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static ViewHolderRelatedPromotionListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block and falls through to the throw below. The
    // only other exit is the return at its end. Lookups run in a fixed order and stop at the first
    // failure. For example, if brandName is found but buttonDeleteProduct is not, id still equals
    // R.id.buttonDeleteProduct when the break runs, and no later IDs are checked.
    missingId: {
      id = R.id.brandName;
      // findViewById searches the root and its descendants, so a match anywhere in the hierarchy
      // satisfies the lookup.
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.buttonDeleteProduct;
      ImageView buttonDeleteProduct = rootView.findViewById(id);
      if (buttonDeleteProduct == null) {
        break missingId;
      }

      id = R.id.buttonEditProduct;
      ImageView buttonEditProduct = rootView.findViewById(id);
      if (buttonEditProduct == null) {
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

      id = R.id.disableSection;
      // Declared as plain View, so any view class at this ID is accepted. The same holds for
      // endLine and itemMarginStart.
      View disableSection = rootView.findViewById(id);
      if (disableSection == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = rootView.findViewById(id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.endLine;
      View endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.flasSaleImageView;
      ImageView flasSaleImageView = rootView.findViewById(id);
      if (flasSaleImageView == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.itemMarginStart;
      View itemMarginStart = rootView.findViewById(id);
      if (itemMarginStart == null) {
        break missingId;
      }

      id = R.id.layoutAlertNoGift;
      LinearLayout layoutAlertNoGift = rootView.findViewById(id);
      if (layoutAlertNoGift == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutPromotion;
      LinearLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layoutPromotionTag;
      ConstraintLayout layoutPromotionTag = rootView.findViewById(id);
      if (layoutPromotionTag == null) {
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.onlyLeft;
      TextView onlyLeft = rootView.findViewById(id);
      if (onlyLeft == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = rootView.findViewById(id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.popupAnimationFreeGift;
      PopupAnimationFreeGift popupAnimationFreeGift = rootView.findViewById(id);
      if (popupAnimationFreeGift == null) {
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

      // The resource ID is snake_case while the field is camelCase, so renaming the ID in the
      // layout requires changing this lookup.
      id = R.id.promotion_badge_flash_sale;
      ConstraintLayout promotionBadgeFlashSale = rootView.findViewById(id);
      if (promotionBadgeFlashSale == null) {
        break missingId;
      }

      id = R.id.promotionSize;
      TextView promotionSize = rootView.findViewById(id);
      if (promotionSize == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityCombo;
      TextView quantityCombo = rootView.findViewById(id);
      if (quantityCombo == null) {
        break missingId;
      }

      id = R.id.recyclerViewPromotion;
      RecyclerView recyclerViewPromotion = rootView.findViewById(id);
      if (recyclerViewPromotion == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.sectionPromotion;
      LinearLayout sectionPromotion = rootView.findViewById(id);
      if (sectionPromotion == null) {
        break missingId;
      }

      id = R.id.skuDetail;
      TextView skuDetail = rootView.findViewById(id);
      if (skuDetail == null) {
        break missingId;
      }

      id = R.id.soldOut;
      ConstraintLayout soldOut = rootView.findViewById(id);
      if (soldOut == null) {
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

      id = R.id.textAlertNoGift;
      TextView textAlertNoGift = rootView.findViewById(id);
      if (textAlertNoGift == null) {
        break missingId;
      }

      id = R.id.textPartial;
      TextView textPartial = rootView.findViewById(id);
      if (textPartial == null) {
        break missingId;
      }

      id = R.id.textSoldOut;
      TextView textSoldOut = rootView.findViewById(id);
      if (textSoldOut == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null here. The cast is
      // the last point at which bind can fail.
      return new ViewHolderRelatedPromotionListBinding((ConstraintLayout) rootView, brandName,
          buttonDeleteProduct, buttonEditProduct, buttonMinus, buttonPlus, circleImageView,
          constraintLayout, disableSection, discountPercent, endLine, flasSaleImageView,
          imageProduct, imageView1, itemMarginStart, layoutAlertNoGift, layoutButton,
          layoutPromotion, layoutPromotionTag, layoutVariation, linearLayout10, linearLayout2,
          onlyLeft, outOfStock, popupAnimationFreeGift, price, productName, promotionBadgeFlashSale,
          promotionSize, quantity, quantityCombo, recyclerViewPromotion, salePrice,
          sectionPromotion, skuDetail, soldOut, tagFree, tagGift, textAlertNoGift, textPartial,
          textSoldOut, totalPrice, variation);
    }
    // getResourceName turns the numeric ID into its package, type and entry form, which is more
    // readable in the message than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
