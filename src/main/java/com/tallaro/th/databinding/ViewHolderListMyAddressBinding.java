/*
 * Resolves and holds the ten child views of the view_holder_list_my_address layout under a
 * ConstraintLayout root, including one CustomTagView. inflate produces the tree, attaches it only
 * on request, and passes it to bind. bind fetches each child by ID in a fixed order, stops at the
 * first absent one with an exception naming it, and otherwise hands all of them to the
 * constructor. Because the fields are final and set once, the binding stays tied to the tree bind
 * received.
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
import com.tallaro.th.utility.CustomTagView;

public final class ViewHolderListMyAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ConstraintLayout buttonEdit;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout layoutAddressList;

  /**
   * Typed as plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final TextView phone;

  /**
   * bind casts the found view to CustomTagView, so the layout must use that class under this ID or
   * binding throws ClassCastException.
   */
  @NonNull
  public final CustomTagView tagView;

  @NonNull
  public final TextView userName;

  public ViewHolderListMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDetail, @NonNull TextView addressName,
      @NonNull ConstraintLayout buttonEdit, @NonNull ImageView imageType,
      @NonNull ImageView imageView11, @NonNull LinearLayout layoutAddressList,
      @NonNull View lineEnd, @NonNull TextView phone, @NonNull CustomTagView tagView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.buttonEdit = buttonEdit;
    this.imageType = imageType;
    this.imageView11 = imageView11;
    this.layoutAddressList = layoutAddressList;
    this.lineEnd = lineEnd;
    this.phone = phone;
    this.tagView = tagView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderListMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderListMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent, if
    // any, supplies layout params only.
    View root = inflater.inflate(R.layout.view_holder_list_my_address, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the layout root: it is cast to ConstraintLayout, and all ten IDs must be
   * found beneath it.
   */
  @NonNull
  public static ViewHolderListMyAddressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out with id still set to the
    // missing view's ID. Lookups follow a fixed order, so with both phone and userName absent only
    // phone is reported.
    missingId: {
      id = R.id.addressDetail;
      TextView addressDetail = (TextView) rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.addressName;
      TextView addressName = (TextView) rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      ConstraintLayout buttonEdit = (ConstraintLayout) rootView.findViewById(id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = (ImageView) rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.layoutAddressList;
      LinearLayout layoutAddressList = (LinearLayout) rootView.findViewById(id);
      if (layoutAddressList == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      // No cast here: any View type with this ID satisfies the check.
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tagView;
      // A view with this ID that is not a CustomTagView throws ClassCastException rather than
      // reaching the null check.
      CustomTagView tagView = (CustomTagView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewHolderListMyAddressBinding((ConstraintLayout) rootView, addressDetail,
          addressName, buttonEdit, imageType, imageView11, layoutAddressList, lineEnd, phone,
          tagView, userName);
    }
    // Only reached by a break. It converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
