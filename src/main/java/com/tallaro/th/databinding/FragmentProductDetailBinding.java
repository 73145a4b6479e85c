/*
 * Holds typed references to the root and child views of the fragment_product_detail layout. Either
 * inflate overload inflates the layout and hands the root to bind, which checks each required
 * child by id in turn. Only when all are found does bind call the constructor; otherwise it throws
 * a NullPointerException that names the first missing id. The fields are final, so a binding keeps
 * pointing at the same views for its lifetime, and the root must be a ConstraintLayout.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addToBag;

  @NonNull
  public final CircleImageView buttonAdd;

  @NonNull
  public final ConstraintLayout buttonBuyNow;

  @NonNull
  public final CircleImageView buttonDelete;

  /**
   * Kept as a plain View; callers that need more than the View API must cast it.
   */
  @NonNull
  public final View disableEditTextQuantity;

  /**
   * Typed LinearLayout here, while the field of the same name in FragmentPersonalInfoBinding is a
   * ConstraintLayout, because each binding follows its own layout.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final TextView notEnoughFreeItemAvailable;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final RecyclerView recyclerViewProductDetail;

  @NonNull
  public final TextView textButtonAddToBag;

  @NonNull
  public final TextView textButtonBuyNow;

  /**
   * No argument is checked. addToBag and buttonBuyNow are both ConstraintLayout, and buttonAdd and
   * buttonDelete are both CircleImageView, so swapped arguments compile and quietly wire the wrong
   * fields.
   */
  public FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToBag, @NonNull CircleImageView buttonAdd,
      @NonNull ConstraintLayout buttonBuyNow, @NonNull CircleImageView buttonDelete,
      @NonNull View disableEditTextQuantity, @NonNull LinearLayout footer,
      @NonNull LinearLayout layoutAlert,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull TextView notEnoughFreeItemAvailable, @NonNull EditText quantity,
      @NonNull RecyclerView recyclerViewProductDetail, @NonNull TextView textButtonAddToBag,
      @NonNull TextView textButtonBuyNow) {
    this.rootView = rootView;
    this.addToBag = addToBag;
    this.buttonAdd = buttonAdd;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonDelete = buttonDelete;
    this.disableEditTextQuantity = disableEditTextQuantity;
    this.footer = footer;
    this.layoutAlert = layoutAlert;
    this.newTopNavigationBar = newTopNavigationBar;
    this.notEnoughFreeItemAvailable = notEnoughFreeItemAvailable;
    this.quantity = quantity;
    this.recyclerViewProductDetail = recyclerViewProductDetail;
    this.textButtonAddToBag = textButtonAddToBag;
    this.textButtonBuyNow = textButtonBuyNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the caller adds getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned View is the layout root
    // itself and bind can cast it; if the inflater attached the root, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labelled block skips the remaining lookups and the return and lands on the
    // error path below, with id set to the lookup that failed.
    missingId: {
      id = R.id.addToBag;
      ConstraintLayout addToBag = rootView.findViewById(id);
      if (addToBag == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      CircleImageView buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      // Looked up as a ConstraintLayout rather than a Button, so the view with this id must be a
      // ConstraintLayout or a subclass of it, or the assignment throws ClassCastException.
      ConstraintLayout buttonBuyNow = rootView.findViewById(id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      CircleImageView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.disableEditTextQuantity;
      View disableEditTextQuantity = rootView.findViewById(id);
      if (disableEditTextQuantity == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      LinearLayout layoutAlert = rootView.findViewById(id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.notEnoughFreeItemAvailable;
      TextView notEnoughFreeItemAvailable = rootView.findViewById(id);
      if (notEnoughFreeItemAvailable == null) {
        break missingId;
      }

      id = R.id.quantity;
      // Typed EditText, so a view with this id of another class fails here with ClassCastException
      // rather than with the missing-view message.
      EditText quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductDetail;
      RecyclerView recyclerViewProductDetail = rootView.findViewById(id);
      if (recyclerViewProductDetail == null) {
        break missingId;
      }

      id = R.id.textButtonAddToBag;
      TextView textButtonAddToBag = rootView.findViewById(id);
      if (textButtonAddToBag == null) {
        break missingId;
      }

      id = R.id.textButtonBuyNow;
      TextView textButtonBuyNow = rootView.findViewById(id);
      if (textButtonBuyNow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException
      // if bind is given a root of another type.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, addToBag, buttonAdd,
          buttonBuyNow, buttonDelete, disableEditTextQuantity, footer, layoutAlert,
          newTopNavigationBar, notEnoughFreeItemAvailable, quantity, recyclerViewProductDetail,
          textButtonAddToBag, textButtonBuyNow);
    }
    // For example, when quantity is absent the message ends in "com.tallaro.th:id/quantity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
