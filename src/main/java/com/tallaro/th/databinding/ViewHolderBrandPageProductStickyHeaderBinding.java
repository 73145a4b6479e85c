/*
 * Keeps typed references to the five child views of the
 * view_holder_brand_page_product_sticky_header layout and its LinearLayout root, so callers avoid
 * repeated lookups. Either inflate method creates the layout and hands its root to bind, or an
 * already inflated root can be passed to bind directly. bind looks up each child by ID in a fixed
 * order. It returns a binding only when every lookup succeeds; otherwise it throws, naming the
 * first missing ID, so no field of a returned binding is null.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderBrandPageProductStickyHeaderBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to LinearLayout, so the layout's top
   * element must be one or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout buttonDetailCategory;

  @NonNull
  public final ImageView buttonRefine;

  @NonNull
  public final ImageView buttonSorting;

  @NonNull
  public final TextView textProductSize;

  public ViewHolderBrandPageProductStickyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDown, @NonNull LinearLayout buttonDetailCategory,
      @NonNull ImageView buttonRefine, @NonNull ImageView buttonSorting,
      @NonNull TextView textProductSize) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.buttonDetailCategory = buttonDetailCategory;
    this.buttonRefine = buttonRefine;
    this.buttonSorting = buttonSorting;
    this.textProductSize = textProductSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandPageProductStickyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container; whoever
    // adds it to a parent later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBrandPageProductStickyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container,
    // while attachToRoot is always false; attaching, when asked, happens separately below, so both
    // cases return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_brand_page_product_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBrandPageProductStickyHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, once the labeled block is exited early, it still holds
    // the ID that failed; e.g. if arrowDown is found but buttonDetailCategory is not, the
    // exception names buttonDetailCategory.
    int id;
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.buttonDetailCategory;
      LinearLayout buttonDetailCategory = rootView.findViewById(id);
      if (buttonDetailCategory == null) {
        break missingId;
      }

      id = R.id.buttonRefine;
      ImageView buttonRefine = rootView.findViewById(id);
      if (buttonRefine == null) {
        break missingId;
      }

      id = R.id.buttonSorting;
      ImageView buttonSorting = rootView.findViewById(id);
      if (buttonSorting == null) {
        break missingId;
      }

      id = R.id.textProductSize;
      TextView textProductSize = rootView.findViewById(id);
      if (textProductSize == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ViewHolderBrandPageProductStickyHeaderBinding((LinearLayout) rootView, arrowDown,
          buttonDetailCategory, buttonRefine, buttonSorting, textProductSize);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
