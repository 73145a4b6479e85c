/*
 * Binds the popup_items_in_order layout: a ConstraintLayout root holding a close ImageView, a
 * RecyclerView, a TextView and a plain View. Inflate creates the tree and passes its root to bind.
 * Bind resolves the four children by id in the order buttonClose, recyclerViewItemsInOrder,
 * textView1, view1. A holder is returned only when all four are found; otherwise a
 * NullPointerException names the first absent id. The root is assumed to be a ConstraintLayout.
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

public final class PopupItemsInOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final RecyclerView recyclerViewItemsInOrder;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View view1;

  public PopupItemsInOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull RecyclerView recyclerViewItemsInOrder,
      @NonNull TextView textView1, @NonNull View view1) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.recyclerViewItemsInOrder = recyclerViewItemsInOrder;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemsInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemsInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is added by addView afterwards, so
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_items_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemsInOrderBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each check stores the missing id and leaves the labeled block. With only view1 absent, the
    // three earlier lookups succeed and the message names view1.
    missingId: {
      ImageView buttonClose = rootView.findViewById(R.id.buttonClose);
      if (buttonClose == null) {
        id = R.id.buttonClose;
        break missingId;
      }
      RecyclerView recyclerViewItemsInOrder = rootView.findViewById(R.id.recyclerViewItemsInOrder);
      if (recyclerViewItemsInOrder == null) {
        id = R.id.recyclerViewItemsInOrder;
        break missingId;
      }
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        id = R.id.textView1;
        break missingId;
      }
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }
      return new PopupItemsInOrderBinding((ConstraintLayout) rootView, buttonClose,
          recyclerViewItemsInOrder, textView1, view1);
    }
    // getResourceName converts the stored id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
