/*
 * Binds the popup_merge_account_or_member_card layout, exposing its ConstraintLayout root and one
 * ViewPager2 found by id viewPager. Inflate creates the tree and calls bind. Bind throws a
 * NullPointerException naming viewPager if neither a descendant nor the root itself carries that
 * id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tallaro.th.R;

public final class PopupMergeAccountOrMemberCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  public PopupMergeAccountOrMemberCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMergeAccountOrMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMergeAccountOrMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params apply; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_merge_account_or_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMergeAccountOrMemberCardBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // The labeled block lets the single failed check jump past the return straight to the throw.
    missingId: {
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      // Casting the root assumes a ConstraintLayout; any other root type fails with
      // ClassCastException, not the missing-view error.
      return new PopupMergeAccountOrMemberCardBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
