/*
 * Wraps the views of the layout custom_bottom_sheet_dialog_qr_code_and_barcode in final, typed
 * fields. inflate creates the layout and hands its root to bind, and bind finds barcodeId,
 * buttonClose, imageBarcode and imageQrCode in that order. The root must be a LinearLayout, and a
 * missing id stops bind with a NullPointerException naming that id.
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

public final class CustomBottomSheetDialogQrCodeAndBarcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView barcodeId;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final ImageView imageQrCode;

  public CustomBottomSheetDialogQrCodeAndBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeId, @NonNull ImageView buttonClose, @NonNull ImageView imageBarcode,
      @NonNull ImageView imageQrCode) {
    this.rootView = rootView;
    this.barcodeId = barcodeId;
    this.buttonClose = buttonClose;
    this.imageBarcode = imageBarcode;
    this.imageQrCode = imageQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetDialogQrCodeAndBarcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetDialogQrCodeAndBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it to the parent.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_dialog_qr_code_and_barcode, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetDialogQrCodeAndBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both imageBarcode and imageQrCode are absent, only
      // imageBarcode is named in the error.
      id = R.id.barcodeId;
      TextView barcodeId = rootView.findViewById(id);
      if (barcodeId == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageBarcode;
      ImageView imageBarcode = rootView.findViewById(id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.imageQrCode;
      ImageView imageQrCode = rootView.findViewById(id);
      if (imageQrCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws a ClassCastException here.
      return new CustomBottomSheetDialogQrCodeAndBarcodeBinding((LinearLayout) rootView, barcodeId,
          buttonClose, imageBarcode, imageQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
