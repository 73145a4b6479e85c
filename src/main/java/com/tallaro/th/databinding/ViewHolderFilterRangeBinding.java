/*
 * Holds typed references to the views of the view_holder_filter_range layout: a header with an
 * arrow, a price section, minimum and maximum price texts, and a RangeSeekBar from the
 * com.jaygoo.widget library. inflate turns the layout into views and hands the root to bind. bind
 * finds each child by id in a fixed order and only then builds the binding, so it returns a
 * binding only when all six views were found. The root is taken as a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.jaygoo.widget.RangeSeekBar;

public final class ViewHolderFilterRangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout headerPrice;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final ConstraintLayout sectionPrice;

  @NonNull
  public final RangeSeekBar seekBar;

  public ViewHolderFilterRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout headerPrice, @NonNull TextView maxPrice,
      @NonNull TextView minPrice, @NonNull ConstraintLayout sectionPrice,
      @NonNull RangeSeekBar seekBar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.headerPrice = headerPrice;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.sectionPrice = sectionPrice;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If attachToParent is set, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_filter_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id set
    // to the view that was not found. For example, if min_price is absent, max_price has already
    // been found and the message names min_price.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.headerPrice;
      ConstraintLayout headerPrice = rootView.findViewById(R.id.headerPrice);
      if (headerPrice == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextView maxPrice = rootView.findViewById(R.id.max_price);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = rootView.findViewById(R.id.min_price);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.sectionPrice;
      ConstraintLayout sectionPrice = rootView.findViewById(R.id.sectionPrice);
      if (sectionPrice == null) {
        break missingId;
      }

      id = R.id.seekBar;
      RangeSeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ViewHolderFilterRangeBinding((LinearLayout) rootView, arrow, headerPrice,
          maxPrice, minPrice, sectionPrice, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
