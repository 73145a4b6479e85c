/*
 * Binds a row layout that holds a header text, two line views, a nested LinearLayout and
 * ConstraintLayout, and a RecyclerView of products. inflate builds the layout and passes its root
 * to bind. bind looks up the six children by id in a set order. The constructor stores them with
 * the root cast to ConstraintLayout. A missing child ends bind with a NullPointerException
 * carrying that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

/**
 * Fields are final and set once, so each binding stays tied to the views found when bind ran.
 */
public final class ViewHolderListOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final View endLine;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Nested list inside the row; this class gives it no adapter or layout manager, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView textHeader;

  /**
   * Stores arguments unchecked; only views that bind has verified, or that the caller has checked
   * itself, should be passed in.
   */
  public ViewHolderListOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull View endLine,
      @NonNull View lineHeader, @NonNull LinearLayout linearLayout7,
      @NonNull RecyclerView recyclerViewProduct, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.endLine = endLine;
    this.lineHeader = lineHeader;
    this.linearLayout7 = linearLayout7;
    this.recyclerViewProduct = recyclerViewProduct;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root, not the parent, is what bind receives; the parent
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.view_holder_list_order, parent, false);
    // Calls parent.addView, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out to the throw with id set to that view's id. Example: if
    // lineHeader is absent, endLine and constraintLayout10 were already found, linearLayout7
    // onward are never looked up, and the message names lineHeader.
    missingId: {
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.endLine;
      // Plain View type, so any view with this id passes, as with lineHeader below.
      View endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.lineHeader;
      View lineHeader = rootView.findViewById(id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = rootView.findViewById(id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast fails with
      // ClassCastException if the root is another view type.
      return new ViewHolderListOrderBinding((ConstraintLayout) rootView, constraintLayout10,
          endLine, lineHeader, linearLayout7, recyclerViewProduct, textHeader);
    }
    // The message uses the resource name of id, so a missing view is reported by name, not by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
