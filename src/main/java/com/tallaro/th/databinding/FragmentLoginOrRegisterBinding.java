/*
 * Holds typed references to the views of the login-or-register layout so callers avoid repeated
 * findViewById lookups. Callers get an instance either by inflating the layout through one of the
 * two inflate methods or by passing an already inflated view to bind. Both paths end in bind,
 * which resolves every view by id and hands them all to the constructor. All fields are final and
 * set once, so an instance stays tied to the single view tree it was bound from. If any expected
 * id is absent from that tree, binding fails with an exception naming the id instead of returning
 * a partial object.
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

public final class FragmentLoginOrRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same object passed to bind, cast to ConstraintLayout, and the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  /**
   * The sign-in and guest choices are held as ConstraintLayout containers rather than button
   * widgets, so any view placed under these ids in the layout must be a ConstraintLayout or the
   * typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonContinueAsGuest;

  @NonNull
  public final ConstraintLayout buttonLoginEmail;

  @NonNull
  public final ConstraintLayout buttonLoginFacebook;

  @NonNull
  public final ConstraintLayout buttonLoginGoogle;

  @NonNull
  public final ConstraintLayout buttonLoginLine;

  @NonNull
  public final ConstraintLayout buttonLoginPhone;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final LinearLayout lineOr;

  @NonNull
  public final TextView loginOrRegisterTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  public FragmentLoginOrRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ConstraintLayout buttonContinueAsGuest,
      @NonNull ConstraintLayout buttonLoginEmail, @NonNull ConstraintLayout buttonLoginFacebook,
      @NonNull ConstraintLayout buttonLoginGoogle, @NonNull ConstraintLayout buttonLoginLine,
      @NonNull ConstraintLayout buttonLoginPhone, @NonNull ImageView imageView37,
      @NonNull ImageView imageView38, @NonNull ImageView imageView39, @NonNull ImageView imageView40,
      @NonNull ImageView imageView41, @NonNull ImageView imageView47,
      @NonNull LinearLayout lineOr, @NonNull TextView loginOrRegisterTitle,
      @NonNull TextView subtitle, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView66, @NonNull TextView textView68, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonContinueAsGuest = buttonContinueAsGuest;
    this.buttonLoginEmail = buttonLoginEmail;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginGoogle = buttonLoginGoogle;
    this.buttonLoginLine = buttonLoginLine;
    this.buttonLoginPhone = buttonLoginPhone;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView47 = imageView47;
    this.lineOr = lineOr;
    this.loginOrRegisterTitle = loginOrRegisterTitle;
    this.subtitle = subtitle;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  /**
   * Returns the same view the binding was created from, which is the view a host should display or
   * attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here because LayoutInflater, when it attaches, returns the parent
    // rather than the inflated root, and bind needs the layout's own root view. The parent is
    // still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_login_or_register, parent, false);
    // Attaching afterwards with addView keeps both the returned root and the layout params from
    // the step above. Example: inflate(inflater, container, true) adds the new ConstraintLayout as
    // the last child of container and still returns a binding whose getRoot is that
    // ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains the layout, freshly inflated or reused; the view
   * passed in must itself be the ConstraintLayout root.
   */
  @NonNull
  public static FragmentLoginOrRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block acts as a jump target: each failed lookup breaks out of it, skipping the
    // return. Control reaches the code after the block only when some view is missing, and id then
    // still holds that view's id.
    missingId: {
      // Lookup order follows the field order and matters only for which id is reported when
      // several are missing. Example: if both buttonLoginEmail and subtitle are absent, only
      // buttonLoginEmail is named.
      id = R.id.buttonClose;
      ImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonContinueAsGuest;
      ConstraintLayout buttonContinueAsGuest = rootView.findViewById(id);
      if (buttonContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.buttonLoginEmail;
      ConstraintLayout buttonLoginEmail = rootView.findViewById(id);
      if (buttonLoginEmail == null) {
        break missingId;
      }

      id = R.id.buttonLoginFacebook;
      ConstraintLayout buttonLoginFacebook = rootView.findViewById(id);
      if (buttonLoginFacebook == null) {
        break missingId;
      }

      id = R.id.buttonLoginGoogle;
      ConstraintLayout buttonLoginGoogle = rootView.findViewById(id);
      if (buttonLoginGoogle == null) {
        break missingId;
      }

      id = R.id.buttonLoginLine;
      ConstraintLayout buttonLoginLine = rootView.findViewById(id);
      if (buttonLoginLine == null) {
        break missingId;
      }

      id = R.id.buttonLoginPhone;
      ConstraintLayout buttonLoginPhone = rootView.findViewById(id);
      if (buttonLoginPhone == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.lineOr;
      LinearLayout lineOr = rootView.findViewById(id);
      if (lineOr == null) {
        break missingId;
      }

      id = R.id.loginOrRegisterTitle;
      TextView loginOrRegisterTitle = rootView.findViewById(id);
      if (loginOrRegisterTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentLoginOrRegisterBinding((ConstraintLayout) rootView, buttonClose,
          buttonContinueAsGuest, buttonLoginEmail, buttonLoginFacebook, buttonLoginGoogle,
          buttonLoginLine, buttonLoginPhone, imageView37, imageView38, imageView39, imageView40,
          imageView41, imageView47, lineOr, loginOrRegisterTitle, subtitle, textView59, textView60,
          textView66, textView68, textView69);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
