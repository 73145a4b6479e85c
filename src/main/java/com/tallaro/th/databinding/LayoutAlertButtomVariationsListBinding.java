/*
 * Gives typed access to the views of the variations list bottom layout: a close button, a
 * RecyclerView for variations, a text view and a plain view. inflate creates the tree from its
 * layout and always routes through bind. bind looks up the four children by id in field order and
 * passes them, with the LinearLayout root, to the constructor. A tree missing any child yields a
 * NullPointerException naming the first id not found, never a partly filled binding.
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

import com.tallaro.th.R;

public final class LayoutAlertButtomVariationsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final RecyclerView recyclerVariation;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final View view13;

  public LayoutAlertButtomVariationsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull RecyclerView recyclerVariation,
      @NonNull TextView textView74, @NonNull View view13) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.recyclerVariation = recyclerVariation;
    this.textView74 = textView74;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertButtomVariationsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertButtomVariationsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the tree joins parent only through the explicit addView
    // below and is never added twice.
    View root = inflater.inflate(R.layout.layout_alert_buttom_variations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertButtomVariationsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, say, buttonClose and recyclerVariation are found but textView74 is not, the break leaves
    // id set to R.id.textView74 and view13 is never looked up.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.recyclerVariation;
      RecyclerView recyclerVariation = rootView.findViewById(id);
      if (recyclerVariation == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new LayoutAlertButtomVariationsListBinding((LinearLayout) rootView, buttonClose,
          recyclerVariation, textView74, view13);
    }
    // The name lookup needs the id to exist in the root's resources; the message is then the fixed
    // prefix followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
