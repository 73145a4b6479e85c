/*
 * Binds the discovery list menu row layout, a ConstraintLayout root holding a dot view and a title
 * text. inflate creates the layout, optionally attaches it, and passes it to bind. bind finds both
 * children by ID and throws, naming the first one it cannot find.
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

public final class ViewHolderNewDiscoveryListMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView title;

  public ViewHolderNewDiscoveryListMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dot, @NonNull TextView title) {
    this.rootView = rootView;
    this.dot = dot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNewDiscoveryListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNewDiscoveryListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because attaching is done by the
    // addView call below rather than by the inflater.
    View root = inflater.inflate(R.layout.view_holder_new_discovery_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewDiscoveryListMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot;
      // dot is typed only as View, so any view class carrying this ID is accepted, whereas title
      // must be a TextView.
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException, after both children were found.
      return new ViewHolderNewDiscoveryListMenuBinding((ConstraintLayout) rootView, dot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
