/*
 * Wraps the view_processing layout, exposing its root and the processingMessage TextView. inflate
 * creates the tree and passes it to bind, which finds the message view under the
 * processing_message id and casts the root to ConstraintLayout. If the view is missing, bind
 * throws instead of returning a partly filled binding.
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

public final class ViewProcessingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView processingMessage;

  /**
   * Both arguments are stored as given, so the constructor assumes they came from the same
   * inflated tree, which bind ensures by passing a child found under rootView.
   */
  public ViewProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView processingMessage) {
    this.rootView = rootView;
    this.processingMessage = processingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProcessingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.processing_message;
      TextView processingMessage = rootView.findViewById(id);
      if (processingMessage == null) {
        break missingId;
      }

      return new ViewProcessingBinding((ConstraintLayout) rootView, processingMessage);
    }
    // With one required view, reaching here means processing_message was absent, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
