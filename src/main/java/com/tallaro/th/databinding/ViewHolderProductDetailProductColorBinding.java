/*
 * Binds the nine child views of the product detail color layout, among them a RecyclerView and a
 * CircleImageView, to final fields. inflate loads the layout and passes its root to bind. bind
 * looks up each view by ID in a fixed order and builds the instance only when all nine are found;
 * otherwise it throws a NullPointerException naming the first missing ID. Callers then read the
 * fields and getRoot directly, and nothing here changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderProductDetailProductColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout layoutColorName;

  @NonNull
  public final View lineSectionColor;

  @NonNull
  public final TextView productSizeAndSKU;

  /**
   * Only a reference is kept. No adapter or layout manager is set here, so callers must configure
   * it before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewProductColor;

  @NonNull
  public final LinearLayout sectionColor;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final CircleImageView variationImage;

  /**
   * Assigns the references without checking them; bind is the route that guarantees none are
   * missing.
   */
  public ViewHolderProductDetailProductColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorName, @NonNull ImageView imageView12,
      @NonNull ConstraintLayout layoutColorName, @NonNull View lineSectionColor,
      @NonNull TextView productSizeAndSKU, @NonNull RecyclerView recyclerViewProductColor,
      @NonNull LinearLayout sectionColor, @NonNull TextView textView41,
      @NonNull CircleImageView variationImage) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.imageView12 = imageView12;
    this.layoutColorName = layoutColorName;
    this.lineSectionColor = lineSectionColor;
    this.productSizeAndSKU = productSizeAndSKU;
    this.recyclerViewProductColor = recyclerViewProductColor;
    this.sectionColor = sectionColor;
    this.textView41 = textView41;
    this.variationImage = variationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailProductColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout params declared on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind and its cast require; the
    // parent is passed only so the root gets layout params for it.
    View root = inflater.inflate(R.layout.view_holder_product_detail_product_color, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailProductColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The first null lookup exits this block with id left at that lookup's ID; for example, a
    // missing recyclerViewProductColor stops the search before sectionColor is checked.
    missingId: {
      id = R.id.colorName;
      TextView colorName = rootView.findViewById(id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.layoutColorName;
      ConstraintLayout layoutColorName = rootView.findViewById(id);
      if (layoutColorName == null) {
        break missingId;
      }

      id = R.id.lineSectionColor;
      View lineSectionColor = rootView.findViewById(id);
      if (lineSectionColor == null) {
        break missingId;
      }

      // The same ID also appears in other product detail layouts, but this lookup searches only
      // below rootView, so it finds this layout's copy.
      id = R.id.productSizeAndSKU;
      TextView productSizeAndSKU = rootView.findViewById(id);
      if (productSizeAndSKU == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductColor;
      RecyclerView recyclerViewProductColor = rootView.findViewById(id);
      if (recyclerViewProductColor == null) {
        break missingId;
      }

      id = R.id.sectionColor;
      LinearLayout sectionColor = rootView.findViewById(id);
      if (sectionColor == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.variationImage;
      CircleImageView variationImage = rootView.findViewById(id);
      if (variationImage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewHolderProductDetailProductColorBinding((ConstraintLayout) rootView, colorName,
          imageView12, layoutColorName, lineSectionColor, productSizeAndSKU, recyclerViewProductColor,
          sectionColor, textView41, variationImage);
    }
    // Converts the ID to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
