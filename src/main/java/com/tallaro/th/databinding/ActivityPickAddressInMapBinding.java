/*
 * Binds the pick-address-in-map layout: its root plus five required children, namely an address
 * text, a marker image, the top navigation bar, a popup container and one more text view. inflate
 * builds R.layout.activity_pick_address_in_map and passes it to bind. bind looks the children up
 * in order and throws a NullPointerException naming the first missing id. The binding keeps final
 * references taken once, at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class ActivityPickAddressInMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView markerCenter;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final ConstraintLayout popUpAddress;

  @NonNull
  public final TextView textView18;

  /**
   * Assigns each argument without checks; when this is called directly rather than through bind,
   * the caller must keep the non-null contract.
   */
  public ActivityPickAddressInMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView markerCenter,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull ConstraintLayout popUpAddress, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.address = address;
    this.markerCenter = markerCenter;
    this.newTopNavigationBar = newTopNavigationBar;
    this.popUpAddress = popUpAddress;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickAddressInMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickAddressInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pick_address_in_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickAddressInMapBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it on the missing one; for example, if
    // markerCenter is absent, the message names its resource name and the three later lookups
    // never run.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.markerCenter;
      ImageView markerCenter = (ImageView) rootView.findViewById(id);
      if (markerCenter == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar =
          (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.popUpAddress;
      ConstraintLayout popUpAddress = (ConstraintLayout) rootView.findViewById(id);
      if (popUpAddress == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      // The argument order must match the constructor: address and textView18 are both TextView,
      // so swapping them would compile and bind the wrong views.
      return new ActivityPickAddressInMapBinding((ConstraintLayout) rootView, address, markerCenter,
          newTopNavigationBar, popUpAddress, textView18);
    }
    // getResourceName gives the package:type/name form of the missing id, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
