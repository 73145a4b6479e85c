/*
 * Holds direct references to the views of the review list item layout, so callers reach each one
 * without searching the hierarchy again. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required view by id beneath that root and passes them all to
 * the constructor; a caller with an already inflated view can call bind directly. bind stops at
 * the first missing view, so a binding exists only when every field found its view, and the final
 * fields keep those views for the binding's whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

import de.hdodenhof.circleimageview.CircleImageView;

import per.wsj.library.AndRatingBar;

public final class ViewHolderReviewListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it receives to this type, so a root that is
   * not a ConstraintLayout ends in ClassCastException, and only after all the lookups have
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView eyeColor;

  @NonNull
  public final TextView hairColor;

  @NonNull
  public final CircleImageView imageUser;

  /**
   * Typed as the rating bar from the AndRatingBar library, like star. findViewById is generic, so
   * bind casts the found view to this type, and a view of another class with this id throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AndRatingBar imageView1;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView productColor;

  @NonNull
  public final ConstraintLayout recommendProduct;

  @NonNull
  public final RecyclerView recyclerViewGridImage;

  @NonNull
  public final TextView skinTone;

  @NonNull
  public final TextView skinType;

  @NonNull
  public final AndRatingBar star;

  @NonNull
  public final ConstraintLayout supperReviewed;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView userName;

  /**
   * Stores the views exactly as given, without checking them. bind is the path that guarantees
   * each argument was actually found, so a direct caller must supply non-null views itself.
   */
  public ViewHolderReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colorName, @NonNull TextView comment, @NonNull TextView date,
      @NonNull TextView eyeColor, @NonNull TextView hairColor, @NonNull CircleImageView imageUser,
      @NonNull AndRatingBar imageView1, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull TextView like, @NonNull LinearLayout linearLayout5,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView productColor,
      @NonNull ConstraintLayout recommendProduct, @NonNull RecyclerView recyclerViewGridImage,
      @NonNull TextView skinTone, @NonNull TextView skinType, @NonNull AndRatingBar star,
      @NonNull ConstraintLayout supperReviewed, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView49, @NonNull TextView userName) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.comment = comment;
    this.date = date;
    this.eyeColor = eyeColor;
    this.hairColor = hairColor;
    this.imageUser = imageUser;
    this.imageView1 = imageView1;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.like = like;
    this.linearLayout5 = linearLayout5;
    this.nestedScrollView = nestedScrollView;
    this.productColor = productColor;
    this.recommendProduct = recommendProduct;
    this.recyclerViewGridImage = recyclerViewGridImage;
    this.skinTone = skinTone;
    this.skinType = skinType;
    this.star = star;
    this.supperReviewed = supperReviewed;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field, typed as ConstraintLayout rather than
    // the plain View that the interface declares.
    return rootView;
  }

  @NonNull
  public static ViewHolderReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. The parent, when given, is still used to build the root's layout
    // params from its layout attributes.
    View root = inflater.inflate(R.layout.view_holder_review_list, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one not found.
   * findViewById checks rootView itself as well as its descendants. Each result is cast to its
   * local's declared type.
   */
  @NonNull
  public static ViewHolderReviewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the id of the failed lookup; only the
    // return at the end of the block reaches the constructor.
    missingId: {
      id = R.id.colorName;
      TextView colorName = rootView.findViewById(id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.eyeColor;
      TextView eyeColor = rootView.findViewById(id);
      if (eyeColor == null) {
        break missingId;
      }

      id = R.id.hairColor;
      TextView hairColor = rootView.findViewById(id);
      if (hairColor == null) {
        break missingId;
      }

      id = R.id.imageUser;
      CircleImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AndRatingBar imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productColor;
      ImageView productColor = rootView.findViewById(id);
      if (productColor == null) {
        break missingId;
      }

      id = R.id.recommendProduct;
      ConstraintLayout recommendProduct = rootView.findViewById(id);
      if (recommendProduct == null) {
        break missingId;
      }

      id = R.id.recyclerViewGridImage;
      RecyclerView recyclerViewGridImage = rootView.findViewById(id);
      if (recyclerViewGridImage == null) {
        break missingId;
      }

      id = R.id.skinTone;
      TextView skinTone = rootView.findViewById(id);
      if (skinTone == null) {
        break missingId;
      }

      id = R.id.skinType;
      TextView skinType = rootView.findViewById(id);
      if (skinType == null) {
        break missingId;
      }

      id = R.id.star;
      AndRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.supperReviewed;
      ConstraintLayout supperReviewed = rootView.findViewById(id);
      if (supperReviewed == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all 25 lookups, so a wrong root type shows
      // up only when every child view exists.
      return new ViewHolderReviewListBinding((ConstraintLayout) rootView, colorName, comment, date,
          eyeColor, hairColor, imageUser, imageView1, imageView27, imageView28, like, linearLayout5,
          nestedScrollView, productColor, recommendProduct, recyclerViewGridImage, skinTone,
          skinType, star, supperReviewed, textView45, textView46, textView47, textView48,
          textView49, userName);
    }
    // getResourceName gives "package:type/entry", e.g. "com.tallaro.th:id/star" when the star
    // lookup fails. An id unknown to the resources makes this throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. For example, if colorName exists but comment does
    // not, the message names the comment id and the remaining 23 lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
