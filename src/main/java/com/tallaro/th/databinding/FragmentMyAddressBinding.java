/*
 * Binds the views of the fragment_my_address layout to typed public fields, using the same
 * inflate-then-bind flow as FragmentMainFilterBinding. Both inflate overloads end in bind, which
 * looks up eight child ids in order and throws NullPointerException naming the first absent one.
 * Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentMyAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddAddress;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imageView24;

  /**
   * Filled from the resource id layout_no_address; the field name is that id in camel case, so
   * search the layout XML for the underscored form.
   */
  @NonNull
  public final ConstraintLayout layoutNoAddress;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  /**
   * Looked up as a child of rootView, so in this layout the SwipeRefreshLayout is not the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView28;

  /**
   * Stores the arguments unchecked; the order must match the single call in bind.
   */
  public FragmentMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddAddress, @NonNull ConstraintLayout footer,
      @NonNull ImageView imageView24, @NonNull ConstraintLayout layoutNoAddress,
      @NonNull RecyclerView mainRecyclerView, @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.buttonAddAddress = buttonAddAddress;
    this.footer = footer;
    this.imageView24 = imageView24;
    this.layoutNoAddress = layoutNoAddress;
    this.mainRecyclerView = mainRecyclerView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.swipeContainer = swipeContainer;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes root the layout root that bind expects; any
    // attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the code after the labeled block can name it when a lookup
    // fails.
    int id;
    missingId: {
      id = R.id.buttonAddAddress;
      Button buttonAddAddress = rootView.findViewById(id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      // The only lookup in this class whose resource id name differs from its field name.
      id = R.id.layout_no_address;
      ConstraintLayout layoutNoAddress = rootView.findViewById(id);
      if (layoutNoAddress == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = rootView.findViewById(id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      // Runs only after all eight views were found; the cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException here.
      return new FragmentMyAddressBinding((ConstraintLayout) rootView, buttonAddAddress, footer,
          imageView24, layoutNoAddress, mainRecyclerView, newTopNavigationBar, swipeContainer,
          textView28);
    }
    // The message names the first missing view in lookup order, for example
    // com.tallaro.th:id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
