/*
 * Binds the popup_select_address layout into a holder for its LinearLayout root and nine views.
 * Inflate creates the tree and passes the root to bind. Bind reuses the root as bottomSheetLayout,
 * then looks up buttonAddAddress, header, imageView24, layoutNoAddress, recyclerAddress,
 * textView28, textView52 and view6 by id, in that order. All eight must exist: the first one not
 * found stops the search and is named in a NullPointerException, so a returned holder has no null
 * fields.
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

public final class PopupSelectAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout buttonAddAddress;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ConstraintLayout layoutNoAddress;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final View view6;

  public PopupSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull ConstraintLayout buttonAddAddress,
      @NonNull TextView header, @NonNull ImageView imageView24,
      @NonNull ConstraintLayout layoutNoAddress, @NonNull RecyclerView recyclerAddress,
      @NonNull TextView textView28, @NonNull TextView textView52, @NonNull View view6) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonAddAddress = buttonAddAddress;
    this.header = header;
    this.imageView24 = imageView24;
    this.layoutNoAddress = layoutNoAddress;
    this.recyclerAddress = recyclerAddress;
    this.textView28 = textView28;
    this.textView52 = textView52;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. With attachToParent true, the view is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectAddressBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Checks are sequential: if header and view6 were both absent, the method stops at header and
    // never looks up the rest.
    missingId: {
      // bottomSheetLayout is the root itself rather than a child, so bottomSheetLayout and
      // rootView always point to the same LinearLayout. A root of another type throws
      // ClassCastException here before any lookup.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;
      ConstraintLayout buttonAddAddress = rootView.findViewById(R.id.buttonAddAddress);
      if (buttonAddAddress == null) {
        id = R.id.buttonAddAddress;
        break missingId;
      }
      TextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      ImageView imageView24 = rootView.findViewById(R.id.imageView24);
      if (imageView24 == null) {
        id = R.id.imageView24;
        break missingId;
      }
      ConstraintLayout layoutNoAddress = rootView.findViewById(R.id.layoutNoAddress);
      if (layoutNoAddress == null) {
        id = R.id.layoutNoAddress;
        break missingId;
      }
      // findViewById returns the match typed to the declared variable. A view with this id that is
      // not a RecyclerView therefore fails with ClassCastException rather than being reported as
      // missing.
      RecyclerView recyclerAddress = rootView.findViewById(R.id.recyclerAddress);
      if (recyclerAddress == null) {
        id = R.id.recyclerAddress;
        break missingId;
      }
      TextView textView28 = rootView.findViewById(R.id.textView28);
      if (textView28 == null) {
        id = R.id.textView28;
        break missingId;
      }
      TextView textView52 = rootView.findViewById(R.id.textView52);
      if (textView52 == null) {
        id = R.id.textView52;
        break missingId;
      }
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        id = R.id.view6;
        break missingId;
      }
      return new PopupSelectAddressBinding((LinearLayout) rootView, bottomSheetLayout,
          buttonAddAddress, header, imageView24, layoutNoAddress, recyclerAddress, textView28,
          textView52, view6);
    }
    // This is reached only through break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
