/*
 * Binds the fragment_my_coupon layout's views to typed final fields: inflate creates the tree and
 * passes its root to bind, which may also be called on an existing root. bind checks fourteen ids
 * in a fixed order and takes the root itself as mainLayout, so the binding holds fifteen views
 * besides rootView. The first absent id stops the search and is reported by name in a
 * NullPointerException; later ids are not checked.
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
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentMyCouponBinding implements ViewBinding {
  /**
   * Same object as mainLayout, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final TextView buttonCollectMore;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ImageView buttonScan;

  @NonNull
  public final EditText editTextEnterCoupon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ConstraintLayout layoutEmptyCoupons;

  @NonNull
  public final LinearLayout layoutEnterCoupon;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * Not found by id: bind stores the root view here, so changes through mainLayout and rootView
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewMyCoupon;

  @NonNull
  public final ConstraintLayout sectionFooter;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomNewTopNavigationBar topNewNavigationBar;

  /**
   * Keeps each reference as passed, with no null checks; the annotations guide tooling only, so a
   * direct caller must supply all sixteen views.
   */
  public FragmentMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClear, @NonNull TextView buttonCollectMore,
      @NonNull TextView buttonSave, @NonNull ImageView buttonScan,
      @NonNull EditText editTextEnterCoupon, @NonNull ImageView imageView1,
      @NonNull LinearLayout layoutAlert, @NonNull ConstraintLayout layoutEmptyCoupons,
      @NonNull LinearLayout layoutEnterCoupon, @NonNull LinearLayout layoutMenu,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recyclerViewMyCoupon,
      @NonNull ConstraintLayout sectionFooter, @NonNull TextView textView1,
      @NonNull CustomNewTopNavigationBar topNewNavigationBar) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonCollectMore = buttonCollectMore;
    this.buttonSave = buttonSave;
    this.buttonScan = buttonScan;
    this.editTextEnterCoupon = editTextEnterCoupon;
    this.imageView1 = imageView1;
    this.layoutAlert = layoutAlert;
    this.layoutEmptyCoupons = layoutEmptyCoupons;
    this.layoutEnterCoupon = layoutEnterCoupon;
    this.layoutMenu = layoutMenu;
    this.mainLayout = mainLayout;
    this.recyclerViewMyCoupon = recyclerViewMyCoupon;
    this.sectionFooter = sectionFooter;
    this.textView1 = textView1;
    this.topNewNavigationBar = topNewNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not applied against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent is used only to create layout params, and
    // attaching is done by addView below. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor call to the error path, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.buttonClear;
      // A found view of another type than the cast throws ClassCastException, not the missing-view
      // error.
      ImageView buttonClear = (ImageView) rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonCollectMore;
      TextView buttonCollectMore = (TextView) rootView.findViewById(id);
      if (buttonCollectMore == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = (TextView) rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      ImageView buttonScan = (ImageView) rootView.findViewById(id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.editTextEnterCoupon;
      EditText editTextEnterCoupon = (EditText) rootView.findViewById(id);
      if (editTextEnterCoupon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = (LinearLayout) rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCoupons;
      ConstraintLayout layoutEmptyCoupons = (ConstraintLayout) rootView.findViewById(id);
      if (layoutEmptyCoupons == null) {
        break missingId;
      }

      id = R.id.layoutEnterCoupon;
      LinearLayout layoutEnterCoupon = (LinearLayout) rootView.findViewById(id);
      if (layoutEnterCoupon == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = (LinearLayout) rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup and no change to id. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException after the ten lookups above succeed
      // and before the last four run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerViewMyCoupon;
      RecyclerView recyclerViewMyCoupon = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMyCoupon == null) {
        break missingId;
      }

      id = R.id.sectionFooter;
      ConstraintLayout sectionFooter = (ConstraintLayout) rootView.findViewById(id);
      if (sectionFooter == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topNewNavigationBar;
      CustomNewTopNavigationBar topNewNavigationBar = (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (topNewNavigationBar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as mainLayout.
      return new FragmentMyCouponBinding((ConstraintLayout) rootView, buttonClear, buttonCollectMore,
          buttonSave, buttonScan, editTextEnterCoupon, imageView1, layoutAlert,
          layoutEmptyCoupons, layoutEnterCoupon, layoutMenu, mainLayout, recyclerViewMyCoupon,
          sectionFooter, textView1, topNewNavigationBar);
    }
    // Converts the failing id to its package:type/entry name; if buttonScan and textView1 were
    // both absent, only buttonScan would appear, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
