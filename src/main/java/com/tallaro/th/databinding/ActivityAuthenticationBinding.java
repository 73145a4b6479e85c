/*
 * Binds the activity_authentication layout, whose root ConstraintLayout doubles as
 * authenticationPage. bind looks up layoutPreload directly and hands the view found under
 * preloadTallaRo to CustomViewPreloadBinding.bind, exposing it as a nested binding. inflate builds
 * the tree and calls bind, and bind throws a NullPointerException naming the first missing id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authenticationPage;

  @NonNull
  public final ConstraintLayout layoutPreload;

  /**
   * A binding object rather than a view, built from the preload view during bind.
   */
  @NonNull
  public final CustomViewPreloadBinding preloadTallaRo;

  public ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationPage, @NonNull ConstraintLayout layoutPreload,
      @NonNull CustomViewPreloadBinding preloadTallaRo) {
    this.rootView = rootView;
    this.authenticationPage = authenticationPage;
    this.layoutPreload = layoutPreload;
    this.preloadTallaRo = preloadTallaRo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root, not the parent, reaches bind.
    // Attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself, so no lookup can fail for it. A root that is not a
      // ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout authenticationPage = (ConstraintLayout) rootView;

      id = R.id.layoutPreload;
      ConstraintLayout layoutPreload = rootView.findViewById(id);
      if (layoutPreload == null) {
        break missingId;
      }

      id = R.id.preloadTallaRo;
      // Fetched as a plain View and only checked for presence here; turning it into typed fields
      // is left to CustomViewPreloadBinding.bind.
      View preloadTallaRo = rootView.findViewById(id);
      if (preloadTallaRo == null) {
        break missingId;
      }
      CustomViewPreloadBinding binding_preloadTallaRo = CustomViewPreloadBinding.bind(preloadTallaRo);

      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, authenticationPage,
          layoutPreload, binding_preloadTallaRo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
