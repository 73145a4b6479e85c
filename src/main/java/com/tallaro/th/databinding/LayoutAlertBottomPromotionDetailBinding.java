/*
 * Holds typed references to the views of the promotion detail bottom layout, so callers reach them
 * as fields instead of looking each one up by id. Both inflate overloads build the view tree from
 * the layout resource and hand it to bind. bind resolves every required child by id in a fixed
 * order and fills the final fields through the constructor. A caller usually calls inflate once
 * and then reads fields such as the list, the search box and the toggle group; bind alone suits a
 * tree inflated elsewhere. If any of the eleven ids is absent, no binding is returned and a
 * NullPointerException names that id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomToggleButtonGroup;

public final class LayoutAlertBottomPromotionDetailBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; every other field is a descendant found under
   * it by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ConstraintLayout headerFreeGift;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final RecyclerView recyclerPromotionDetail;

  @NonNull
  public final EditText searchProduct;

  @NonNull
  public final LinearLayout sectionSearch;

  @NonNull
  public final CustomToggleButtonGroup sectionSwitchPage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view13;

  /**
   * Stores the views as given and checks none of them; bind is the path that ensures each one was
   * found before this runs.
   */
  public LayoutAlertBottomPromotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClear, @NonNull ImageView buttonClose,
      @NonNull ConstraintLayout headerFreeGift, @NonNull ImageView imageView45,
      @NonNull RecyclerView recyclerPromotionDetail, @NonNull EditText searchProduct,
      @NonNull LinearLayout sectionSearch, @NonNull CustomToggleButtonGroup sectionSwitchPage,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull View view13) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonClose = buttonClose;
    this.headerFreeGift = headerFreeGift;
    this.imageView45 = imageView45;
    this.recyclerPromotionDetail = recyclerPromotionDetail;
    this.searchProduct = searchProduct;
    this.sectionSearch = sectionSearch;
    this.sectionSwitchPage = sectionSwitchPage;
    this.subTitle = subTitle;
    this.title = title;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomPromotionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomPromotionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // parent while attaching happens only in the branch below, so the view is added at most once.
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_alert_bottom_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomPromotionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before calling findViewById, so when a lookup returns null and breaks
    // out, id still names that view. For example, a tree lacking searchProduct stops after five
    // successful lookups with id equal to R.id.searchProduct, and the later ids are never checked.
    missingId: {
      id = R.id.buttonClear;
      ImageView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.headerFreeGift;
      ConstraintLayout headerFreeGift = rootView.findViewById(id);
      if (headerFreeGift == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.recyclerPromotionDetail;
      RecyclerView recyclerPromotionDetail = rootView.findViewById(id);
      if (recyclerPromotionDetail == null) {
        break missingId;
      }

      id = R.id.searchProduct;
      EditText searchProduct = rootView.findViewById(id);
      if (searchProduct == null) {
        break missingId;
      }

      id = R.id.sectionSearch;
      LinearLayout sectionSearch = rootView.findViewById(id);
      if (sectionSearch == null) {
        break missingId;
      }

      id = R.id.sectionSwitchPage;
      CustomToggleButtonGroup sectionSwitchPage = rootView.findViewById(id);
      if (sectionSwitchPage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // This id is read from com.appsflyer.R rather than the app's R, so the title view must carry
      // the id value defined there for this lookup to find it.
      id = com.appsflyer.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the tree's root to be a
      // LinearLayout, or ClassCastException is thrown instead of a binding.
      return new LayoutAlertBottomPromotionDetailBinding((LinearLayout) rootView, buttonClear,
          buttonClose, headerFreeGift, imageView45, recyclerPromotionDetail, searchProduct,
          sectionSearch, sectionSwitchPage, subTitle, title, view13);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
