/*
 * Binds the pick list header row, a LinearLayout root with one required TextView named character.
 * The inflate methods create the root unattached, attach it to a parent only on request, and pass
 * it to bind. bind finds character by ID and throws if it is absent, so every returned binding has
 * it set.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderPickListHeaderCharacterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView character;

  public ViewHolderPickListHeaderCharacterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView character) {
    this.rootView = rootView;
    this.character = character;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPickListHeaderCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPickListHeaderCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; attaching is
    // a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_pick_list_header_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPickListHeaderCharacterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the exception after the block can name the missing view.
    missingId: {
      id = R.id.character;
      TextView character = rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ViewHolderPickListHeaderCharacterBinding((LinearLayout) rootView, character);
    }
    // Reached only when character was not found. getResourceName gives a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
