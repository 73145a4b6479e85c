/*
 * Binds a layout that exposes only its ConstraintLayout root and looks up no children by id.
 * inflate builds the layout and passes its root to bind, which checks it for null and wraps it.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderProductDetailTextExamplePromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewHolderProductDetailTextExamplePromotionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductDetailTextExamplePromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProductDetailTextExamplePromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_product_detail_text_example_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProductDetailTextExamplePromotionBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. It reports the parameter
    // name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any view type other than ConstraintLayout fails this cast with ClassCastException.
    return new ViewHolderProductDetailTextExamplePromotionBinding((ConstraintLayout) rootView);
  }
}
