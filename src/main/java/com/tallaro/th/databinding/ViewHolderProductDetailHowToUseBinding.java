/*
 * Binds the how-to-use section layout, view_holder_product_detail_how_to_use, to four typed child
 * views plus its root. inflate creates the layout and passes its root to bind. bind finds each
 * child by ID and either constructs the binding or throws, naming the first missing ID.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderProductDetailHowToUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView howToUse;

  /**
   * The view bound under R.id.icArrowUpDown is an ImageView, and it is required like the others.
   */
  @NonNull
  public final ImageView icArrowUpDown;

  @NonNull
  public final ConstraintLayout layoutHowToUse;

  @NonNull
  public final ConstraintLayout sectionHowToUse;

  public ViewHolderProductDetailHowToUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howToUse, @NonNull ImageView icArrowUpDown,
      @NonNull ConstraintLayout layoutHowToUse, @NonNull ConstraintLayout sectionHowToUse) {
    this.rootView = rootView;
    this.howToUse = howToUse;
    this.icArrowUpDown = icArrowUpDown;
    this.layoutHowToUse = layoutHowToUse;
    this.sectionHowToUse = sectionHowToUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Adding the view to it happens after inflation,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_product_detail_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailHowToUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a missing sectionHowToUse leaves id set to
    // R.id.sectionHowToUse.
    missingId: {
      id = R.id.howToUse;
      TextView howToUse = rootView.findViewById(id);
      if (howToUse == null) {
        break missingId;
      }

      id = R.id.icArrowUpDown;
      ImageView icArrowUpDown = rootView.findViewById(id);
      if (icArrowUpDown == null) {
        break missingId;
      }

      id = R.id.layoutHowToUse;
      ConstraintLayout layoutHowToUse = rootView.findViewById(id);
      if (layoutHowToUse == null) {
        break missingId;
      }

      id = R.id.sectionHowToUse;
      ConstraintLayout sectionHowToUse = rootView.findViewById(id);
      if (sectionHowToUse == null) {
        break missingId;
      }

      // All four children were found by this point. The root is cast to ConstraintLayout here, and
      // that cast throws a ClassCastException for any other root type.
      return new ViewHolderProductDetailHowToUseBinding((ConstraintLayout) rootView, howToUse,
          icArrowUpDown, layoutHowToUse, sectionHowToUse);
    }
    // The resource name, rather than the raw integer, makes the exception message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
