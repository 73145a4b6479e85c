/*
 * Binds the text-filter row layout, whose root holds a single text view. The inflate methods build
 * the layout and pass its root to bind. bind either returns both views in final fields or throws
 * when the text view is absent.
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

public final class ViewHolderListTextFilterNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textFilter;

  public ViewHolderListTextFilterNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFilter) {
    this.rootView = rootView;
    this.textFilter = textFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListTextFilterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListTextFilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_list_text_filter_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderListTextFilterNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With one required view, the labeled block exits either with a finished binding or with id
    // holding the textFilter id.
    missingId: {
      id = R.id.textFilter;
      TextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHolderListTextFilterNavigationBinding((ConstraintLayout) rootView, textFilter);
    }
    // The message carries the package:id/entry name of textFilter, the only view that can be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
