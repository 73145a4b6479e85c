/*
 * Binds the holder_out_of_stock_action layout, a ConstraintLayout with close and delete controls,
 * two text labels, a separator and a RecyclerView, to final fields. inflate creates the tree and
 * hands it to bind. bind resolves each required child by id in order and either returns a fully
 * populated object or throws for the first id it cannot find. Only the constructor sets the
 * fields.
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

public final class HolderOutOfStockActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonDelete;

  /**
   * This field is held as a plain View, so any widget type with this id is accepted.
   */
  @NonNull
  public final View headerSeparatorLine;

  @NonNull
  public final RecyclerView recyclerViewOutOfStock;

  @NonNull
  public final TextView textOutOfStock;

  @NonNull
  public final TextView textPleaseRemoveFromBag;

  public HolderOutOfStockActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView buttonDelete,
      @NonNull View headerSeparatorLine, @NonNull RecyclerView recyclerViewOutOfStock,
      @NonNull TextView textOutOfStock, @NonNull TextView textPleaseRemoveFromBag) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDelete = buttonDelete;
    this.headerSeparatorLine = headerSeparatorLine;
    this.recyclerViewOutOfStock = recyclerViewOutOfStock;
    this.textOutOfStock = textOutOfStock;
    this.textPleaseRemoveFromBag = textPleaseRemoveFromBag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOutOfStockActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOutOfStockActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_out_of_stock_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOutOfStockActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here use snake_case resource names such as button_close, while the Java fields use
      // camelCase. The lookup depends only on the integer id.
      id = R.id.button_close;
      ImageView buttonClose = (ImageView) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_delete;
      TextView buttonDelete = (TextView) rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.header_separator_line;
      // There is no cast here, so this step can fail only if the view is absent.
      View headerSeparatorLine = rootView.findViewById(id);
      if (headerSeparatorLine == null) {
        break missingId;
      }

      id = R.id.recyclerViewOutOfStock;
      RecyclerView recyclerViewOutOfStock = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewOutOfStock == null) {
        break missingId;
      }

      id = R.id.text_out_of_stock;
      TextView textOutOfStock = (TextView) rootView.findViewById(id);
      if (textOutOfStock == null) {
        break missingId;
      }

      id = R.id.text_please_remove_from_bag;
      TextView textPleaseRemoveFromBag = (TextView) rootView.findViewById(id);
      if (textPleaseRemoveFromBag == null) {
        break missingId;
      }

      return new HolderOutOfStockActionBinding((ConstraintLayout) rootView, buttonClose,
          buttonDelete, headerSeparatorLine, recyclerViewOutOfStock, textOutOfStock,
          textPleaseRemoveFromBag);
    }
    // If, for example, recyclerViewOutOfStock is missing, id equals R.id.recyclerViewOutOfStock
    // here and the three views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
