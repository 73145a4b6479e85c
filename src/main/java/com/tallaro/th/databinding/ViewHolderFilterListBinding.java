/*
 * Wraps the view_holder_filter_list layout in a holder whose fields give typed access to its root
 * LinearLayout and four children: an arrow image, a header ConstraintLayout, a nested RecyclerView
 * and a header text. Either inflate overload creates the view tree and hands its root to bind, so
 * both paths run the same checks. bind can also wrap a tree inflated elsewhere. All fields are
 * final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderFilterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout headerCategory;

  @NonNull
  public final RecyclerView recyclerViewSubList;

  @NonNull
  public final TextView textHeader;

  public ViewHolderFilterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout headerCategory, @NonNull RecyclerView recyclerViewSubList,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.headerCategory = headerCategory;
    this.recyclerViewSubList = recyclerViewSubList;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, so they are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_filter_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first missing view breaks out of the block with id still
    // holding its resource id, so only that view is named in the exception.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.headerCategory;
      ConstraintLayout headerCategory = rootView.findViewById(R.id.headerCategory);
      if (headerCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubList;
      RecyclerView recyclerViewSubList = rootView.findViewById(R.id.recyclerViewSubList);
      if (recyclerViewSubList == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = rootView.findViewById(R.id.textHeader);
      if (textHeader == null) {
        break missingId;
      }

      return new ViewHolderFilterListBinding((LinearLayout) rootView, arrow, headerCategory,
          recyclerViewSubList, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
