/*
 * Binds the merge-account or member-card content row layout, a LinearLayout root holding three
 * required text views. inflate builds the layout without attaching it, adds it to the parent when
 * asked, then calls bind. bind looks up alert, content and pleaseSelect in that fixed order. At
 * the first one not found, it leaves the labeled block and throws a NullPointerException that
 * names the missing resource.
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

public final class ViewHolderMergeAccountOrMemberCardContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView pleaseSelect;

  public ViewHolderMergeAccountOrMemberCardContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alert, @NonNull TextView content, @NonNull TextView pleaseSelect) {
    this.rootView = rootView;
    this.alert = alert;
    this.content = content;
    this.pleaseSelect = pleaseSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMergeAccountOrMemberCardContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMergeAccountOrMemberCardContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that parent
    // without adding it. The addView below attaches it only on request, and it runs before bind,
    // so a failing bind leaves the root already attached.
    View root = inflater.inflate(R.layout.view_holder_merge_account_or_member_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMergeAccountOrMemberCardContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call while id still holds the ID that
    // failed. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.alert;
      TextView alert = rootView.findViewById(id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pleaseSelect;
      TextView pleaseSelect = rootView.findViewById(id);
      if (pleaseSelect == null) {
        break missingId;
      }

      return new ViewHolderMergeAccountOrMemberCardContentBinding((LinearLayout) rootView, alert,
          content, pleaseSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
