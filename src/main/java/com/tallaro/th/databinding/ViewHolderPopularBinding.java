/*
 * Binds the popular section layout: a ConstraintLayout root holding a nested layoutText container,
 * a textView50 label and a RecyclerView for the items. Both inflate methods end in bind, which
 * finds the three children by ID in order and throws at the first one missing. A returned binding
 * therefore holds non-null references to all of them. The RecyclerView still needs an adapter and
 * layout manager from the caller; binding does not set either.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderPopularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final RecyclerView recyclerViewPopular;

  @NonNull
  public final TextView textView50;

  public ViewHolderPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutText, @NonNull RecyclerView recyclerViewPopular,
      @NonNull TextView textView50) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.recyclerViewPopular = recyclerViewPopular;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the section root that bind expects.
    // Attaching is separate, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPopularBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break names the exact view that was missing, for
    // example textView50 when the first two were found.
    missingId: {
      id = R.id.layoutText;
      // layoutText is a nested ConstraintLayout, separate from the root, so it is found by ID.
      ConstraintLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.recyclerViewPopular;
      RecyclerView recyclerViewPopular = rootView.findViewById(id);
      if (recyclerViewPopular == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all three lookups succeed.
      return new ViewHolderPopularBinding((ConstraintLayout) rootView, layoutText,
          recyclerViewPopular, textView50);
    }
    // getResourceName converts the ID to a readable name; an ID unknown to these resources makes
    // it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
