/*
 * Binds the search header item layout, exposing its five required child views plus the root as
 * typed final fields. Both inflate overloads create the layout without attaching it and route the
 * root through bind. bind looks up the children in a fixed order, throws on the first absent one
 * with its resource name, and otherwise casts the root to ConstraintLayout and builds the binding.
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

public final class ViewHolderSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonClear;

  /**
   * Typed as a ConstraintLayout, not a TextView. If the view with this id is of another class, the
   * lookup in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout buttonViewMore;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView viewMore;

  public ViewHolderSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonClear, @NonNull ConstraintLayout buttonViewMore,
      @NonNull TextView header, @NonNull ImageView imageView25, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonViewMore = buttonViewMore;
    this.header = header;
    this.imageView25 = imageView25;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's result the layout root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id keeps the last id tried, so the message after this block names the first missing view.
    // For example, if header is absent, buttonClear and buttonViewMore were found, and imageView25
    // and viewMore are never looked up.
    missingId: {
      id = R.id.buttonClear;
      TextView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonViewMore;
      ConstraintLayout buttonViewMore = rootView.findViewById(id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      return new ViewHolderSearchHeaderBinding((ConstraintLayout) rootView, buttonClear,
          buttonViewMore, header, imageView25, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
