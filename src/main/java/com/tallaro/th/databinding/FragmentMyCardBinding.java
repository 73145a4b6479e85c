/*
 * Binds the views of the fragment_my_card layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate method, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind finds six
 * views by id in a fixed order and builds the binding only when all six exist.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMyCardBinding implements ViewBinding {
  /**
   * Holds the same view that getRoot returns, so both give the tree's top view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ConstraintLayout layoutNoCard;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final RecyclerView recycleViewMyCard;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView28;

  public FragmentMyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView24, @NonNull ConstraintLayout layoutNoCard,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull RecyclerView recycleViewMyCard, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textView28) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.layoutNoCard = layoutNoCard;
    this.newTopNavigationBar = newTopNavigationBar;
    this.recycleViewMyCard = recycleViewMyCard;
    this.swipeContainer = swipeContainer;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: a given parent only lets the inflater build matching layout
    // params, and attaching happens separately below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skipping the constructor, with id still holding the
    // failed lookup's id.
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.layoutNoCard;
      ConstraintLayout layoutNoCard = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNoCard == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.recycleViewMyCard;
      RecyclerView recycleViewMyCard = (RecyclerView) rootView.findViewById(id);
      if (recycleViewMyCard == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentMyCardBinding((ConstraintLayout) rootView, imageView24, layoutNoCard,
          newTopNavigationBar, recycleViewMyCard, swipeContainer, textView28);
    }
    // Gives the full package:type/entry name, so a missing textView28 yields a message ending in
    // id/textView28.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
