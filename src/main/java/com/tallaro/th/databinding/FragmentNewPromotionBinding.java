/*
 * Binds the nine views of the fragment_new_promotion layout to final fields: two ImageViews, the
 * navigation bar, a CircleImageView, three RecyclerViews, a SwipeRefreshLayout and a count
 * TextView. Both inflate overloads inflate the layout and hand its root to bind. A caller may also
 * call bind directly on a view inflated elsewhere. bind checks the ids one by one in a fixed order
 * and constructs the binding only when every view is present. Otherwise it throws, naming the
 * first missing view by its resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNewPromotionBinding implements ViewBinding {
  /**
   * The view bind was given, stored after the cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonRefinePromotion;

  @NonNull
  public final ImageView buttonSearchPromotion;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  /**
   * Typed as the CircleImageView library class, so the view with this id must be of that class.
   * Because findViewById returns a generic type, a mismatch fails with ClassCastException at the
   * assignment in bind, not with the missing-id exception.
   */
  @NonNull
  public final CircleImageView notificationFilter;

  @NonNull
  public final RecyclerView recyclerPromotionMenu;

  @NonNull
  public final RecyclerView recyclerViewPromotionMain;

  @NonNull
  public final RecyclerView recyclerViewPromotionType;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textCountItem;

  public FragmentNewPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonRefinePromotion, @NonNull ImageView buttonSearchPromotion,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull CircleImageView notificationFilter, @NonNull RecyclerView recyclerPromotionMenu,
      @NonNull RecyclerView recyclerViewPromotionMain,
      @NonNull RecyclerView recyclerViewPromotionType, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textCountItem) {
    this.rootView = rootView;
    this.buttonRefinePromotion = buttonRefinePromotion;
    this.buttonSearchPromotion = buttonSearchPromotion;
    this.newTopNavigationBar = newTopNavigationBar;
    this.notificationFilter = notificationFilter;
    this.recyclerPromotionMenu = recyclerPromotionMenu;
    this.recyclerViewPromotionMain = recyclerViewPromotionMain;
    this.recyclerViewPromotionType = recyclerViewPromotionType;
    this.swipeContainer = swipeContainer;
    this.textCountItem = textCountItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_promotion, parent, false);
    // Attaching happens here rather than through the inflater. With attaching requested, the
    // inflater returns the parent instead of the layout root, and the lookups and the cast in bind
    // would then run against the parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPromotionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Control
    // leaves the block normally only by the return at its end, so the code after the block runs
    // only after a break.
    missingId: {
      // The lookups follow the constructor's parameter order. If several views are absent, the
      // message names the earliest one here, for example buttonRefinePromotion ahead of
      // textCountItem.
      id = R.id.buttonRefinePromotion;
      ImageView buttonRefinePromotion = rootView.findViewById(id);
      if (buttonRefinePromotion == null) {
        break missingId;
      }

      id = R.id.buttonSearchPromotion;
      ImageView buttonSearchPromotion = rootView.findViewById(id);
      if (buttonSearchPromotion == null) {
        break missingId;
      }

      id = R.id.new_top_navigation_bar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.notificationFilter;
      CircleImageView notificationFilter = rootView.findViewById(id);
      if (notificationFilter == null) {
        break missingId;
      }

      id = R.id.recyclerPromotionMenu;
      RecyclerView recyclerPromotionMenu = rootView.findViewById(id);
      if (recyclerPromotionMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewPromotionMain;
      RecyclerView recyclerViewPromotionMain = rootView.findViewById(id);
      if (recyclerViewPromotionMain == null) {
        break missingId;
      }

      id = R.id.recyclerViewPromotionType;
      RecyclerView recyclerViewPromotionType = rootView.findViewById(id);
      if (recyclerViewPromotionType == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textCountItem;
      TextView textCountItem = rootView.findViewById(id);
      if (textCountItem == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument is non-null. The cast of the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNewPromotionBinding((ConstraintLayout) rootView, buttonRefinePromotion,
          buttonSearchPromotion, newTopNavigationBar, notificationFilter, recyclerPromotionMenu,
          recyclerViewPromotionMain, recyclerViewPromotionType, swipeContainer, textCountItem);
    }
    // Gives the full resource name for the message, e.g. "com.tallaro.th:id/textCountItem" when
    // textCountItem is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
