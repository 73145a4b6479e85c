/*
 * Holds references to the children of the row_header_promotion layout, whose root is a
 * LinearLayout: delete and edit images, a name text and two plain views. Both inflate overloads
 * end in bind, which finds each child by id and throws naming the first one absent, so a returned
 * binding has no null fields.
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
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class RowHeaderPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonEdit;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View lineEndHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separatorHeader;

  public RowHeaderPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull ImageView buttonEdit, @NonNull View lineEndHeader,
      @NonNull TextView name, @NonNull View separatorHeader) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.lineEndHeader = lineEndHeader;
    this.name = name;
    this.separatorHeader = separatorHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new row, not the parent, is returned and bound; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.row_header_promotion, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDelete;
      ImageView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      ImageView buttonEdit = rootView.findViewById(id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.lineEndHeader;
      View lineEndHeader = rootView.findViewById(id);
      if (lineEndHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The lookup uses the id separator_header while the field is separatorHeader; renaming the
      // id in the layout without changing this line makes bind throw.
      id = R.id.separator_header;
      View separatorHeader = rootView.findViewById(id);
      if (separatorHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another class fails with
      // ClassCastException even when every child exists.
      return new RowHeaderPromotionBinding((LinearLayout) rootView, buttonDelete, buttonEdit,
          lineEndHeader, name, separatorHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
