/*
 * Wraps the view tree of the fragment_enter_user_detail layout, whose root is a ScrollView, in one
 * object holding typed references to seventeen child views found by ID. Callers use inflate, which
 * builds the tree and passes it to bind, or call bind on a tree built elsewhere. bind looks up
 * each child in a fixed order and either fills the constructor or throws, naming the first ID it
 * could not find. All fields are final and set once, so a binding always points at the views of
 * the tree it was made from.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; with no setters, its
 * state is exactly what the constructor received.
 */
public final class FragmentEnterUserDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ScrollView before storing it here.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextView labelConfirmPassword;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputEditText password;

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
  public final TextView textView;

  /**
   * Does no lookup or checking of its own, and the NonNull annotations are only lint hints, so
   * direct callers must pass views from the same tree as rootView.
   */
  public FragmentEnterUserDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView buttonBack, @NonNull Button buttonRegister,
      @NonNull TextInputEditText confirmPassword, @NonNull TextView labelConfirmPassword,
      @NonNull TextView labelPassword, @NonNull TextInputLayout layoutConfirmPassword,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputEditText password,
      @NonNull CircleImageView statusCharacterMinimum,
      @NonNull CircleImageView statusConfirmPassword, @NonNull CircleImageView statusOneNumber,
      @NonNull CircleImageView statusUpperCase, @NonNull TextView textCharacterMinimum,
      @NonNull TextView textConfirmPassword, @NonNull TextView textOneNumber,
      @NonNull TextView textUpperCase, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonRegister = buttonRegister;
    this.confirmPassword = confirmPassword;
    this.labelConfirmPassword = labelConfirmPassword;
    this.labelPassword = labelPassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutPassword = layoutPassword;
    this.password = password;
    this.statusCharacterMinimum = statusCharacterMinimum;
    this.statusConfirmPassword = statusConfirmPassword;
    this.statusOneNumber = statusOneNumber;
    this.statusUpperCase = statusUpperCase;
    this.textCharacterMinimum = textCharacterMinimum;
    this.textConfirmPassword = textConfirmPassword;
    this.textOneNumber = textOneNumber;
    this.textUpperCase = textUpperCase;
    this.textView = textView;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters have nothing to be resolved against
   * until a container applies its own.
   */
  @NonNull
  public static FragmentEnterUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater.inflate returns the
    // parent rather than the layout root when it attaches itself; giving parent here still lets
    // the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.fragment_enter_user_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ScrollView gets through every lookup and then fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentEnterUserDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Each missing view breaks out to the error path below; the block ends in a return only when
    // all seventeen were found.
    missingId: {
      // findViewById checks rootView and then its descendants and returns the first match, cast to
      // the local's type, so a view with this ID but another class throws ClassCastException
      // rather than reaching the null check.
      id = R.id.buttonBack;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      Button buttonRegister = rootView.findViewById(id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.labelConfirmPassword;
      TextView labelConfirmPassword = rootView.findViewById(id);
      if (labelConfirmPassword == null) {
        break missingId;
      }

      id = R.id.labelPassword;
      TextView labelPassword = rootView.findViewById(id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.layoutConfirmPassword;
      TextInputLayout layoutConfirmPassword = rootView.findViewById(id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      TextInputLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentEnterUserDetailBinding((ScrollView) rootView, buttonBack, buttonRegister,
          confirmPassword, labelConfirmPassword, labelPassword, layoutConfirmPassword,
          layoutPassword, password, statusCharacterMinimum, statusConfirmPassword,
          statusOneNumber, statusUpperCase, textCharacterMinimum, textConfirmPassword,
          textOneNumber, textUpperCase, textView);
    }
    // Example: if password is absent but every earlier view exists, id holds R.id.password and
    // getResourceName gives a name of the form package:id/password, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
