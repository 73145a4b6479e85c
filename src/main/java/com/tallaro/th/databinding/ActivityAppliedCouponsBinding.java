/*
 * Connects the activity_applied_coupons layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id and passes them, with the root, to the constructor. It stops at the first child it cannot
 * find and throws a NullPointerException naming that id, so a returned instance holds a non-null
 * reference in every field. The root must be a ConstraintLayout, because it is cast to that type
 * and also serves as mainLayout.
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

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life, and a fresh inflation needs a fresh binding.
 */
public final class ActivityAppliedCouponsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; when built through bind it is the same object as mainLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAppliedCoupons;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final ImageView buttonClear;

  @NonNull
  public final ImageView buttonScan;

  @NonNull
  public final TextView buttonSuggestionCoupons;

  @NonNull
  public final TextView detailAppliedCoupons;

  @NonNull
  public final EditText editTextEnterCoupon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final LinearLayout layoutCoupons;

  @NonNull
  public final ConstraintLayout layoutEmptyCoupons;

  @NonNull
  public final LinearLayout layoutEnterCoupon;

  @NonNull
  public final LinearLayout layoutTabCoupons;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomNewTopNavigationBar topNewNavigationBar;

  public ActivityAppliedCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAppliedCoupons, @NonNull TextView buttonApply,
      @NonNull ImageView buttonClear, @NonNull ImageView buttonScan,
      @NonNull TextView buttonSuggestionCoupons, @NonNull TextView detailAppliedCoupons,
      @NonNull EditText editTextEnterCoupon, @NonNull ImageView imageView1,
      @NonNull LinearLayout layoutAlert, @NonNull LinearLayout layoutCoupons,
      @NonNull ConstraintLayout layoutEmptyCoupons, @NonNull LinearLayout layoutEnterCoupon,
      @NonNull LinearLayout layoutTabCoupons, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recyclerViewCoupons, @NonNull TextView textView1,
      @NonNull CustomNewTopNavigationBar topNewNavigationBar) {
    this.rootView = rootView;
    this.buttonAppliedCoupons = buttonAppliedCoupons;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.buttonScan = buttonScan;
    this.buttonSuggestionCoupons = buttonSuggestionCoupons;
    this.detailAppliedCoupons = detailAppliedCoupons;
    this.editTextEnterCoupon = editTextEnterCoupon;
    this.imageView1 = imageView1;
    this.layoutAlert = layoutAlert;
    this.layoutCoupons = layoutCoupons;
    this.layoutEmptyCoupons = layoutEmptyCoupons;
    this.layoutEnterCoupon = layoutEnterCoupon;
    this.layoutTabCoupons = layoutTabCoupons;
    this.mainLayout = mainLayout;
    this.recyclerViewCoupons = recyclerViewCoupons;
    this.textView1 = textView1;
    this.topNewNavigationBar = topNewNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppliedCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated tree gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppliedCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done separately below so that bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_applied_coupons, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppliedCouponsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, with id still holding the
    // id that failed, while success returns from inside. For example, if both buttonScan and
    // textView1 are absent, the search stops at buttonScan, the fourth lookup, and only that name
    // is reported.
    missingId: {
      id = R.id.buttonAppliedCoupons;
      TextView buttonAppliedCoupons = rootView.findViewById(id);
      if (buttonAppliedCoupons == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      TextView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      ImageView buttonClear = rootView.findViewById(id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      ImageView buttonScan = rootView.findViewById(id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionCoupons;
      TextView buttonSuggestionCoupons = rootView.findViewById(id);
      if (buttonSuggestionCoupons == null) {
        break missingId;
      }

      id = R.id.detailAppliedCoupons;
      TextView detailAppliedCoupons = rootView.findViewById(id);
      if (detailAppliedCoupons == null) {
        break missingId;
      }

      id = R.id.editTextEnterCoupon;
      EditText editTextEnterCoupon = rootView.findViewById(id);
      if (editTextEnterCoupon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutCoupons;
      LinearLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCoupons;
      ConstraintLayout layoutEmptyCoupons = rootView.findViewById(id);
      if (layoutEmptyCoupons == null) {
        break missingId;
      }

      id = R.id.layoutEnterCoupon;
      LinearLayout layoutEnterCoupon = rootView.findViewById(id);
      if (layoutEnterCoupon == null) {
        break missingId;
      }

      id = R.id.layoutTabCoupons;
      LinearLayout layoutTabCoupons = rootView.findViewById(id);
      if (layoutTabCoupons == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of another type throws ClassCastException
      // here, but only after the thirteen earlier lookups have all succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerViewCoupons;
      RecyclerView recyclerViewCoupons = rootView.findViewById(id);
      if (recyclerViewCoupons == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topNewNavigationBar;
      CustomNewTopNavigationBar topNewNavigationBar = rootView.findViewById(id);
      if (topNewNavigationBar == null) {
        break missingId;
      }

      return new ActivityAppliedCouponsBinding((ConstraintLayout) rootView, buttonAppliedCoupons,
          buttonApply, buttonClear, buttonScan, buttonSuggestionCoupons, detailAppliedCoupons,
          editTextEnterCoupon, imageView1, layoutAlert, layoutCoupons, layoutEmptyCoupons,
          layoutEnterCoupon, layoutTabCoupons, mainLayout, recyclerViewCoupons, textView1,
          topNewNavigationBar);
    }
    // Reached only through a break. getResourceName turns the numeric id back into a name of the
    // form package:id/entry, for example ending in id/buttonApply when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
