/*
 * Holds references to the views of the view_holder_product_detail_you_may_also_loke layout. Both
 * inflate overloads build the hierarchy and pass it to bind, which looks up three child views by
 * id and either wraps them with the root or throws naming the first one not found.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderProductDetailYouMayAlsoLokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerViewYouMayAlsoLike;

  @NonNull
  public final ConstraintLayout sectionColor;

  @NonNull
  public final TextView textView41;

  public ViewHolderProductDetailYouMayAlsoLokeBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerViewYouMayAlsoLike, @NonNull ConstraintLayout sectionColor,
      @NonNull TextView textView41) {
    this.root = root;
    this.recyclerViewYouMayAlsoLike = recyclerViewYouMayAlsoLike;
    this.sectionColor = sectionColor;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderProductDetailYouMayAlsoLokeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailYouMayAlsoLokeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_product_detail_you_may_also_loke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailYouMayAlsoLokeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, so if recyclerViewYouMayAlsoLike and textView41 are both absent
    // the exception names recyclerViewYouMayAlsoLike.
    missingId: {
      id = R.id.recyclerViewYouMayAlsoLike;
      RecyclerView recyclerViewYouMayAlsoLike = rootView.findViewById(id);
      if (recyclerViewYouMayAlsoLike == null) {
        break missingId;
      }

      id = R.id.sectionColor;
      ConstraintLayout sectionColor = rootView.findViewById(id);
      if (sectionColor == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after all lookups have succeeded.
      return new ViewHolderProductDetailYouMayAlsoLokeBinding((ConstraintLayout) rootView,
          recyclerViewYouMayAlsoLike, sectionColor, textView41);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
