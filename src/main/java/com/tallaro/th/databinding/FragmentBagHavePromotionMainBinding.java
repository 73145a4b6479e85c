/*
 * Gives typed access to the views of the fragment_bag_have_promotion_main layout, whose root is a
 * LinearLayout. The two inflate overloads create the view tree and pass its root to bind, and
 * callers holding an existing tree can call bind directly. bind looks up all thirty-two child
 * views by id in a fixed order and passes them to the constructor, or throws a
 * NullPointerException naming the first absent id. A returned binding therefore has every field
 * filled. It holds only these final references and exposes the root through getRoot.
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

public final class FragmentBagHavePromotionMainBinding implements ViewBinding {
  /**
   * Top-level view of the layout, also returned by getRoot; bind casts its argument to
   * LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonMinus;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final ImageView buttonPlus;

  /**
   * Bound as a ConstraintLayout rather than a Button, so any click handling has to be set on this
   * container by the caller.
   */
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
   * Uses the app's own CustomListLimit view type, so the view carrying custom_list_limit in the
   * layout must be that class or a subclass.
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
   * The only editable text field among the bound views; reading or setting its text is left to
   * callers.
   */
  @NonNull
  public final EditText quantity;

  /**
   * This list and recyclerViewProductFreeGift are separate views; nothing here sets an adapter or
   * layout manager on either, so the caller configures them.
   */
  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewProductFreeGift;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView skuInBag;

  @NonNull
  public final ConstraintLayout summaryPromotion420;

  @NonNull
  public final TextView textNextSelectFreeGift;

  @NonNull
  public final TextView title;

  /**
   * Copies each reference into its final field without checking it; only bind ensures none is
   * null, by calling this after all thirty-two lookups succeed.
   */
  public FragmentBagHavePromotionMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView buttonClose, @NonNull ImageView buttonMinus,
      @NonNull TextView buttonName, @NonNull ImageView buttonPlus,
      @NonNull ConstraintLayout buttonViewGift, @NonNull ImageView checkAcceptPromotion,
      @NonNull ConstraintLayout constraintLayout17, @NonNull TextView currentPrice,
      @NonNull TextView currentQuantity, @NonNull CustomListLimit customListLimit,
      @NonNull TextView discount, @NonNull TextView discountPercent,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutCurrentPriceItem,
      @NonNull ConstraintLayout layoutCurrentQuantityItem,
      @NonNull LinearLayout layoutDetailRight, @NonNull ConstraintLayout layoutGift,
      @NonNull TextView maxPrice, @NonNull TextView maxQuantity, @NonNull TextView price,
      @NonNull TextView promotionDetail, @NonNull TextView promotionName,
      @NonNull EditText quantity, @NonNull RecyclerView recyclerViewProduct,
      @NonNull RecyclerView recyclerViewProductFreeGift, @NonNull TextView salePrice,
      @NonNull TextView skuInBag, @NonNull ConstraintLayout summaryPromotion420,
      @NonNull TextView textNextSelectFreeGift, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.buttonClose = buttonClose;
    this.buttonMinus = buttonMinus;
    this.buttonName = buttonName;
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
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewProductFreeGift = recyclerViewProductFreeGift;
    this.salePrice = salePrice;
    this.skuInBag = skuInBag;
    this.summaryPromotion420 = summaryPromotion420;
    this.textNextSelectFreeGift = textNextSelectFreeGift;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and stays unattached.
   */
  @NonNull
  public static FragmentBagHavePromotionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagHavePromotionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: false is passed so the parent only provides layout
    // params, then addView attaches when requested; attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bag_have_promotion_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagHavePromotionMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first missing
    // view; the order of these steps decides which id appears in the error when more than one is
    // absent.
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonMinus;
      ImageView buttonMinus = rootView.findViewById(id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.buttonName;
      TextView buttonName = rootView.findViewById(id);
      if (buttonName == null) {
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

      id = R.id.check_accept_promotion;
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

      id = R.id.custom_list_limit;
      // findViewById returns whatever view type the id maps to, and assigning it to a typed local
      // casts it; a view with this id that is not a CustomListLimit fails with ClassCastException,
      // not the missing-view error. The same holds for every typed lookup here.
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

      id = R.id.layout_button;
      ConstraintLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_current_price_item;
      ConstraintLayout layoutCurrentPriceItem = rootView.findViewById(id);
      if (layoutCurrentPriceItem == null) {
        break missingId;
      }

      id = R.id.layout_current_quantity_item;
      ConstraintLayout layoutCurrentQuantityItem = rootView.findViewById(id);
      if (layoutCurrentQuantityItem == null) {
        break missingId;
      }

      id = R.id.layout_detail_right;
      LinearLayout layoutDetailRight = rootView.findViewById(id);
      if (layoutDetailRight == null) {
        break missingId;
      }

      id = R.id.layout_gift;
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

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = rootView.findViewById(id);
      if (recyclerViewProduct == null) {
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

      id = R.id.summary_promotion_420;
      ConstraintLayout summaryPromotion420 = rootView.findViewById(id);
      if (summaryPromotion420 == null) {
        break missingId;
      }

      id = R.id.textNextSelectFreeGift;
      TextView textNextSelectFreeGift = rootView.findViewById(id);
      if (textNextSelectFreeGift == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups found a view; the LinearLayout cast on the root
      // is the last check and throws ClassCastException for any other root type.
      return new FragmentBagHavePromotionMainBinding((LinearLayout) rootView, arrowRight,
          buttonClose, buttonMinus, buttonName, buttonPlus, buttonViewGift, checkAcceptPromotion,
          constraintLayout17, currentPrice, currentQuantity, customListLimit, discount,
          discountPercent, header, layoutButton, layoutCurrentPriceItem, layoutCurrentQuantityItem,
          layoutDetailRight, layoutGift, maxPrice, maxQuantity, price, promotionDetail,
          promotionName, quantity, recyclerViewProduct, recyclerViewProductFreeGift, salePrice,
          skuInBag, summaryPromotion420, textNextSelectFreeGift, title);
    }
    // Converts the failing int id to its package:type/entry resource name; for example, if only
    // quantity is absent, id equals R.id.quantity and the message ends with ":id/quantity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
