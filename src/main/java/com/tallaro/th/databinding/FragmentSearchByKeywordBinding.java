/*
 * Binds the keyword-search fragment layout, a LinearLayout root holding two TextView widgets, a
 * CustomEditTextSearchWithBarcode, a RecyclerView and a plain View. inflate builds
 * R.layout.fragment_search_by_keyword, adds it to a parent only on request, and then calls bind.
 * bind finds the five children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomEditTextSearchWithBarcode;

public final class FragmentSearchByKeywordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView countProduct;

  @NonNull
  public final CustomEditTextSearchWithBarcode customEditTextSearch;

  @NonNull
  public final RecyclerView recyclerViewSearchBrandPage;

  @NonNull
  public final View view1;

  public FragmentSearchByKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView countProduct,
      @NonNull CustomEditTextSearchWithBarcode customEditTextSearch,
      @NonNull RecyclerView recyclerViewSearchBrandPage, @NonNull View view1) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.countProduct = countProduct;
    this.customEditTextSearch = customEditTextSearch;
    this.recyclerViewSearchBrandPage = recyclerViewSearchBrandPage;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is separate so the returned root is always the
    // layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_search_by_keyword, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByKeywordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // For example, if customEditTextSearch is absent the break fires with id equal to
    // R.id.customEditTextSearch, and recyclerViewSearchBrandPage and view1 are never looked up.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.countProduct;
      TextView countProduct = rootView.findViewById(id);
      if (countProduct == null) {
        break missingId;
      }

      id = R.id.customEditTextSearch;
      // findViewById's generic result is cast on assignment, so a view of another class under this
      // id throws ClassCastException rather than producing a binding.
      CustomEditTextSearchWithBarcode customEditTextSearch = rootView.findViewById(id);
      if (customEditTextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchBrandPage;
      RecyclerView recyclerViewSearchBrandPage = rootView.findViewById(id);
      if (recyclerViewSearchBrandPage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentSearchByKeywordBinding((LinearLayout) rootView, buttonCancel, countProduct,
          customEditTextSearch, recyclerViewSearchBrandPage, view1);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
