/*
 * Binds the pattern grid item layout, whose only required child is the imageTest image view under
 * a ConstraintLayout root. Both inflate methods end in bind, which finds that single view by ID
 * and throws if it is absent. A returned binding therefore always holds a non-null imageTest.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderPatternGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTest;

  public ViewHolderPatternGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTest) {
    this.rootView = rootView;
    this.imageTest = imageTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPatternGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPatternGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind. Attaching is
    // done separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_pattern_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPatternGridItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means imageTest was not found, and id already holds its
    // ID for the message.
    missingId: {
      id = R.id.imageTest;
      ImageView imageTest = rootView.findViewById(id);
      if (imageTest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ViewHolderPatternGridItemBinding((ConstraintLayout) rootView, imageTest);
    }
    // getResourceName turns the ID into a readable name; it throws its own exception if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
