/*
 * Binds the views of the fragment_main_filter layout to typed final fields, so fragment code can
 * reach them without repeated lookups. A caller gets an instance in one of two ways: inflating the
 * layout through an inflate overload, or passing an already-inflated root to bind. Both paths end
 * in bind, which looks up 47 child ids in a fixed order and hands the results to the constructor.
 * If any id is absent from the tree, bind throws NullPointerException naming that id, so bind
 * returns a binding only when every lookup found a view. The root must be a ConstraintLayout,
 * which getRoot returns unchanged.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Holds one final reference per required child view plus the root; the public fields are read
 * directly by callers and are set only once, in the constructor.
 */
public final class FragmentMainFilterBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it is given to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowCategories;

  @NonNull
  public final ImageView arrowFinish;

  @NonNull
  public final ImageView arrowPrice;

  @NonNull
  public final ImageView arrowPromotion;

  @NonNull
  public final ImageView arrowSkinTone;

  @NonNull
  public final ImageView arrowSkinType;

  @NonNull
  public final TextView brandDetail;

  @NonNull
  public final ConstraintLayout buttonApply;

  @NonNull
  public final ConstraintLayout buttonReset;

  @NonNull
  public final TextView buttonShowMore;

  @NonNull
  public final TextView buttonShowMorePromotion;

  @NonNull
  public final ConstraintLayout contentPrice;

  @NonNull
  public final TextView countSelectBrand;

  @NonNull
  public final TextView countSelectCategories;

  @NonNull
  public final TextView countSelectPromotion;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final LinearLayout layoutFiltered;

  @NonNull
  public final LinearLayout layoutListFinish;

  @NonNull
  public final LinearLayout layoutListSkinTone;

  @NonNull
  public final LinearLayout layoutListSkinType;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout mainLayoutCategory;

  @NonNull
  public final LinearLayout mainLayoutFinish;

  @NonNull
  public final LinearLayout mainLayoutPriceRange;

  @NonNull
  public final LinearLayout mainLayoutPromotion;

  @NonNull
  public final LinearLayout mainLayoutSkinTone;

  @NonNull
  public final LinearLayout mainLayoutSkinType;

  @NonNull
  public final LinearLayout mainLayoutSorting;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  /**
   * Shares its type with tagContainerLayout, so only their ids keep the two apart; bind fills each
   * from its own lookup.
   */
  @NonNull
  public final TagContainerLayout promotionTagContainerLayout;

  @NonNull
  public final RecyclerView recyclerViewFiltered;

  @NonNull
  public final RecyclerView recyclerViewSorting;

  @NonNull
  public final ConstraintLayout sectionBrand;

  @NonNull
  public final ConstraintLayout sectionCategories;

  @NonNull
  public final ConstraintLayout sectionFinish;

  @NonNull
  public final ConstraintLayout sectionPrice;

  @NonNull
  public final ConstraintLayout sectionPromotion;

  @NonNull
  public final ConstraintLayout sectionSkinTone;

  @NonNull
  public final ConstraintLayout sectionSkinType;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup in bind without a type
   * mismatch.
   */
  @NonNull
  public final View view1;

  public FragmentMainFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowCategories, @NonNull ImageView arrowFinish,
      @NonNull ImageView arrowPrice, @NonNull ImageView arrowPromotion,
      @NonNull ImageView arrowSkinTone, @NonNull ImageView arrowSkinType,
      @NonNull TextView brandDetail, @NonNull ConstraintLayout buttonApply,
      @NonNull ConstraintLayout buttonReset, @NonNull TextView buttonShowMore,
      @NonNull TextView buttonShowMorePromotion, @NonNull ConstraintLayout contentPrice,
      @NonNull TextView countSelectBrand, @NonNull TextView countSelectCategories,
      @NonNull TextView countSelectPromotion, @NonNull ImageView imageView48,
      @NonNull LinearLayout layoutFiltered, @NonNull LinearLayout layoutListFinish,
      @NonNull LinearLayout layoutListSkinTone, @NonNull LinearLayout layoutListSkinType,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout mainLayoutCategory,
      @NonNull LinearLayout mainLayoutFinish, @NonNull LinearLayout mainLayoutPriceRange,
      @NonNull LinearLayout mainLayoutPromotion, @NonNull LinearLayout mainLayoutSkinTone,
      @NonNull LinearLayout mainLayoutSkinType, @NonNull LinearLayout mainLayoutSorting,
      @NonNull TextView maxPrice, @NonNull TextView minPrice,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull TagContainerLayout promotionTagContainerLayout,
      @NonNull RecyclerView recyclerViewFiltered, @NonNull RecyclerView recyclerViewSorting,
      @NonNull ConstraintLayout sectionBrand, @NonNull ConstraintLayout sectionCategories,
      @NonNull ConstraintLayout sectionFinish, @NonNull ConstraintLayout sectionPrice,
      @NonNull ConstraintLayout sectionPromotion, @NonNull ConstraintLayout sectionSkinTone,
      @NonNull ConstraintLayout sectionSkinType, @NonNull RangeSeekBar seekBar,
      @NonNull TagContainerLayout tagContainerLayout, @NonNull TextView textView1,
      @NonNull TextView textView100, @NonNull TextView textView2, @NonNull View view1) {
    this.rootView = rootView;
    this.arrowCategories = arrowCategories;
    this.arrowFinish = arrowFinish;
    this.arrowPrice = arrowPrice;
    this.arrowPromotion = arrowPromotion;
    this.arrowSkinTone = arrowSkinTone;
    this.arrowSkinType = arrowSkinType;
    this.brandDetail = brandDetail;
    this.buttonApply = buttonApply;
    this.buttonReset = buttonReset;
    this.buttonShowMore = buttonShowMore;
    this.buttonShowMorePromotion = buttonShowMorePromotion;
    this.contentPrice = contentPrice;
    this.countSelectBrand = countSelectBrand;
    this.countSelectCategories = countSelectCategories;
    this.countSelectPromotion = countSelectPromotion;
    this.imageView48 = imageView48;
    this.layoutFiltered = layoutFiltered;
    this.layoutListFinish = layoutListFinish;
    this.layoutListSkinTone = layoutListSkinTone;
    this.layoutListSkinType = layoutListSkinType;
    this.linearLayout8 = linearLayout8;
    this.mainLayoutCategory = mainLayoutCategory;
    this.mainLayoutFinish = mainLayoutFinish;
    this.mainLayoutPriceRange = mainLayoutPriceRange;
    this.mainLayoutPromotion = mainLayoutPromotion;
    this.mainLayoutSkinTone = mainLayoutSkinTone;
    this.mainLayoutSkinType = mainLayoutSkinType;
    this.mainLayoutSorting = mainLayoutSorting;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.newTopNavigationBar = newTopNavigationBar;
    this.promotionTagContainerLayout = promotionTagContainerLayout;
    this.recyclerViewFiltered = recyclerViewFiltered;
    this.recyclerViewSorting = recyclerViewSorting;
    this.sectionBrand = sectionBrand;
    this.sectionCategories = sectionCategories;
    this.sectionFinish = sectionFinish;
    this.sectionPrice = sectionPrice;
    this.sectionPromotion = sectionPromotion;
    this.sectionSkinTone = sectionSkinTone;
    this.sectionSkinType = sectionSkinType;
    this.seekBar = seekBar;
    this.tagContainerLayout = tagContainerLayout;
    this.textView1 = textView1;
    this.textView100 = textView100;
    this.textView2 = textView2;
    this.view1 = view1;
  }

  /**
   * Returns the stored root as ConstraintLayout, a narrower return type than ViewBinding's View
   * that Java allows for an override, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so the root's XML size
   * attributes take effect only once a container adds it; otherwise the same as the three-argument
   * form with null and false.
   */
  @NonNull
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_main_filter and, when attachToParent is true, adds the root to parent as its
   * last child before binding.
   */
  @NonNull
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while leaving attachment to the addView below. As a result, root is always the
    // inflated layout root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_main_filter, parent, false);
    // attachToParent true requires a non-null parent; addView runs before bind, so the view is
    // already in the hierarchy even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView, in the same order as the fields, and builds
   * the binding only if all are found. It works on any already-inflated view whose tree contains
   * these ids, not only on one produced by inflate.
   */
  @NonNull
  public static FragmentMainFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when control breaks
    // out; that id is the one named in the exception.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks to the code after the block,
    // and only a full pass reaches the return inside it.
    missingId: {
      // Each step sets id before the lookup, so a break always leaves the failing id in place.
      // findViewById is generic, so its result is cast to the declared type; a view with this id
      // but of another class throws ClassCastException instead of breaking.
      id = R.id.arrowCategories;
      ImageView arrowCategories = rootView.findViewById(id);
      if (arrowCategories == null) {
        break missingId;
      }

      id = R.id.arrowFinish;
      ImageView arrowFinish = rootView.findViewById(id);
      if (arrowFinish == null) {
        break missingId;
      }

      id = R.id.arrowPrice;
      ImageView arrowPrice = rootView.findViewById(id);
      if (arrowPrice == null) {
        break missingId;
      }

      id = R.id.arrowPromotion;
      ImageView arrowPromotion = rootView.findViewById(id);
      if (arrowPromotion == null) {
        break missingId;
      }

      id = R.id.arrowSkinTone;
      ImageView arrowSkinTone = rootView.findViewById(id);
      if (arrowSkinTone == null) {
        break missingId;
      }

      id = R.id.arrowSkinType;
      ImageView arrowSkinType = rootView.findViewById(id);
      if (arrowSkinType == null) {
        break missingId;
      }

      id = R.id.brandDetail;
      TextView brandDetail = rootView.findViewById(id);
      if (brandDetail == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      ConstraintLayout buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      ConstraintLayout buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonShowMore;
      TextView buttonShowMore = rootView.findViewById(id);
      if (buttonShowMore == null) {
        break missingId;
      }

      id = R.id.buttonShowMorePromotion;
      TextView buttonShowMorePromotion = rootView.findViewById(id);
      if (buttonShowMorePromotion == null) {
        break missingId;
      }

      id = R.id.contentPrice;
      ConstraintLayout contentPrice = rootView.findViewById(id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.countSelectBrand;
      TextView countSelectBrand = rootView.findViewById(id);
      if (countSelectBrand == null) {
        break missingId;
      }

      id = R.id.countSelectCategories;
      TextView countSelectCategories = rootView.findViewById(id);
      if (countSelectCategories == null) {
        break missingId;
      }

      id = R.id.countSelectPromotion;
      TextView countSelectPromotion = rootView.findViewById(id);
      if (countSelectPromotion == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both imageView48 and seekBar were absent, only
      // imageView48 would be reported, because it is looked up first.
      id = R.id.imageView48;
      ImageView imageView48 = rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.layoutFiltered;
      LinearLayout layoutFiltered = rootView.findViewById(id);
      if (layoutFiltered == null) {
        break missingId;
      }

      id = R.id.layoutListFinish;
      LinearLayout layoutListFinish = rootView.findViewById(id);
      if (layoutListFinish == null) {
        break missingId;
      }

      id = R.id.layoutListSkinTone;
      LinearLayout layoutListSkinTone = rootView.findViewById(id);
      if (layoutListSkinTone == null) {
        break missingId;
      }

      id = R.id.layoutListSkinType;
      LinearLayout layoutListSkinType = rootView.findViewById(id);
      if (layoutListSkinType == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.mainLayoutCategory;
      LinearLayout mainLayoutCategory = rootView.findViewById(id);
      if (mainLayoutCategory == null) {
        break missingId;
      }

      id = R.id.mainLayoutFinish;
      LinearLayout mainLayoutFinish = rootView.findViewById(id);
      if (mainLayoutFinish == null) {
        break missingId;
      }

      id = R.id.mainLayoutPriceRange;
      LinearLayout mainLayoutPriceRange = rootView.findViewById(id);
      if (mainLayoutPriceRange == null) {
        break missingId;
      }

      id = R.id.mainLayoutPromotion;
      LinearLayout mainLayoutPromotion = rootView.findViewById(id);
      if (mainLayoutPromotion == null) {
        break missingId;
      }

      id = R.id.mainLayoutSkinTone;
      LinearLayout mainLayoutSkinTone = rootView.findViewById(id);
      if (mainLayoutSkinTone == null) {
        break missingId;
      }

      id = R.id.mainLayoutSkinType;
      LinearLayout mainLayoutSkinType = rootView.findViewById(id);
      if (mainLayoutSkinType == null) {
        break missingId;
      }

      id = R.id.mainLayoutSorting;
      LinearLayout mainLayoutSorting = rootView.findViewById(id);
      if (mainLayoutSorting == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      TextView maxPrice = rootView.findViewById(id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.minPrice;
      TextView minPrice = rootView.findViewById(id);
      if (minPrice == null) {
        break missingId;
      }

      // FragmentMyAddressBinding uses the same id name; each binding searches only within its own
      // rootView tree, so both layouts can reuse the id without conflict.
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      // Swapping this id with R.id.tagContainerLayout further down would still compile and pass
      // every check, since both lookups expect the same type.
      id = R.id.promotionTagContainerLayout;
      TagContainerLayout promotionTagContainerLayout = rootView.findViewById(id);
      if (promotionTagContainerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewFiltered;
      RecyclerView recyclerViewFiltered = rootView.findViewById(id);
      if (recyclerViewFiltered == null) {
        break missingId;
      }

      id = R.id.recyclerViewSorting;
      RecyclerView recyclerViewSorting = rootView.findViewById(id);
      if (recyclerViewSorting == null) {
        break missingId;
      }

      id = R.id.sectionBrand;
      ConstraintLayout sectionBrand = rootView.findViewById(id);
      if (sectionBrand == null) {
        break missingId;
      }

      id = R.id.sectionCategories;
      ConstraintLayout sectionCategories = rootView.findViewById(id);
      if (sectionCategories == null) {
        break missingId;
      }

      id = R.id.sectionFinish;
      ConstraintLayout sectionFinish = rootView.findViewById(id);
      if (sectionFinish == null) {
        break missingId;
      }

      id = R.id.sectionPrice;
      ConstraintLayout sectionPrice = rootView.findViewById(id);
      if (sectionPrice == null) {
        break missingId;
      }

      id = R.id.sectionPromotion;
      ConstraintLayout sectionPromotion = rootView.findViewById(id);
      if (sectionPromotion == null) {
        break missingId;
      }

      id = R.id.sectionSkinTone;
      ConstraintLayout sectionSkinTone = rootView.findViewById(id);
      if (sectionSkinTone == null) {
        break missingId;
      }

      id = R.id.sectionSkinType;
      ConstraintLayout sectionSkinType = rootView.findViewById(id);
      if (sectionSkinType == null) {
        break missingId;
      }

      // Only presence and type are checked here; no range or value on the seek bar is read or set
      // during binding.
      id = R.id.seekBar;
      RangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      TagContainerLayout tagContainerLayout = rootView.findViewById(id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Last lookup in the sequence; because view1 is a plain View, it can fail only by absence,
      // never by type.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The lookups never check the root's own type,
      // so a root that is not a ConstraintLayout throws ClassCastException at this cast even
      // though every child was found.
      return new FragmentMainFilterBinding((ConstraintLayout) rootView, arrowCategories,
          arrowFinish, arrowPrice, arrowPromotion, arrowSkinTone, arrowSkinType, brandDetail,
          buttonApply, buttonReset, buttonShowMore, buttonShowMorePromotion, contentPrice,
          countSelectBrand, countSelectCategories, countSelectPromotion, imageView48,
          layoutFiltered, layoutListFinish, layoutListSkinTone, layoutListSkinType, linearLayout8,
          mainLayoutCategory, mainLayoutFinish, mainLayoutPriceRange, mainLayoutPromotion,
          mainLayoutSkinTone, mainLayoutSkinType, mainLayoutSorting, maxPrice, minPrice,
          newTopNavigationBar, promotionTagContainerLayout, recyclerViewFiltered,
          recyclerViewSorting, sectionBrand, sectionCategories, sectionFinish, sectionPrice,
          sectionPromotion, sectionSkinTone, sectionSkinType, seekBar, tagContainerLayout,
          textView1, textView100, textView2, view1);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing seek bar gives com.tallaro.th:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since a full pass returns inside the block; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
