/*
 * Binds the fragment_new_search layout to final fields: seventeen child views found by id, plus
 * the root, which is exposed twice as rootView and as mainLayout. Callers get an instance from an
 * inflate overload, which inflates and then calls bind, or by calling bind on an existing view.
 * bind resolves the views in the order of the constructor's parameters and throws on the first
 * absent id. The constructor is therefore reached only with a complete set of non-null views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomEditTextSearchWithBarcode;

public final class FragmentNewSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBrand;

  @NonNull
  public final ConstraintLayout buttonCategory;

  @NonNull
  public final ConstraintLayout buttonTrend;

  /**
   * Must be a CustomEditTextSearchWithBarcode. A view of another class with this id fails with
   * ClassCastException during bind, not with the missing-id message.
   */
  @NonNull
  public final CustomEditTextSearchWithBarcode customEditTextSearch;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ConstraintLayout layoutSearchNotMatch;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * The same object as rootView. bind takes it by casting the root instead of looking it up, so it
   * can never cause a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noSearchResultFond;

  @NonNull
  public final RecyclerView recyclerViewSearching;

  @NonNull
  public final TextView searchNotMatch;

  @NonNull
  public final LinearLayout sectionHeader;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textTrend;

  /**
   * view1 and view2 are typed only as View, so any widget class with these ids is accepted.
   * Callers that need a specific type must cast the view themselves.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPagerNewSearch;

  public FragmentNewSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonBrand, @NonNull ConstraintLayout buttonCategory,
      @NonNull ConstraintLayout buttonTrend,
      @NonNull CustomEditTextSearchWithBarcode customEditTextSearch, @NonNull ImageView imageEmpty,
      @NonNull ConstraintLayout layoutSearchNotMatch, @NonNull LinearLayout layoutTab,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView noSearchResultFond,
      @NonNull RecyclerView recyclerViewSearching, @NonNull TextView searchNotMatch,
      @NonNull LinearLayout sectionHeader, @NonNull TextView textBrand,
      @NonNull TextView textCategory, @NonNull TextView textTrend, @NonNull View view1,
      @NonNull View view2, @NonNull ViewPager2 viewPagerNewSearch) {
    this.rootView = rootView;
    this.buttonBrand = buttonBrand;
    this.buttonCategory = buttonCategory;
    this.buttonTrend = buttonTrend;
    this.customEditTextSearch = customEditTextSearch;
    this.imageEmpty = imageEmpty;
    this.layoutSearchNotMatch = layoutSearchNotMatch;
    this.layoutTab = layoutTab;
    this.mainLayout = mainLayout;
    this.noSearchResultFond = noSearchResultFond;
    this.recyclerViewSearching = recyclerViewSearching;
    this.searchNotMatch = searchNotMatch;
    this.sectionHeader = sectionHeader;
    this.textBrand = textBrand;
    this.textCategory = textCategory;
    this.textTrend = textTrend;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPagerNewSearch = viewPagerNewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view as the layout root, which bind
    // casts and searches. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the first null lookup breaks out with that id.
    // For example, if both textBrand and view2 are absent, textBrand is reported, because it is
    // checked first.
    missingId: {
      id = R.id.buttonBrand;
      ConstraintLayout buttonBrand = rootView.findViewById(id);
      if (buttonBrand == null) {
        break missingId;
      }

      id = R.id.buttonCategory;
      ConstraintLayout buttonCategory = rootView.findViewById(id);
      if (buttonCategory == null) {
        break missingId;
      }

      id = R.id.buttonTrend;
      ConstraintLayout buttonTrend = rootView.findViewById(id);
      if (buttonTrend == null) {
        break missingId;
      }

      id = R.id.customEditTextSearch;
      CustomEditTextSearchWithBarcode customEditTextSearch = rootView.findViewById(id);
      if (customEditTextSearch == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSearchNotMatch;
      ConstraintLayout layoutSearchNotMatch = rootView.findViewById(id);
      if (layoutSearchNotMatch == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup. If the given view is not a ConstraintLayout,
      // the ClassCastException happens here, before the remaining lookups run. id still holds
      // layoutTab's id at this point, but no break can follow until the next lookup reassigns it.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // This lookup and the ones after it start from the root just cast, so they search the same
      // tree as the earlier ones.
      id = R.id.noSearchResultFond;
      TextView noSearchResultFond = rootView.findViewById(id);
      if (noSearchResultFond == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearching;
      RecyclerView recyclerViewSearching = rootView.findViewById(id);
      if (recyclerViewSearching == null) {
        break missingId;
      }

      id = R.id.searchNotMatch;
      TextView searchNotMatch = rootView.findViewById(id);
      if (searchNotMatch == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      LinearLayout sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.textBrand;
      TextView textBrand = rootView.findViewById(id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textTrend;
      TextView textTrend = rootView.findViewById(id);
      if (textTrend == null) {
        break missingId;
      }

      // view1 and view2 are found by id like the other views, and a null for either still aborts
      // the whole bind.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPagerNewSearch;
      ViewPager2 viewPagerNewSearch = rootView.findViewById(id);
      if (viewPagerNewSearch == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so it reaches the constructor
      // as the same object as mainLayout.
      return new FragmentNewSearchBinding((ConstraintLayout) rootView, buttonBrand, buttonCategory,
          buttonTrend, customEditTextSearch, imageEmpty, layoutSearchNotMatch, layoutTab,
          mainLayout, noSearchResultFond, recyclerViewSearching, searchNotMatch, sectionHeader,
          textBrand, textCategory, textTrend, view1, view2, viewPagerNewSearch);
    }
    // Converts the last assigned id to its full name, e.g.
    // "com.tallaro.th:id/view_pager_new_search" when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
