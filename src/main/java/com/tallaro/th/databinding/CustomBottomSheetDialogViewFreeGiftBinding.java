/*
 * Binds the layout custom_bottom_sheet_dialog_view_free_gift to four typed fields plus its
 * LinearLayout root. inflate inflates the layout without attaching it, adds it to the parent only
 * when asked, then calls bind. bind looks up buttonClose, checkNotAcceptPromotion,
 * recyclerViewFreeGift and title in turn. It throws a NullPointerException naming the first id it
 * cannot find, and otherwise returns an instance whose fields are all set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class CustomBottomSheetDialogViewFreeGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView checkNotAcceptPromotion;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it, so callers have to supply those.
   */
  @NonNull
  public final RecyclerView recyclerViewFreeGift;

  @NonNull
  public final TextView title;

  public CustomBottomSheetDialogViewFreeGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ImageView checkNotAcceptPromotion,
      @NonNull RecyclerView recyclerViewFreeGift, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.checkNotAcceptPromotion = checkNotAcceptPromotion;
    this.recyclerViewFreeGift = recyclerViewFreeGift;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetDialogViewFreeGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetDialogViewFreeGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the layout and most ids use the fully qualified com.tallaro.th.R, because the
    // imported R in this file is com.appsflyer.R.
    View root = inflater.inflate(com.tallaro.th.R.layout.custom_bottom_sheet_dialog_view_free_gift, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetDialogViewFreeGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.tallaro.th.R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.checkNotAcceptPromotion;
      ImageView checkNotAcceptPromotion = rootView.findViewById(id);
      if (checkNotAcceptPromotion == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.recyclerViewFreeGift;
      RecyclerView recyclerViewFreeGift = rootView.findViewById(id);
      if (recyclerViewFreeGift == null) {
        break missingId;
      }

      // Unlike the three ids above, this one is read from the imported R class, so both the value
      // searched for and the name reported on failure come from that class's title entry.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a root of another type fails
      // with a ClassCastException only once every child has been found.
      return new CustomBottomSheetDialogViewFreeGiftBinding((LinearLayout) rootView, buttonClose,
          checkNotAcceptPromotion, recyclerViewFreeGift, title);
    }
    // getResourceName turns whichever id failed, including the title id taken from the other R
    // class, into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
