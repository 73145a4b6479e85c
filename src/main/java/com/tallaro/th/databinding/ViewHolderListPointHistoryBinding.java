/*
 * Binds the point-history row layout: its root plus four text views held in final fields. The
 * inflate methods build the layout and pass its root to bind. bind looks up each child by id, in
 * field order, and fails with the name of the first missing one.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.icing.R;

public final class ViewHolderListPointHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView storeId;

  public ViewHolderListPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView invoiceNo, @NonNull TextView point,
      @NonNull TextView storeId) {
    this.rootView = rootView;
    this.date = date;
    this.invoiceNo = invoiceNo;
    this.point = point;
    this.storeId = storeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ViewHolderListPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it instead, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_list_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListPointHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before every lookup so the failure path can report which view was absent. For
    // example, if date and invoiceNo exist but point does not, id holds the point id at the break.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.storeId;
      TextView storeId = rootView.findViewById(id);
      if (storeId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ViewHolderListPointHistoryBinding((ConstraintLayout) rootView, date, invoiceNo,
          point, storeId);
    }
    // Converts the id into a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
