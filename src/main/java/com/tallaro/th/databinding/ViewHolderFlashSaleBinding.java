/*
 * Binds the view_holder_flash_sale layout: a ConstraintLayout holding background images, a
 * view-more button with text and an arrow, a CustomCountdownTimerFlashSale and a RecyclerView of
 * sliding products. inflate builds the views from the layout and passes the root to bind. bind
 * finds the seven children one by one and calls the constructor only when all are present. A
 * binding returned by bind or inflate therefore has every field set to a found view, and getRoot
 * returns the same view that was given to bind.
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
import com.tallaro.th.utility.CustomCountdownTimerFlashSale;

public final class ViewHolderFlashSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageFlashSale;

  @NonNull
  public final ImageView backgroundTitle;

  @NonNull
  public final LinearLayout buttonViewMore;

  /**
   * The field is typed as CustomCountdownTimerFlashSale, so the view with this id in the layout
   * must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CustomCountdownTimerFlashSale countDownFlashSale;

  @NonNull
  public final ImageView iconArrowRight;

  @NonNull
  public final RecyclerView recyclerViewFlashSaleProductSliding;

  @NonNull
  public final TextView textViewMore;

  public ViewHolderFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageFlashSale, @NonNull ImageView backgroundTitle,
      @NonNull LinearLayout buttonViewMore,
      @NonNull CustomCountdownTimerFlashSale countDownFlashSale,
      @NonNull ImageView iconArrowRight,
      @NonNull RecyclerView recyclerViewFlashSaleProductSliding, @NonNull TextView textViewMore) {
    this.rootView = rootView;
    this.backgroundImageFlashSale = backgroundImageFlashSale;
    this.backgroundTitle = backgroundTitle;
    this.buttonViewMore = buttonViewMore;
    this.countDownFlashSale = countDownFlashSale;
    this.iconArrowRight = iconArrowRight;
    this.recyclerViewFlashSaleProductSliding = recyclerViewFlashSaleProductSliding;
    this.textViewMore = textViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, so they are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run in the order of the fields, and id is overwritten before each one.
    // After a break, id holds the first view not found; for example, it holds buttonViewMore if
    // both images exist but the button does not.
    missingId: {
      id = R.id.backgroundImageFlashSale;
      ImageView backgroundImageFlashSale = rootView.findViewById(R.id.backgroundImageFlashSale);
      if (backgroundImageFlashSale == null) {
        break missingId;
      }

      id = R.id.backgroundTitle;
      ImageView backgroundTitle = rootView.findViewById(R.id.backgroundTitle);
      if (backgroundTitle == null) {
        break missingId;
      }

      id = R.id.buttonViewMore;
      LinearLayout buttonViewMore = rootView.findViewById(R.id.buttonViewMore);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.countDownFlashSale;
      CustomCountdownTimerFlashSale countDownFlashSale = rootView.findViewById(R.id.countDownFlashSale);
      if (countDownFlashSale == null) {
        break missingId;
      }

      id = R.id.iconArrowRight;
      ImageView iconArrowRight = rootView.findViewById(R.id.iconArrowRight);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlashSaleProductSliding;
      RecyclerView recyclerViewFlashSaleProductSliding = rootView.findViewById(R.id.recyclerViewFlashSaleProductSliding);
      if (recyclerViewFlashSaleProductSliding == null) {
        break missingId;
      }

      id = R.id.textViewMore;
      TextView textViewMore = rootView.findViewById(R.id.textViewMore);
      if (textViewMore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ViewHolderFlashSaleBinding((ConstraintLayout) rootView, backgroundImageFlashSale,
          backgroundTitle, buttonViewMore, countDownFlashSale, iconArrowRight,
          recyclerViewFlashSaleProductSliding, textViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
