/*
 * Binds the view_holder_home_page_title layout, a ConstraintLayout root holding one TextView with
 * the id titleText. inflate builds the tree and hands it to bind, which finds that TextView and
 * stores both views in final fields, or throws a NullPointerException naming titleText when it is
 * absent.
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

public final class ViewHolderHomePageTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public ViewHolderHomePageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomePageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHomePageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by the inflater. Passing true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_holder_home_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderHomePageTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after titleText is found, so a missing titleText is reported before a
      // wrong root type would be.
      return new ViewHolderHomePageTitleBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
