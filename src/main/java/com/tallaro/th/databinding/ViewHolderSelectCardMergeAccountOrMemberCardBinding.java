/*
 * Holds typed references to the views of the view_holder_select_card_merge_account_or_member_card
 * layout, whose root must be a LinearLayout. Callers can inflate the layout through either inflate
 * method or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * required child by ID and builds the holder in one step. The fields are set once in the
 * constructor and are final, so a binding keeps referring to the view tree it was built from.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class ViewHolderSelectCardMergeAccountOrMemberCardBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the given view to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundCard;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout layoutDateOfBirth;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final TextView memberNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView points;

  @NonNull
  public final RadioButton selectCard;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Stores the views it is given as they are and does no lookup or checking of its own, so the
   * non-null contract is only checked when an instance comes from bind.
   */
  public ViewHolderSelectCardMergeAccountOrMemberCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundCard, @NonNull TextView current,
      @NonNull TextView dateOfBirth, @NonNull TextView email,
      @NonNull ConstraintLayout layoutDateOfBirth, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutPhone, @NonNull TextView memberNumber,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView points,
      @NonNull RadioButton selectCard, @NonNull TextView status, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.current = current;
    this.dateOfBirth = dateOfBirth;
    this.email = email;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.memberNumber = memberNumber;
    this.name = name;
    this.phone = phone;
    this.points = points;
    this.selectCard = selectCard;
    this.status = status;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static ViewHolderSelectCardMergeAccountOrMemberCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ViewHolderSelectCardMergeAccountOrMemberCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and that
    // root is the tree bind must search. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_holder_select_card_merge_account_or_member_card, parent, false);
    // Adding the root by hand after inflation gives the same attached tree while keeping a
    // reference to the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order and stops at the
   * first ID that findViewById cannot find.
   */
  @NonNull
  public static ViewHolderSelectCardMergeAccountOrMemberCardBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below. The block cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.backgroundCard;
      ImageView backgroundCard = rootView.findViewById(id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextView dateOfBirth = rootView.findViewById(id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.layoutDateOfBirth;
      ConstraintLayout layoutDateOfBirth = rootView.findViewById(id);
      if (layoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.memberNumber;
      TextView memberNumber = rootView.findViewById(id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.selectCard;
      RadioButton selectCard = rootView.findViewById(id);
      if (selectCard == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned non-null views.
      return new ViewHolderSelectCardMergeAccountOrMemberCardBinding((LinearLayout) rootView,
          backgroundCard, current, dateOfBirth, email, layoutDateOfBirth, layoutEmail, layoutPhone,
          memberNumber, name, phone, points, selectCard, status, textView1, textView2, textView3);
    }
    // Example: if the layout lacks email, the first four lookups run, id is left as R.id.email,
    // and getResourceName yields a name of the form package:id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
