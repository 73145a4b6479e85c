/*
 * Wraps a layout whose root is a LinearLayout and exposes its named child views as final fields,
 * so callers reach them without repeated lookups. Callers either go through inflate, which
 * inflates the layout resource and passes the root to bind, or call bind on a view they already
 * hold. bind looks up each required child by its resource id and builds the object only when all
 * of them are found; otherwise it throws, naming the first id that was absent. Once built, the
 * object holds nothing but these view references.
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

public final class LayoutAlertBottomEditBagNoPromotionBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind and returned by getRoot; bind casts it to LinearLayout,
   * so a layout with another top element type fails with a ClassCastException, not with the
   * missing-id message.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field from here on holds the child that bind found under the matching R.id entry; all are
   * non-null after bind, because bind throws before calling the constructor if any lookup returns
   * null.
   */
  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonMinus;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final ConstraintLayout buttonUpdateBag;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final TextView currentQuantity;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView labelSku;

  @NonNull
  public final TextView labelVariation;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCurrentQuantityItem;

  @NonNull
  public final ConstraintLayout layoutVariation;

  @NonNull
  public final ConstraintLayout layoutVariationName;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final TextView maxQuantity;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final EditText quantity;

  /**
   * Neither RecyclerView gets an adapter here; the binding only stores the references, so
   * populating them is left to the code using this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewPromotion;

  @NonNull
  public final RecyclerView recyclerViewVariation;

  @NonNull
  public final ConstraintLayout tagPromotion;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateBag;

  @NonNull
  public final TextView variation;

  @NonNull
  public final TextView variationName;

  @NonNull
  public final View view17;

  /**
   * Stores each reference exactly as given, with no lookups or null checks of its own; code that
   * calls this directly instead of bind must supply every view itself.
   */
  public LayoutAlertBottomEditBagNoPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandName, @NonNull ImageView buttonClose, @NonNull ImageView buttonMinus,
      @NonNull ImageView buttonPlus, @NonNull ConstraintLayout buttonUpdateBag,
      @NonNull ConstraintLayout constraintLayout13, @NonNull TextView currentQuantity,
      @NonNull ImageView imageProduct, @NonNull ImageView imageView12,
      @NonNull ImageView imageView23, @NonNull TextView labelSku, @NonNull TextView labelVariation,
      @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout layoutCurrentQuantityItem,
      @NonNull ConstraintLayout layoutVariation, @NonNull ConstraintLayout layoutVariationName,
      @NonNull View lineTitle, @NonNull TextView maxQuantity, @NonNull TextView productName,
      @NonNull TextView promotionName, @NonNull EditText quantity,
      @NonNull RecyclerView recyclerViewPromotion, @NonNull RecyclerView recyclerViewVariation,
      @NonNull ConstraintLayout tagPromotion, @NonNull TextView title, @NonNull TextView updateBag,
      @NonNull TextView variation, @NonNull TextView variationName, @NonNull View view17) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.buttonClose = buttonClose;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.buttonUpdateBag = buttonUpdateBag;
    this.constraintLayout13 = constraintLayout13;
    this.currentQuantity = currentQuantity;
    this.imageProduct = imageProduct;
    this.imageView12 = imageView12;
    this.imageView23 = imageView23;
    this.labelSku = labelSku;
    this.labelVariation = labelVariation;
    this.layoutButton = layoutButton;
    this.layoutCurrentQuantityItem = layoutCurrentQuantityItem;
    this.layoutVariation = layoutVariation;
    this.layoutVariationName = layoutVariationName;
    this.lineTitle = lineTitle;
    this.maxQuantity = maxQuantity;
    this.productName = productName;
    this.promotionName = promotionName;
    this.quantity = quantity;
    this.recyclerViewPromotion = recyclerViewPromotion;
    this.recyclerViewVariation = recyclerViewVariation;
    this.tagPromotion = tagPromotion;
    this.title = title;
    this.updateBag = updateBag;
    this.variation = variation;
    this.variationName = variationName;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomEditBagNoPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // params from; use the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomEditBagNoPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.layout_alert_bottom_edit_bag_no_promotion, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomEditBagNoPromotionBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break out of the block below it still holds
    // the id of the lookup that failed.
    int id;
    // Any null lookup breaks straight past the constructor call to the error path, skipping the
    // remaining lookups; reaching the return means all 29 children were found.
    missingId: {
      id = R.id.brandName;
      // findViewById searches rootView and its descendants and returns null when none has the id;
      // a view of the wrong class under this id fails here with ClassCastException at the
      // assignment, not with the missing-id error.
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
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

      id = R.id.buttonPlus;
      ImageView buttonPlus = rootView.findViewById(id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.buttonUpdateBag;
      ConstraintLayout buttonUpdateBag = rootView.findViewById(id);
      if (buttonUpdateBag == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.currentQuantity;
      TextView currentQuantity = rootView.findViewById(id);
      if (currentQuantity == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.labelSku;
      TextView labelSku = rootView.findViewById(id);
      if (labelSku == null) {
        break missingId;
      }

      id = R.id.labelVariation;
      TextView labelVariation = rootView.findViewById(id);
      if (labelVariation == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case; the error message reports the
      // resource name, not the field name.
      id = R.id.layout_button;
      ConstraintLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_current_quantity_item;
      ConstraintLayout layoutCurrentQuantityItem = rootView.findViewById(id);
      if (layoutCurrentQuantityItem == null) {
        break missingId;
      }

      id = R.id.layoutVariation;
      ConstraintLayout layoutVariation = rootView.findViewById(id);
      if (layoutVariation == null) {
        break missingId;
      }

      id = R.id.layoutVariationName;
      ConstraintLayout layoutVariationName = rootView.findViewById(id);
      if (layoutVariationName == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.maxQuantity;
      TextView maxQuantity = rootView.findViewById(id);
      if (maxQuantity == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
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

      id = R.id.recyclerViewPromotion;
      RecyclerView recyclerViewPromotion = rootView.findViewById(id);
      if (recyclerViewPromotion == null) {
        break missingId;
      }

      id = R.id.recyclerViewVariation;
      RecyclerView recyclerViewVariation = rootView.findViewById(id);
      if (recyclerViewVariation == null) {
        break missingId;
      }

      id = R.id.tagPromotion;
      ConstraintLayout tagPromotion = rootView.findViewById(id);
      if (tagPromotion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateBag;
      TextView updateBag = rootView.findViewById(id);
      if (updateBag == null) {
        break missingId;
      }

      id = R.id.variation;
      TextView variation = rootView.findViewById(id);
      if (variation == null) {
        break missingId;
      }

      id = R.id.variationName;
      TextView variationName = rootView.findViewById(id);
      if (variationName == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast is what fixes the root type that
      // getRoot returns.
      return new LayoutAlertBottomEditBagNoPromotionBinding((LinearLayout) rootView, brandName,
          buttonClose, buttonMinus, buttonPlus, buttonUpdateBag, constraintLayout13,
          currentQuantity, imageProduct, imageView12, imageView23, labelSku, labelVariation,
          layoutButton, layoutCurrentQuantityItem, layoutVariation, layoutVariationName, lineTitle,
          maxQuantity, productName, promotionName, quantity, recyclerViewPromotion,
          recyclerViewVariation, tagPromotion, title, updateBag, variation, variationName, view17);
    }
    // Turns the numeric id into its resource name, so the message says which view was absent.
    // Example: if brandName and buttonClose are found but buttonMinus is not, id still equals
    // R.id.buttonMinus and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
