/*
 * Holds typed references to every view of the change-password layout, so screen code can reach
 * them without its own lookups. The two inflate methods build R.layout.activity_change_password
 * and pass the resulting tree to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each view by ID and hands them all to the constructor, stopping with an
 * exception at the first absent one, so a binding returned by bind has all twenty-three view
 * fields set besides the root. The preload area is kept as a nested CustomViewPreloadBinding
 * rather than as a raw view.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Top of the tree that bind received; bind casts that view to ConstraintLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final Button layoutButtonChangePassword;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutCurrentPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final ConstraintLayout layoutPreload;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  /**
   * Nested binding for the preload view rather than the view itself; its inner views, and its root
   * through getRoot, are reached through this object.
   */
  @NonNull
  public final CustomViewPreloadBinding preloadTallaRo;

  @NonNull
  public final ConstraintLayout sectionCurrentPassword;

  @NonNull
  public final CircleImageView statusCharacterMinimum;

  @NonNull
  public final CircleImageView statusConfirmPassword;

  @NonNull
  public final CircleImageView statusOneNumber;

  @NonNull
  public final CircleImageView statusUpperCase;

  @NonNull
  public final TextView textCharacterMinimum;

  @NonNull
  public final TextView textConfirmPassword;

  @NonNull
  public final TextView textOneNumber;

  @NonNull
  public final TextView textUpperCase;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Stores the references as given and checks nothing; bind is the path that confirms each view is
   * present before calling this.
   */
  public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPassword, @NonNull TextInputEditText currentPassword,
      @NonNull Button layoutButtonChangePassword, @NonNull TextInputLayout layoutConfirmPassword,
      @NonNull TextInputLayout layoutCurrentPassword, @NonNull TextInputLayout layoutNewPassword,
      @NonNull ConstraintLayout layoutPreload, @NonNull TextInputEditText newPassword,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull CustomViewPreloadBinding preloadTallaRo,
      @NonNull ConstraintLayout sectionCurrentPassword,
      @NonNull CircleImageView statusCharacterMinimum,
      @NonNull CircleImageView statusConfirmPassword,
      @NonNull CircleImageView statusOneNumber, @NonNull CircleImageView statusUpperCase,
      @NonNull TextView textCharacterMinimum, @NonNull TextView textConfirmPassword,
      @NonNull TextView textOneNumber, @NonNull TextView textUpperCase, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.layoutButtonChangePassword = layoutButtonChangePassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutPreload = layoutPreload;
    this.newPassword = newPassword;
    this.newTopNavigationBar = newTopNavigationBar;
    this.preloadTallaRo = preloadTallaRo;
    this.sectionCurrentPassword = sectionCurrentPassword;
    this.statusCharacterMinimum = statusCharacterMinimum;
    this.statusConfirmPassword = statusConfirmPassword;
    this.statusOneNumber = statusOneNumber;
    this.statusUpperCase = statusUpperCase;
    this.textCharacterMinimum = textCharacterMinimum;
    this.textConfirmPassword = textConfirmPassword;
    this.textOneNumber = textOneNumber;
    this.textUpperCase = textUpperCase;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the same view object that bind was given as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no parent from which to build layout params, so the root's
   * layout_* attributes from the XML are not applied until something attaches it with params of
   * its own.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build the root's layout
    // params, and the root itself is returned rather than the parent; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById searches the root and its descendants, so whether the root was attached first
    // does not change what bind finds.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all the required IDs. The labelled
   * block lets a failed lookup jump past the return to the throw, with id still holding the ID
   * that was not found.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = 2131362226;
      TextInputEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = 2131362274;
      TextInputEditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.layoutButtonChangePassword;
      Button layoutButtonChangePassword = rootView.findViewById(id);
      if (layoutButtonChangePassword == null) {
        break missingId;
      }

      // Example: if the first three views are found but layoutConfirmPassword is absent, id is
      // R.id.layoutConfirmPassword when the break runs, so the exception names that view and none
      // of the later lookups happen.
      id = R.id.layoutConfirmPassword;
      TextInputLayout layoutConfirmPassword = rootView.findViewById(id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layoutCurrentPassword;
      TextInputLayout layoutCurrentPassword = rootView.findViewById(id);
      if (layoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.layoutNewPassword;
      TextInputLayout layoutNewPassword = rootView.findViewById(id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layoutPreload;
      ConstraintLayout layoutPreload = rootView.findViewById(id);
      if (layoutPreload == null) {
        break missingId;
      }

      id = 2131362977;
      TextInputEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.preloadTallaRo;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View preloadTallaRo = rootView.findViewById(id);
      if (preloadTallaRo == null) {
        break missingId;
      }
      // The wrapping happens between lookups, so whatever CustomViewPreloadBinding.bind does with
      // the preload view takes place before the views below are checked.
      CustomViewPreloadBinding binding_preloadTallaRo = CustomViewPreloadBinding.bind(preloadTallaRo);

      id = R.id.sectionCurrentPassword;
      ConstraintLayout sectionCurrentPassword = rootView.findViewById(id);
      if (sectionCurrentPassword == null) {
        break missingId;
      }

      id = R.id.statusCharacterMinimum;
      CircleImageView statusCharacterMinimum = rootView.findViewById(id);
      if (statusCharacterMinimum == null) {
        break missingId;
      }

      id = R.id.statusConfirmPassword;
      CircleImageView statusConfirmPassword = rootView.findViewById(id);
      if (statusConfirmPassword == null) {
        break missingId;
      }

      id = R.id.statusOneNumber;
      CircleImageView statusOneNumber = rootView.findViewById(id);
      if (statusOneNumber == null) {
        break missingId;
      }

      id = R.id.statusUpperCase;
      CircleImageView statusUpperCase = rootView.findViewById(id);
      if (statusUpperCase == null) {
        break missingId;
      }

      id = R.id.textCharacterMinimum;
      TextView textCharacterMinimum = rootView.findViewById(id);
      if (textCharacterMinimum == null) {
        break missingId;
      }

      id = R.id.textConfirmPassword;
      TextView textConfirmPassword = rootView.findViewById(id);
      if (textConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textOneNumber;
      TextView textOneNumber = rootView.findViewById(id);
      if (textOneNumber == null) {
        break missingId;
      }

      id = R.id.textUpperCase;
      TextView textUpperCase = rootView.findViewById(id);
      if (textUpperCase == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException instead of the missing-view error.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, confirmPassword,
          currentPassword, layoutButtonChangePassword, layoutConfirmPassword,
          layoutCurrentPassword, layoutNewPassword, layoutPreload, newPassword,
          newTopNavigationBar, binding_preloadTallaRo, sectionCurrentPassword,
          statusCharacterMinimum, statusConfirmPassword, statusOneNumber, statusUpperCase,
          textCharacterMinimum, textConfirmPassword, textOneNumber, textUpperCase,
          textView5, textView6, textView8, textView9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods either
    // get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
