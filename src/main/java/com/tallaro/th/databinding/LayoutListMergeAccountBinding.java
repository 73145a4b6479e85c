/*
 * Holds the root LinearLayout and three child views of the layout_list_merge_account layout.
 * Either inflate method inflates the layout and passes the root to bind. Bind resolves
 * memberCardId, memberCardPoint and viewBottom by id, in that order. The first one not found stops
 * the lookup and is named in a NullPointerException; otherwise all four references are fixed in a
 * new immutable holder.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutListMergeAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView memberCardId;

  @NonNull
  public final TextView memberCardPoint;

  @NonNull
  public final View viewBottom;

  public LayoutListMergeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memberCardId, @NonNull TextView memberCardPoint,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.memberCardId = memberCardId;
    this.memberCardPoint = memberCardPoint;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListMergeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListMergeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply without attaching; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_merge_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListMergeAccountBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each failed lookup records its id and breaks out of the labeled block, which skips the
    // return. If memberCardId and viewBottom are both missing, only memberCardId is reported
    // because it is checked first.
    missingId: {
      TextView memberCardId = rootView.findViewById(R.id.memberCardId);
      if (memberCardId == null) {
        id = R.id.memberCardId;
        break missingId;
      }
      TextView memberCardPoint = rootView.findViewById(R.id.memberCardPoint);
      if (memberCardPoint == null) {
        id = R.id.memberCardPoint;
        break missingId;
      }
      View viewBottom = rootView.findViewById(R.id.viewBottom);
      if (viewBottom == null) {
        id = R.id.viewBottom;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LayoutListMergeAccountBinding((LinearLayout) rootView, memberCardId,
          memberCardPoint, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
