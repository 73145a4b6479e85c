/*
 * Holds typed references into the layout custom_edit_text_search_with_barcode: three ImageViews,
 * an EditText and a LinearLayout, under a ConstraintLayout root. inflate builds the layout and
 * delegates to bind. bind can also take an existing root that holds this layout. bind either
 * returns an instance with every field set or throws, naming the first missing id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class CustomEditTextSearchWithBarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final ImageView buttonQrcode;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final EditText editTextSearch;

  /**
   * This LinearLayout and editTextSearch are both found from the root, which searches all
   * descendants, so neither lookup depends on how the two are nested in the layout.
   */
  @NonNull
  public final LinearLayout layoutEditTextSearch;

  public CustomEditTextSearchWithBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClear, @NonNull ImageView buttonQrcode,
      @NonNull ImageView buttonSearch, @NonNull EditText editTextSearch,
      @NonNull LinearLayout layoutEditTextSearch) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonQrcode = buttonQrcode;
    this.buttonSearch = buttonSearch;
    this.editTextSearch = editTextSearch;
    this.layoutEditTextSearch = layoutEditTextSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextSearchWithBarcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextSearchWithBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params. Attaching is done afterwards only if requested, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_edit_text_search_with_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextSearchWithBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so if buttonClear is found but buttonQrcode is not, the
      // error names buttonQrcode.
      id = R.id.buttonClear;
      ImageView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonQrcode;
      ImageView buttonQrcode = rootView.findViewById(id);
      if (buttonQrcode == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageView buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.layoutEditTextSearch;
      LinearLayout layoutEditTextSearch = rootView.findViewById(id);
      if (layoutEditTextSearch == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as a
      // ClassCastException only after all five children are found.
      return new CustomEditTextSearchWithBarcodeBinding((ConstraintLayout) rootView, buttonClear,
          buttonQrcode, buttonSearch, editTextSearch, layoutEditTextSearch);
    }
    // The numeric id is turned into its package:id/entry name so that the thrown message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
