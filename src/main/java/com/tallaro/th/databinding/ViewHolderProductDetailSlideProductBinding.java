/*
 * Collects the twelve child views of one layout into final fields under a ConstraintLayout root.
 * The children are a LoopingViewPager, a PageIndicatorView, three ConstraintLayout containers,
 * five TextViews and two ImageViews. inflate builds the layout and passes the root to bind, which
 * checks the twelve ids in a fixed order. bind throws NullPointerException at the first missing id
 * and otherwise builds the object. Nothing here sets up behaviour between the views; the class
 * only holds the references.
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

import com.asksira.loopingviewpager.LoopingViewPager;
import com.tallaro.th.R;
import com.rd.PageIndicatorView;

public final class ViewHolderProductDetailSlideProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flasSaleImageView;

  @NonNull
  public final ImageView freeGiftImageView;

  /**
   * indicator and viewpager are stored separately, and nothing in this class connects them. Any
   * link between the pager's pages and the indicator has to be made by the code that uses the
   * binding.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ConstraintLayout promotionBadge;

  @NonNull
  public final ConstraintLayout promotionBadgeFlashSale;

  @NonNull
  public final ConstraintLayout promotionBadgeFreeImageAndItemsCount;

  @NonNull
  public final TextView promotionBadgeTextView;

  @NonNull
  public final TextView promotionBadgeTextView1;

  @NonNull
  public final TextView promotionBadgeTextView2;

  @NonNull
  public final TextView promotionBadgeTextView3;

  @NonNull
  public final TextView textSizeFreeGift;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Parameters must come in the same order bind passes them. Many share a type (five TextViews,
   * three ConstraintLayouts), so swapping two of the same type still compiles but silently assigns
   * views to the wrong fields.
   */
  public ViewHolderProductDetailSlideProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flasSaleImageView, @NonNull ImageView freeGiftImageView,
      @NonNull PageIndicatorView indicator, @NonNull ConstraintLayout promotionBadge,
      @NonNull ConstraintLayout promotionBadgeFlashSale,
      @NonNull ConstraintLayout promotionBadgeFreeImageAndItemsCount,
      @NonNull TextView promotionBadgeTextView, @NonNull TextView promotionBadgeTextView1,
      @NonNull TextView promotionBadgeTextView2, @NonNull TextView promotionBadgeTextView3,
      @NonNull TextView textSizeFreeGift, @NonNull LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.flasSaleImageView = flasSaleImageView;
    this.freeGiftImageView = freeGiftImageView;
    this.indicator = indicator;
    this.promotionBadge = promotionBadge;
    this.promotionBadgeFlashSale = promotionBadgeFlashSale;
    this.promotionBadgeFreeImageAndItemsCount = promotionBadgeFreeImageAndItemsCount;
    this.promotionBadgeTextView = promotionBadgeTextView;
    this.promotionBadgeTextView1 = promotionBadgeTextView1;
    this.promotionBadgeTextView2 = promotionBadgeTextView2;
    this.promotionBadgeTextView3 = promotionBadgeTextView3;
    this.textSizeFreeGift = textSizeFreeGift;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailSlideProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailSlideProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_holder_product_detail_slide_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailSlideProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: with viewpager missing, all eleven earlier lookups succeed and id ends as
    // R.id.viewpager. The error therefore comes only after every other child has been found.
    missingId: {
      id = R.id.flasSaleImageView;
      ImageView flasSaleImageView = rootView.findViewById(id);
      if (flasSaleImageView == null) {
        break missingId;
      }

      id = R.id.freeGiftImageView;
      ImageView freeGiftImageView = rootView.findViewById(id);
      if (freeGiftImageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The typed lookup makes the assignment check the class. If the view with this id is not a
      // PageIndicatorView, a ClassCastException is thrown rather than the missing-view error.
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.promotionBadge;
      ConstraintLayout promotionBadge = rootView.findViewById(id);
      if (promotionBadge == null) {
        break missingId;
      }

      id = R.id.promotionBadgeFlashSale;
      ConstraintLayout promotionBadgeFlashSale = rootView.findViewById(id);
      if (promotionBadgeFlashSale == null) {
        break missingId;
      }

      id = R.id.promotionBadgeFreeImageAndItemsCount;
      ConstraintLayout promotionBadgeFreeImageAndItemsCount = rootView.findViewById(id);
      if (promotionBadgeFreeImageAndItemsCount == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView;
      TextView promotionBadgeTextView = rootView.findViewById(id);
      if (promotionBadgeTextView == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView1;
      TextView promotionBadgeTextView1 = rootView.findViewById(id);
      if (promotionBadgeTextView1 == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView2;
      TextView promotionBadgeTextView2 = rootView.findViewById(id);
      if (promotionBadgeTextView2 == null) {
        break missingId;
      }

      id = R.id.promotionBadgeTextView3;
      TextView promotionBadgeTextView3 = rootView.findViewById(id);
      if (promotionBadgeTextView3 == null) {
        break missingId;
      }

      id = R.id.textSizeFreeGift;
      TextView textSizeFreeGift = rootView.findViewById(id);
      if (textSizeFreeGift == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ViewHolderProductDetailSlideProductBinding((ConstraintLayout) rootView,
          flasSaleImageView, freeGiftImageView, indicator, promotionBadge, promotionBadgeFlashSale,
          promotionBadgeFreeImageAndItemsCount, promotionBadgeTextView, promotionBadgeTextView1,
          promotionBadgeTextView2, promotionBadgeTextView3, textSizeFreeGift, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
