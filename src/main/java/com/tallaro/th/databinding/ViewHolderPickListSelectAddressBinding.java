/*
 * Binds the address selection row of a pick list: a checked image view, a value text view and a
 * ConstraintLayout root. The inflate methods produce the root and hand it to bind. bind finds
 * checked, takes layoutItemSelectAddress from the root, then finds value, throwing at the first
 * view missing. layoutItemSelectAddress and rootView are the same object, so listeners set on
 * either apply to the whole row.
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

import per.wsj.library.R;

public final class ViewHolderPickListSelectAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ConstraintLayout layoutItemSelectAddress;

  @NonNull
  public final TextView value;

  public ViewHolderPickListSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checked, @NonNull ConstraintLayout layoutItemSelectAddress,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.checked = checked;
    this.layoutItemSelectAddress = layoutItemSelectAddress;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPickListSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPickListSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the row's root; attaching is done below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_pick_list_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPickListSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so the error message reports checked or value,
    // whichever was missing.
    missingId: {
      id = R.id.checked;
      ImageView checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      // No lookup is needed because the row's clickable layout is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutItemSelectAddress = (ConstraintLayout) rootView;

      id = com.tallaro.th.R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ViewHolderPickListSelectAddressBinding((ConstraintLayout) rootView, checked,
          layoutItemSelectAddress, value);
    }
    // Only a failed lookup reaches here, and id still holds the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
