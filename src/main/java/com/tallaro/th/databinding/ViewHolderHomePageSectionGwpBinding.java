/*
 * Binds the view_holder_home_page_section_gwp layout, whose root ConstraintLayout must contain a
 * GridLayout with the id gridLayoutGWP. inflate creates the tree and passes it to bind, which
 * looks up that one child and either wraps both views or throws a NullPointerException naming the
 * id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderHomePageSectionGwpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayoutGWP;

  public ViewHolderHomePageSectionGwpBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLayoutGWP) {
    this.rootView = rootView;
    this.gridLayoutGWP = gridLayoutGWP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomePageSectionGwpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHomePageSectionGwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is done by addView below. Passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_holder_home_page_section_gwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderHomePageSectionGwpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.gridLayoutGWP;
      GridLayout gridLayoutGWP = rootView.findViewById(id);
      if (gridLayoutGWP == null) {
        break missingId;
      }

      // Only one lookup exists, so a failure always reports gridLayoutGWP. A root that is not a
      // ConstraintLayout fails with ClassCastException at this cast instead.
      return new ViewHolderHomePageSectionGwpBinding((ConstraintLayout) rootView, gridLayoutGWP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
