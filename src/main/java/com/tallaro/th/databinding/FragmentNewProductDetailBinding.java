/*
 * Binds the fragment_new_product_detail layout to typed fields: a ConstraintLayout root plus
 * thirteen child views, among them two CircleImageView instances, an EditText and a custom top
 * navigation bar. Either inflate overload builds the tree and passes it to bind. bind resolves
 * every child id in the order the fields are declared and either builds one instance or throws a
 * NullPointerException with the resource name of the first id that found nothing. The object only
 * holds references and adds no listeners or state of its own.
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

public final class FragmentNewProductDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout only after all
   * thirteen lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView buttonAdd;

  @NonNull
  public final ConstraintLayout buttonAddToBag;

  @NonNull
  public final ConstraintLayout buttonBuyNow;

  @NonNull
  public final CircleImageView buttonDelete;

  /**
   * Held as a plain View, so any view class with this id is accepted without a cast.
   */
  @NonNull
  public final View disableEditTextQuantity;

  @NonNull
  public final ConstraintLayout floatingButton;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The lookup casts to CustomNewTopNavigationBar, so the view with this id must be that class or
   * a subclass of it.
   */
  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final TextView notEnoughFreeItemAvailable;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final RecyclerView recyclerViewNewProductDetail;

  @NonNull
  public final TextView textButtonAddToBag;

  @NonNull
  public final TextView textButtonBuyNow;

  public FragmentNewProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView buttonAdd, @NonNull ConstraintLayout buttonAddToBag,
      @NonNull ConstraintLayout buttonBuyNow, @NonNull CircleImageView buttonDelete,
      @NonNull View disableEditTextQuantity, @NonNull ConstraintLayout floatingButton,
      @NonNull LinearLayout layoutBottom, @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull TextView notEnoughFreeItemAvailable, @NonNull EditText quantity,
      @NonNull RecyclerView recyclerViewNewProductDetail, @NonNull TextView textButtonAddToBag,
      @NonNull TextView textButtonBuyNow) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonAddToBag = buttonAddToBag;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonDelete = buttonDelete;
    this.disableEditTextQuantity = disableEditTextQuantity;
    this.floatingButton = floatingButton;
    this.layoutBottom = layoutBottom;
    this.newTopNavigationBar = newTopNavigationBar;
    this.notEnoughFreeItemAvailable = notEnoughFreeItemAvailable;
    this.quantity = quantity;
    this.recyclerViewNewProductDetail = recyclerViewNewProductDetail;
    this.textButtonAddToBag = textButtonAddToBag;
    this.textButtonBuyNow = textButtonBuyNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it while
    // attaching stays under attachToParent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_new_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step records id, then exits by break on a null result; only the final return avoids the
    // throw. Example: with quantity absent, nine lookups pass, id holds R.id.quantity, and the
    // message names quantity.
    missingId: {
      id = R.id.buttonAdd;
      // A view with this id but of another class makes the cast throw ClassCastException rather
      // than reaching the missing-id error.
      CircleImageView buttonAdd = (CircleImageView) rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonAddToBag;
      ConstraintLayout buttonAddToBag = (ConstraintLayout) rootView.findViewById(id);
      if (buttonAddToBag == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      ConstraintLayout buttonBuyNow = (ConstraintLayout) rootView.findViewById(id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      CircleImageView buttonDelete = (CircleImageView) rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.disableEditTextQuantity;
      View disableEditTextQuantity = rootView.findViewById(id);
      if (disableEditTextQuantity == null) {
        break missingId;
      }

      id = R.id.floatingButton;
      ConstraintLayout floatingButton = (ConstraintLayout) rootView.findViewById(id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.notEnoughFreeItemAvailable;
      TextView notEnoughFreeItemAvailable = (TextView) rootView.findViewById(id);
      if (notEnoughFreeItemAvailable == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = (EditText) rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewProductDetail;
      RecyclerView recyclerViewNewProductDetail = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewNewProductDetail == null) {
        break missingId;
      }

      id = R.id.textButtonAddToBag;
      TextView textButtonAddToBag = (TextView) rootView.findViewById(id);
      if (textButtonAddToBag == null) {
        break missingId;
      }

      id = R.id.textButtonBuyNow;
      TextView textButtonBuyNow = (TextView) rootView.findViewById(id);
      if (textButtonBuyNow == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only here, so a root of another type is
      // reported only after every child lookup succeeded.
      return new FragmentNewProductDetailBinding((ConstraintLayout) rootView, buttonAdd,
          buttonAddToBag, buttonBuyNow, buttonDelete, disableEditTextQuantity, floatingButton,
          layoutBottom, newTopNavigationBar, notEnoughFreeItemAvailable, quantity,
          recyclerViewNewProductDetail, textButtonAddToBag, textButtonBuyNow);
    }
    // getResourceName gives the package:type/entry name of the last id tried, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
