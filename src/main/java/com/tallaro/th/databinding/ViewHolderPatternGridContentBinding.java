/*
 * Binds the pattern grid content layout, exposing its body and title text views and its
 * ConstraintLayout root. inflate creates the root without attaching it, optionally adds it to a
 * parent, then hands it to bind. bind checks body, then takes mainContent from the root, then
 * checks title, throwing at the first failure. mainContent and rootView are the same object.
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

import com.appsflyer.R;

public final class ViewHolderPatternGridContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView title;

  public ViewHolderPatternGridContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ConstraintLayout mainContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.mainContent = mainContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPatternGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, since no container is
    // available to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPatternGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; the optional addView below is
    // what attaches it, and needs a non-null parent.
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_pattern_grid_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPatternGridContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the message after the block can report which required
    // view was missing.
    missingId: {
      id = com.tallaro.th.R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // The root is reused as mainContent without a lookup. This cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderPatternGridContentBinding((ConstraintLayout) rootView, body, mainContent,
          title);
    }
    // getResourceName converts the failing ID to its package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
