/*
 * Holds typed, final references to the nine child views of one alert layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each child by
 * ID in a fixed order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first ID it could not find. The fields are set once in the
 * constructor and never change.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class LayoutAlertBottomAvialblePromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoToProduct;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout layoutImageProduct;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final TextView title;

  /**
   * Stored as a plain View, so whatever view type carries this ID in the layout is accepted.
   */
  @NonNull
  public final View view13;

  /**
   * Stores the references exactly as given, with no checks. Code that calls this directly instead
   * of bind must pass non-null views from one layout.
   */
  public LayoutAlertBottomAvialblePromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView buttonGoToProduct,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout layoutImageProduct,
      @NonNull TextView notNow, @NonNull TextView promotionName, @NonNull TextView title,
      @NonNull View view13) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonGoToProduct = buttonGoToProduct;
    this.imageProduct = imageProduct;
    this.layoutImageProduct = layoutImageProduct;
    this.notNow = notNow;
    this.promotionName = promotionName;
    this.title = title;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBottomAvialblePromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, and it gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBottomAvialblePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so root is the
    // layout itself and not the parent. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_alert_bottom_avialble_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBottomAvialblePromotionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw. The first missing view stops the
    // search: if imageProduct is absent, id still holds R.id.imageProduct when the exception is
    // built.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = (ImageView) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonGoToProduct;
      TextView buttonGoToProduct = (TextView) rootView.findViewById(id);
      if (buttonGoToProduct == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ImageView imageProduct = (ImageView) rootView.findViewById(id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutImageProduct;
      ConstraintLayout layoutImageProduct = (ConstraintLayout) rootView.findViewById(id);
      if (layoutImageProduct == null) {
        break missingId;
      }

      id = R.id.notNow;
      TextView notNow = (TextView) rootView.findViewById(id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.promotionName;
      TextView promotionName = (TextView) rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      // This ID comes from an R class in another package, not com.tallaro.th.R. The lookup
      // succeeds only if a view in this layout carries that same ID value.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException instead of
      // the exception below.
      return new LayoutAlertBottomAvialblePromotionBinding((LinearLayout) rootView, buttonClose,
          buttonGoToProduct, imageProduct, layoutImageProduct, notNow, promotionName, title, view13);
    }
    // Turns the numeric ID into its full resource name, so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
