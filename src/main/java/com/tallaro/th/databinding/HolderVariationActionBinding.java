/*
 * Binds the holder_variation_action layout and nests a RowBagProductBinding for the included row
 * view with id item. bind checks the two buttons first, then finds the item view and binds it with
 * RowBagProductBinding.bind. After that it looks up the RecyclerView and the two text labels. A
 * missing view ends in NullPointerException, so a returned object also holds a complete nested
 * binding.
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

public final class HolderVariationActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonDone;

  /**
   * This field holds a binding object for the nested row rather than a view; it is built from the
   * view found under R.id.item.
   */
  @NonNull
  public final RowBagProductBinding item;

  @NonNull
  public final RecyclerView recyclerViewVariation;

  @NonNull
  public final TextView textVariation;

  @NonNull
  public final TextView variationSkuName;

  public HolderVariationActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView buttonDone,
      @NonNull RowBagProductBinding item, @NonNull RecyclerView recyclerViewVariation,
      @NonNull TextView textVariation, @NonNull TextView variationSkuName) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDone = buttonDone;
    this.item = item;
    this.recyclerViewVariation = recyclerViewVariation;
    this.textVariation = textVariation;
    this.variationSkuName = variationSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVariationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVariationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_variation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVariationActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = (ImageView) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_done;
      TextView buttonDone = (TextView) rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.item;
      // The item view is kept as a plain View because it is only handed to
      // RowBagProductBinding.bind below.
      View item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught by this block. It escapes directly with
      // its own message, and the remaining three lookups are skipped.
      RowBagProductBinding binding_item = RowBagProductBinding.bind(item);

      id = R.id.recyclerViewVariation;
      RecyclerView recyclerViewVariation = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewVariation == null) {
        break missingId;
      }

      id = R.id.text_variation;
      TextView textVariation = (TextView) rootView.findViewById(id);
      if (textVariation == null) {
        break missingId;
      }

      id = R.id.variation_sku_name;
      TextView variationSkuName = (TextView) rootView.findViewById(id);
      if (variationSkuName == null) {
        break missingId;
      }

      // binding_item is passed in place of the raw item view, which this object does not keep.
      return new HolderVariationActionBinding((ConstraintLayout) rootView, buttonClose, buttonDone,
          binding_item, recyclerViewVariation, textVariation, variationSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
