/*
 * Binds the layout_alert_bottom_address_list layout, rooted in a LinearLayout, to final fields. It
 * holds eight child views found by id, plus the root twice, once as rootView and once as
 * bottomSheetLayout. inflate creates the tree and calls bind. bind casts the root first, then
 * resolves the children in a fixed order and throws NullPointerException for the first id it
 * cannot find. A returned object therefore has every field non-null, and its two LinearLayout
 * fields refer to the same object.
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

public final class LayoutAlertBottomAddressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same instance as rootView, set by casting rather than by an id lookup.
   */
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

  public LayoutAlertBottomAddressListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAlertBottomAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. bind gets the inflated root, and both LinearLayout
    // fields rely on casting it.
    View root = inflater.inflate(R.layout.layout_alert_bottom_address_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bottom sheet layout
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // The root cast above runs before any lookup, so a root of another type fails with
      // ClassCastException even if every child is present.
      id = R.id.buttonAddAddress;
      ConstraintLayout buttonAddAddress = (ConstraintLayout) rootView.findViewById(id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.layoutNoAddress;
      ConstraintLayout layoutNoAddress = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNoAddress == null) {
        break missingId;
      }

      id = R.id.recyclerAddress;
      RecyclerView recyclerAddress = (RecyclerView) rootView.findViewById(id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = (TextView) rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.view6;
      // view6 is held as a plain View, so its widget type is not checked.
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // rootView is cast again here, so both arguments end up as the same LinearLayout.
      return new LayoutAlertBottomAddressListBinding((LinearLayout) rootView, bottomSheetLayout,
          buttonAddAddress, header, imageView24, layoutNoAddress, recyclerAddress, textView28,
          textView52, view6);
    }
    // Gives a name such as "com.tallaro.th:id/view6" for the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recyclerAddress is absent, textView28, textView52 and view6 are never
    // searched for, and the message names recyclerAddress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
