/*
 * Binds the six child views of the fragment_new_search_view_more layout to final fields: an
 * ImageView, a RecyclerView, a ScrollView, two TextViews and a CustomTagView. inflate builds the
 * view tree and delegates to bind, and bind can also be applied to a tree inflated elsewhere.
 * Lookups run in a fixed order, and the first absent id ends binding with an exception carrying
 * that id's resource name, so no partly bound instance is returned.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomTagView;

public final class FragmentNewSearchViewMoreBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to ConstraintLayout, and is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView recyclerViewNewSearchResult;

  @NonNull
  public final ScrollView scrollTagView;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final CustomTagView tagView;

  @NonNull
  public final TextView textType;

  public FragmentNewSearchViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull RecyclerView recyclerViewNewSearchResult,
      @NonNull ScrollView scrollTagView, @NonNull TextView searchResult,
      @NonNull CustomTagView tagView, @NonNull TextView textType) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.recyclerViewNewSearchResult = recyclerViewNewSearchResult;
    this.scrollTagView = scrollTagView;
    this.searchResult = searchResult;
    this.tagView = tagView;
    this.textType = textType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSearchViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSearchViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root rather than the
    // parent. Attaching is done by hand on the next lines, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_search_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSearchViewMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are checked in constructor-parameter order, and id is updated before each one. When
    // two views are absent, for example buttonBack and textType, buttonBack is reported.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewSearchResult;
      RecyclerView recyclerViewNewSearchResult = rootView.findViewById(id);
      if (recyclerViewNewSearchResult == null) {
        break missingId;
      }

      id = R.id.scrollTagView;
      ScrollView scrollTagView = rootView.findViewById(id);
      if (scrollTagView == null) {
        break missingId;
      }

      id = R.id.searchResult;
      TextView searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.tagView;
      // The view with this id must be a CustomTagView. Another class causes ClassCastException at
      // this assignment rather than the missing-id exception.
      CustomTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // Every lookup returned non-null. The root cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentNewSearchViewMoreBinding((ConstraintLayout) rootView, buttonBack,
          recyclerViewNewSearchResult, scrollTagView, searchResult, tagView, textType);
    }
    // For example, "com.tallaro.th:id/tagView" if tagView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
