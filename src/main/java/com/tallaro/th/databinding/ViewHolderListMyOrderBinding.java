/*
 * Holds typed references to the views of the view_holder_list_my_order layout, so callers can
 * reach each child without looking it up themselves. There are two ways to get an instance.
 * inflate builds the layout and passes its root to bind, or the caller passes a root it already
 * holds to bind directly. bind looks up each child by id in a fixed order and hands the results to
 * the constructor, which only stores them. The first lookup that returns null stops the search,
 * and a NullPointerException naming that id is thrown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * it was built with even if the hierarchy changes later.
 */
public final class ViewHolderListMyOrderBinding implements ViewBinding {
  /**
   * Top view of the row; bind sets this and layoutOrderList to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonDeleteOrder;

  @NonNull
  public final TextView buttonEvent;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final TextView labelOfflineTotalPrice;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final ConstraintLayout layoutOnline;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same view as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutOrderList;

  @NonNull
  public final TextView offlineItemCount;

  @NonNull
  public final TextView offlineOrderDate;

  @NonNull
  public final TextView offlineOrderNumber;

  @NonNull
  public final TextView offlineStore;

  @NonNull
  public final TextView offlineTotalPrice;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  /**
   * A nested list inside each row; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewOrderProduct;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalText;

  /**
   * Typed as plain View, so bind accepts a view of any kind carrying this id.
   */
  @NonNull
  public final View view3;

  /**
   * Stores each argument as given, with no null checks; bind has already checked every lookup, so
   * a direct caller must supply the matching views itself.
   */
  public ViewHolderListMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonDeleteOrder, @NonNull TextView buttonEvent,
      @NonNull ImageView imageStatus, @NonNull ImageView imageView36,
      @NonNull TextView labelOfflineTotalPrice, @NonNull LinearLayout layoutOffline,
      @NonNull ConstraintLayout layoutOnline, @NonNull ConstraintLayout layoutOrderList,
      @NonNull TextView offlineItemCount, @NonNull TextView offlineOrderDate,
      @NonNull TextView offlineOrderNumber, @NonNull TextView offlineStore,
      @NonNull TextView offlineTotalPrice, @NonNull TextView orderDate, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull RecyclerView recyclerViewOrderProduct,
      @NonNull TextView textView58, @NonNull TextView totalPrice, @NonNull TextView totalText,
      @NonNull View view3) {
    this.rootView = rootView;
    this.buttonDeleteOrder = buttonDeleteOrder;
    this.buttonEvent = buttonEvent;
    this.imageStatus = imageStatus;
    this.imageView36 = imageView36;
    this.labelOfflineTotalPrice = labelOfflineTotalPrice;
    this.layoutOffline = layoutOffline;
    this.layoutOnline = layoutOnline;
    this.layoutOrderList = layoutOrderList;
    this.offlineItemCount = offlineItemCount;
    this.offlineOrderDate = offlineOrderDate;
    this.offlineOrderNumber = offlineOrderNumber;
    this.offlineStore = offlineStore;
    this.offlineTotalPrice = offlineTotalPrice;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.recyclerViewOrderProduct = recyclerViewOrderProduct;
    this.textView58 = textView58;
    this.totalPrice = totalPrice;
    this.totalText = totalText;
    this.view3 = view3;
  }

  /**
   * Returns the ConstraintLayout that bind received, the view to place in a parent or hand to an
   * adapter holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container, and its
   * width and height attributes are not resolved against any parent.
   */
  @NonNull
  public static ViewHolderListMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent is used only to build
    // matching LayoutParams; adding the view by hand below keeps root, not parent, as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.view_holder_list_my_order, parent, false);
    // With attachToParent true this calls a method on parent, so a null parent works only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any listed id fails here, at inflate
    // time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ViewHolderListMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks past the constructor call to the throw below, and id
    // still holds the id that failed. Example: if imageStatus is absent, id equals
    // R.id.imageStatus when control reaches the throw, and the lookups after it are never made.
    missingId: {
      id = R.id.buttonDeleteOrder;
      ConstraintLayout buttonDeleteOrder = rootView.findViewById(id);
      if (buttonDeleteOrder == null) {
        break missingId;
      }

      id = R.id.buttonEvent;
      TextView buttonEvent = rootView.findViewById(id);
      if (buttonEvent == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.labelOfflineTotalPrice;
      TextView labelOfflineTotalPrice = rootView.findViewById(id);
      if (labelOfflineTotalPrice == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layoutOnline;
      ConstraintLayout layoutOnline = rootView.findViewById(id);
      if (layoutOnline == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot hit the missing-view path; if
      // the root is another view type, the cast throws ClassCastException instead.
      ConstraintLayout layoutOrderList = (ConstraintLayout) rootView;

      id = R.id.offlineItemCount;
      TextView offlineItemCount = rootView.findViewById(id);
      if (offlineItemCount == null) {
        break missingId;
      }

      id = R.id.offlineOrderDate;
      TextView offlineOrderDate = rootView.findViewById(id);
      if (offlineOrderDate == null) {
        break missingId;
      }

      id = R.id.offlineOrderNumber;
      TextView offlineOrderNumber = rootView.findViewById(id);
      if (offlineOrderNumber == null) {
        break missingId;
      }

      id = R.id.offlineStore;
      TextView offlineStore = rootView.findViewById(id);
      if (offlineStore == null) {
        break missingId;
      }

      id = R.id.offlineTotalPrice;
      TextView offlineTotalPrice = rootView.findViewById(id);
      if (offlineTotalPrice == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderProduct;
      RecyclerView recyclerViewOrderProduct = rootView.findViewById(id);
      if (recyclerViewOrderProduct == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a non-null view.
      return new ViewHolderListMyOrderBinding((ConstraintLayout) rootView, buttonDeleteOrder,
          buttonEvent, imageStatus, imageView36, labelOfflineTotalPrice, layoutOffline,
          layoutOnline, layoutOrderList, offlineItemCount, offlineOrderDate, offlineOrderNumber,
          offlineStore, offlineTotalPrice, orderDate, orderNo, orderStatus, recyclerViewOrderProduct,
          textView58, totalPrice, totalText, view3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures from bind or inflate must expect a NullPointerException for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
