/*
 * Gives typed access to the bag's cash voucher entry section under a LinearLayout root. The
 * section holds an apply text button, clear and scan images, a coupon text field, that field's
 * enclosing layout and a RecyclerView of voucher tags. inflate leads to bind, which finds six
 * children by id in a fixed order and throws for the first one absent. The section field needs no
 * lookup because it is the root itself.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderBagSectionCashVoucherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final ImageView buttonScan;

  @NonNull
  public final EditText editTextEnterCoupon;

  @NonNull
  public final LinearLayout layoutEnterCoupon;

  @NonNull
  public final RecyclerView recyclerViewTagCashVoucher;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout sectionEnterCashVoucher;

  /**
   * The constructor stores the given views without checks; bind is the path that ensures each is
   * non-null.
   */
  public ViewHolderBagSectionCashVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonApply, @NonNull ImageView buttonClear, @NonNull ImageView buttonScan,
      @NonNull EditText editTextEnterCoupon, @NonNull LinearLayout layoutEnterCoupon,
      @NonNull RecyclerView recyclerViewTagCashVoucher,
      @NonNull LinearLayout sectionEnterCashVoucher) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.buttonScan = buttonScan;
    this.editTextEnterCoupon = editTextEnterCoupon;
    this.layoutEnterCoupon = layoutEnterCoupon;
    this.recyclerViewTagCashVoucher = recyclerViewTagCashVoucher;
    this.sectionEnterCashVoucher = sectionEnterCashVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBagSectionCashVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBagSectionCashVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the section's own root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.view_holder_bag_section_cash_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBagSectionCashVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonApply;
      // Each cast assumes the view under that id has the declared type. A different type makes
      // bind throw ClassCastException rather than the missing-view NullPointerException.
      TextView buttonApply = (TextView) rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      ImageView buttonClear = (ImageView) rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      ImageView buttonScan = (ImageView) rootView.findViewById(id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.editTextEnterCoupon;
      EditText editTextEnterCoupon = (EditText) rootView.findViewById(id);
      if (editTextEnterCoupon == null) {
        break missingId;
      }

      id = R.id.layoutEnterCoupon;
      LinearLayout layoutEnterCoupon = (LinearLayout) rootView.findViewById(id);
      if (layoutEnterCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerViewTagCashVoucher;
      RecyclerView recyclerViewTagCashVoucher = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTagCashVoucher == null) {
        break missingId;
      }

      // The section view is the root itself, so it is taken by cast rather than looked up, and
      // this step cannot break out.
      LinearLayout sectionEnterCashVoucher = (LinearLayout) rootView;

      return new ViewHolderBagSectionCashVoucherBinding((LinearLayout) rootView, buttonApply,
          buttonClear, buttonScan, editTextEnterCoupon, layoutEnterCoupon,
          recyclerViewTagCashVoucher, sectionEnterCashVoucher);
    }
    // For example, if the scan image is absent, id still holds R.id.buttonScan at the break, so
    // the message names that id and none after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
