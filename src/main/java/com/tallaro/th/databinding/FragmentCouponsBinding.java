/*
 * Gives typed, final references to the views of the fragment_coupons layout so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind looks up six required child ids in a fixed order, then passes
 * the found views to the constructor along with the root cast to LinearLayout. The first id that
 * resolves to no view stops binding with a NullPointerException naming that id, so a binding
 * object exists only when every field is non-null.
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
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout layoutEmptyCoupons;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomNewTopNavigationBar topNewNavigationBar;

  /**
   * Stores the given views as they are without checking them; bind is the path that ensures each
   * argument was actually found under rootView.
   */
  public FragmentCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ConstraintLayout layoutEmptyCoupons, @NonNull RecyclerView recyclerViewCoupons,
      @NonNull RecyclerView recyclerViewMenu, @NonNull TextView textView1,
      @NonNull CustomNewTopNavigationBar topNewNavigationBar) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.layoutEmptyCoupons = layoutEmptyCoupons;
    this.recyclerViewCoupons = recyclerViewCoupons;
    this.recyclerViewMenu = recyclerViewMenu;
    this.textView1 = textView1;
    this.topNewNavigationBar = topNewNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_*
    // attributes on the layout's root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCoupons;
      ConstraintLayout layoutEmptyCoupons = (ConstraintLayout) rootView.findViewById(id);
      if (layoutEmptyCoupons == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoupons;
      RecyclerView recyclerViewCoupons = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCoupons == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topNewNavigationBar;
      CustomNewTopNavigationBar topNewNavigationBar =
          (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (topNewNavigationBar == null) {
        break missingId;
      }

      return new FragmentCouponsBinding((LinearLayout) rootView, imageView1, layoutEmptyCoupons,
          recyclerViewCoupons, recyclerViewMenu, textView1, topNewNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
