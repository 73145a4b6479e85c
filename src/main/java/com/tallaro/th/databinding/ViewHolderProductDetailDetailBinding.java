/*
 * Binds the product detail section layout, view_holder_product_detail_detail, to typed fields, one
 * of them being the app's own CustomToggleButtonGroup. A caller inflates the layout or passes an
 * existing root to bind. bind looks up each required ID in turn and throws, naming the first one
 * that is absent. Otherwise it builds the binding through the constructor. Every child here is
 * found by ID, and the root is used only as rootView.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomToggleButtonGroup;

public final class ViewHolderProductDetailDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is an app-defined view type. If the view under this ID were another class, the assignment
   * in bind would fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomToggleButtonGroup customToggleButtonGroup;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView howToUse;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutHowToUse;

  @NonNull
  public final ConstraintLayout sectionDetailText;

  @NonNull
  public final ConstraintLayout sectionWhatsInTheBox;

  /**
   * textView76 is found by the ID R.id.textView76 and is required like every other field.
   */
  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView whatInTheBox;

  /**
   * The argument order of the constructor must match the call in bind. Six of the nine views are
   * TextView or ConstraintLayout, so a swap would compile unnoticed.
   */
  public ViewHolderProductDetailDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToggleButtonGroup customToggleButtonGroup, @NonNull TextView detail,
      @NonNull TextView howToUse, @NonNull LinearLayout layoutDetail,
      @NonNull ConstraintLayout layoutHowToUse, @NonNull ConstraintLayout sectionDetailText,
      @NonNull ConstraintLayout sectionWhatsInTheBox, @NonNull TextView textView76,
      @NonNull TextView whatInTheBox) {
    this.rootView = rootView;
    this.customToggleButtonGroup = customToggleButtonGroup;
    this.detail = detail;
    this.howToUse = howToUse;
    this.layoutDetail = layoutDetail;
    this.layoutHowToUse = layoutHowToUse;
    this.sectionDetailText = sectionDetailText;
    this.sectionWhatsInTheBox = sectionWhatsInTheBox;
    this.textView76 = textView76;
    this.whatInTheBox = whatInTheBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_holder_product_detail_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in constructor order, and id always holds the last ID tried. For example, a
    // missing layoutHowToUse stops the block with id set to R.id.layoutHowToUse, and the later
    // section lookups are skipped.
    missingId: {
      id = R.id.customToggleButtonGroup;
      CustomToggleButtonGroup customToggleButtonGroup = rootView.findViewById(id);
      if (customToggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.howToUse;
      TextView howToUse = rootView.findViewById(id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutHowToUse;
      ConstraintLayout layoutHowToUse = rootView.findViewById(id);
      if (layoutHowToUse == null) {
        break missingId;
      }

      id = R.id.sectionDetailText;
      ConstraintLayout sectionDetailText = rootView.findViewById(id);
      if (sectionDetailText == null) {
        break missingId;
      }

      id = R.id.sectionWhatsInTheBox;
      ConstraintLayout sectionWhatsInTheBox = rootView.findViewById(id);
      if (sectionWhatsInTheBox == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.whatInTheBox;
      TextView whatInTheBox = rootView.findViewById(id);
      if (whatInTheBox == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails after all nine
      // lookups have succeeded.
      return new ViewHolderProductDetailDetailBinding((ConstraintLayout) rootView,
          customToggleButtonGroup, detail, howToUse, layoutDetail, layoutHowToUse,
          sectionDetailText, sectionWhatsInTheBox, textView76, whatInTheBox);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
