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

/**
 * Binding for view_holder_grid_content. mainContent is the root ConstraintLayout, and body and
 * title are its required text views.
 */
public final class ViewHolderGridContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView title;

  public ViewHolderGridContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ConstraintLayout mainContent, @NonNull TextView title) {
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
  public static ViewHolderGridContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.tallaro.th.R.layout.view_holder_grid_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGridContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.tallaro.th.R.id.body;
      TextView body = rootView.findViewById(com.tallaro.th.R.id.body);
      if (body == null) {
        break missingId;
      }

      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      // title's id comes from the imported com.appsflyer.R, while the layout and body use
      // com.tallaro.th.R written out in full. The lookup succeeds only if this id equals the one
      // given to the title view in the layout.
      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderGridContentBinding((ConstraintLayout) rootView, body, mainContent,
          title);
    }
    // The message names whichever of body or title was missing first. mainContent cannot be
    // missing because it is the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
