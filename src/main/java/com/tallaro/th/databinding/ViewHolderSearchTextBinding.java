/*
 * Binds the search text item layout, whose root also serves as mainLayout and which needs two
 * children: a TextView and a plain View. inflate creates the layout from the app's own resources
 * and passes the root to bind. bind looks up the two children and throws a NullPointerException
 * naming the first one that is missing.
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

public final class ViewHolderSearchTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view5;

  public ViewHolderSearchTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView text, @NonNull View view5) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.text = text;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as mainLayout before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before text is searched for.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // This R is the imported com.appsflyer.R, while the layout and view5 use com.tallaro.th.R by
      // full name. The lookup finds the text view only when that class's id value matches the one
      // the layout assigns.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      return new ViewHolderSearchTextBinding((ConstraintLayout) rootView, mainLayout, text,
          view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
