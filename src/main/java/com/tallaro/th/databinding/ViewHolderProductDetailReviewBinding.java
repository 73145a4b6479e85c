/*
 * Binds the eleven child views of one layout to final fields on a single object: six text views,
 * an arrow image, a LinearLayout, a RecyclerView, a ConstraintLayout and an AndRatingBar. inflate
 * creates the layout and delegates to bind. bind looks up every child by id under the given root
 * and builds the object only when all are found; otherwise it throws NullPointerException naming
 * the first missing id. All fields are final and set once in the constructor, so a caller can keep
 * the binding and reuse the same view references.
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

import per.wsj.library.AndRatingBar;

public final class ViewHolderProductDetailReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customerReview;

  @NonNull
  public final ImageView icArrowRight;

  @NonNull
  public final LinearLayout layoutSeeAll;

  @NonNull
  public final TextView ratting;

  @NonNull
  public final RecyclerView recyclerViewListCommend;

  @NonNull
  public final ConstraintLayout sectionColor;

  /**
   * Because star is typed as AndRatingBar, the view with this id must be that class or a subclass.
   * Otherwise the typed lookup in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final AndRatingBar star;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView44;

  /**
   * Does no lookups and no null checks; bind is the path that guarantees every argument exists.
   */
  public ViewHolderProductDetailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerReview, @NonNull ImageView icArrowRight,
      @NonNull LinearLayout layoutSeeAll, @NonNull TextView ratting,
      @NonNull RecyclerView recyclerViewListCommend, @NonNull ConstraintLayout sectionColor,
      @NonNull AndRatingBar star, @NonNull TextView starText, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.customerReview = customerReview;
    this.icArrowRight = icArrowRight;
    this.layoutSeeAll = layoutSeeAll;
    this.ratting = ratting;
    this.recyclerViewListCommend = recyclerViewListCommend;
    this.sectionColor = sectionColor;
    this.star = star;
    this.starText = starText;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached from any parent, so its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attachToRoot is false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_product_detail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order. If layoutSeeAll is missing, customerReview and icArrowRight
    // are found first. Then id becomes R.id.layoutSeeAll, the null check breaks, and the thrown
    // message names layoutSeeAll.
    missingId: {
      id = R.id.customerReview;
      TextView customerReview = rootView.findViewById(id);
      if (customerReview == null) {
        break missingId;
      }

      id = R.id.icArrowRight;
      ImageView icArrowRight = rootView.findViewById(id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.layoutSeeAll;
      LinearLayout layoutSeeAll = rootView.findViewById(id);
      if (layoutSeeAll == null) {
        break missingId;
      }

      id = R.id.ratting;
      TextView ratting = rootView.findViewById(id);
      if (ratting == null) {
        break missingId;
      }

      id = R.id.recyclerViewListCommend;
      RecyclerView recyclerViewListCommend = rootView.findViewById(id);
      if (recyclerViewListCommend == null) {
        break missingId;
      }

      id = R.id.sectionColor;
      ConstraintLayout sectionColor = rootView.findViewById(id);
      if (sectionColor == null) {
        break missingId;
      }

      id = R.id.star;
      AndRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.starText;
      TextView starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new ViewHolderProductDetailReviewBinding((ConstraintLayout) rootView, customerReview,
          icArrowRight, layoutSeeAll, ratting, recyclerViewListCommend, sectionColor, star,
          starText, textView40, textView41, textView44);
    }
    // The id is resolved to its name through the root view's Resources, so the error shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
