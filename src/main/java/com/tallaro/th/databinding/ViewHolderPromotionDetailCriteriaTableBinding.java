/*
 * Holds references to the views of the view_holder_promotion_detail_criteria_table layout: a
 * ConstraintLayout root, a LinearLayout and two TextViews. The inflate overloads build the
 * hierarchy and pass it to bind, which looks up mainLayout, textLeft and textRight in that order
 * and throws naming the first one absent.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderPromotionDetailCriteriaTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  /**
   * Stores the views unchecked; textLeft and textRight share a type, so swapping them in a call
   * compiles but binds each field to the other's view.
   */
  public ViewHolderPromotionDetailCriteriaTableBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout mainLayout, @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderPromotionDetailCriteriaTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout params unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPromotionDetailCriteriaTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_promotion_detail_criteria_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPromotionDetailCriteriaTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewHolderPromotionDetailCriteriaTableBinding((ConstraintLayout) rootView,
          mainLayout, textLeft, textRight);
    }
    // For a missing textRight the message ends with the package-qualified name of that id, for
    // example one ending in id/textRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
