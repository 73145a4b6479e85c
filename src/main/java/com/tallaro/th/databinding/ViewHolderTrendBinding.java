/*
 * Holds typed references to the views of the view_holder_trend layout. Either inflate overload
 * creates the view tree and passes it to bind, which looks up tagView and title by id and wraps
 * them with the root in a new instance. The root is cast to ConstraintLayout, so bind only accepts
 * a layout whose root is one.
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
import com.tallaro.th.utility.CustomTagView;

public final class ViewHolderTrendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTagView tagView;

  @NonNull
  public final TextView title;

  public ViewHolderTrendBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTagView tagView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, and parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tagView;
      CustomTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderTrendBinding((ConstraintLayout) rootView, tagView, title);
    }
    // id holds the lookup that failed, e.g. R.id.title when tagView is found but title is not, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
