/*
 * Binds the layout_tag_view_category_new_search_view_more layout. Its root ConstraintLayout
 * doubles as layoutTagView, and its only looked-up child is tagTextView. Inflate produces the tree
 * and defers to bind, which either returns a holder with all three references set or throws a
 * NullPointerException naming the missing id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutTagViewCategoryNewSearchViewMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTagView;

  @NonNull
  public final TextView tagTextView;

  public LayoutTagViewCategoryNewSearchViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTagView, @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.layoutTagView = layoutTagView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagViewCategoryNewSearchViewMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagViewCategoryNewSearchViewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply. When
    // attachToParent is true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_tag_view_category_new_search_view_more, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagViewCategoryNewSearchViewMoreBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as layoutTagView without a lookup, so layoutTagView and rootView are the
      // same object in every bound instance.
      ConstraintLayout layoutTagView = (ConstraintLayout) rootView;
      TextView tagTextView = rootView.findViewById(R.id.tagTextView);
      if (tagTextView == null) {
        id = R.id.tagTextView;
        break missingId;
      }
      return new LayoutTagViewCategoryNewSearchViewMoreBinding((ConstraintLayout) rootView,
          layoutTagView, tagTextView);
    }
    // This is reached only via break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
