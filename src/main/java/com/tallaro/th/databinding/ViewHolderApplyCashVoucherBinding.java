/*
 * Gives typed access to a cash voucher row: a LinearLayout root holding a clear-button image and a
 * text label. Either inflate the row, which attaches it when asked and then binds it, or call bind
 * on a view already inflated. bind finds each child by id and builds the holder, or throws naming
 * the first child it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderApplyCashVoucherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final TextView label;

  public ViewHolderApplyCashVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClear, @NonNull TextView label) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderApplyCashVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderApplyCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root, which bind needs, while the
    // parent still shapes the root's layout params. Attaching is then done once, by hand.
    View root = inflater.inflate(R.layout.view_holder_apply_cash_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderApplyCashVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonClear;
      ImageView buttonClear = (ImageView) rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewHolderApplyCashVoucherBinding((LinearLayout) rootView, buttonClear, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
