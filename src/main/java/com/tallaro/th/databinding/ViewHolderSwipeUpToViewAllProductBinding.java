/*
 * Binds the view_holder_swipe_up_to_view_all_product layout, whose root must be a LinearLayout
 * containing a ProgressBar, a TextView and a plain View. Either inflate method builds the tree and
 * hands it to bind. bind finds the three children by ID in that order and throws on the first one
 * missing. The returned object keeps fixed references, so callers can change progressBar or
 * textView1 without repeating lookups.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderSwipeUpToViewAllProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  /**
   * Kept as a plain View, so only View-level operations are available without a cast.
   */
  @NonNull
  public final View view1;

  public ViewHolderSwipeUpToViewAllProductBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1, @NonNull View view1) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSwipeUpToViewAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and has no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSwipeUpToViewAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_swipe_up_to_view_all_product, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSwipeUpToViewAllProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can name whichever ID failed.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewHolderSwipeUpToViewAllProductBinding((LinearLayout) rootView, progressBar,
          textView1, view1);
    }
    // Example: with progressBar and textView1 present but view1 absent, id is R.id.view1 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
