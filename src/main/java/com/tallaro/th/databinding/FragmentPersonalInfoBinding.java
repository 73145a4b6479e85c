/*
 * Wraps the view tree of R.layout.fragment_personal_info in one object that holds a typed, final
 * reference to the root and to each child view it exposes, so callers read fields instead of
 * calling findViewById. Control runs from either inflate overload into bind. bind looks up every
 * child by id under the given root and calls the constructor only after all lookups succeed, so an
 * instance built by bind has no null field. If any id is absent, bind stops at the first miss and
 * throws a NullPointerException that names that id. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;
import com.tallaro.th.utility.CustomEditTextAnimationUnderline;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields are final and set once in the constructor, so a binding always points at the same
 * views, though the views' own state can still change.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind finds every other field by searching from
   * this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.ImageView1, which differs from R.id.imageView1 only in case; they are separate
   * ids held in separate fields, so changing one leaves the other untouched.
   */
  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  /**
   * Typed only as View, so callers get just the base View API here and must cast themselves if
   * they need a narrower type.
   */
  @NonNull
  public final View buttonFacebook;

  @NonNull
  public final View buttonGoogle;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomEditTextAnimationUnderline email;

  @NonNull
  public final CustomEditTextAnimationUnderline firstName;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView hintGender;

  @NonNull
  public final CircleImageView imageProfile;

  /**
   * The lower-case imageView1 to imageView4 are looked up by their own ids and have nothing to do
   * with the capitalised ImageView1 to ImageView3 above.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CustomEditTextAnimationUnderline lastName;

  @NonNull
  public final Button layoutButtonSave;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutChangePassword;

  @NonNull
  public final ConstraintLayout layoutDateOfBirth;

  @NonNull
  public final ConstraintLayout layoutGender;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final CustomEditTextAnimationUnderline nickname;

  @NonNull
  public final CustomEditTextAnimationUnderline phone;

  @NonNull
  public final ConstraintLayout sectionMain;

  @NonNull
  public final SwitchCompat switchFacebook;

  @NonNull
  public final SwitchCompat switchGoogle;

  @NonNull
  public final SwitchCompat switchLine;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewDateOfBirth;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewHintChangePassword;

  @NonNull
  public final TextView textViewHintDistrict;

  @NonNull
  public final TextView textViewHintGender;

  /**
   * view1 to view3, like the three button fields, are kept as plain View.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores each argument as given without checks, so code that calls this directly rather than
   * through bind carries the no-null rule itself. Argument order must match the field order,
   * because many parameters share a type and a swap would still compile while wiring the wrong
   * views.
   */
  public FragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull View buttonFacebook, @NonNull View buttonGoogle, @NonNull View buttonLine,
      @NonNull CountryCodePicker ccp, @NonNull CustomEditTextAnimationUnderline email,
      @NonNull CustomEditTextAnimationUnderline firstName, @NonNull ConstraintLayout footer,
      @NonNull TextView hintGender, @NonNull CircleImageView imageProfile,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull CustomEditTextAnimationUnderline lastName,
      @NonNull Button layoutButtonSave, @NonNull ConstraintLayout layoutCamera,
      @NonNull ConstraintLayout layoutChangePassword,
      @NonNull ConstraintLayout layoutDateOfBirth, @NonNull ConstraintLayout layoutGender,
      @NonNull ScrollView mainScrollView, @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull CustomEditTextAnimationUnderline nickname,
      @NonNull CustomEditTextAnimationUnderline phone, @NonNull ConstraintLayout sectionMain,
      @NonNull SwitchCompat switchFacebook, @NonNull SwitchCompat switchGoogle,
      @NonNull SwitchCompat switchLine, @NonNull TextView textViewCountry,
      @NonNull TextView textViewDateOfBirth, @NonNull TextView textViewGender,
      @NonNull TextView textViewHintChangePassword, @NonNull TextView textViewHintDistrict,
      @NonNull TextView textViewHintGender, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.buttonLine = buttonLine;
    this.ccp = ccp;
    this.email = email;
    this.firstName = firstName;
    this.footer = footer;
    this.hintGender = hintGender;
    this.imageProfile = imageProfile;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.lastName = lastName;
    this.layoutButtonSave = layoutButtonSave;
    this.layoutCamera = layoutCamera;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutGender = layoutGender;
    this.mainScrollView = mainScrollView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.nickname = nickname;
    this.phone = phone;
    this.sectionMain = sectionMain;
    this.switchFacebook = switchFacebook;
    this.switchGoogle = switchGoogle;
    this.switchLine = switchLine;
    this.textViewCountry = textViewCountry;
    this.textViewDateOfBirth = textViewDateOfBirth;
    this.textViewGender = textViewGender;
    this.textViewHintChangePassword = textViewHintChangePassword;
    this.textViewHintDistrict = textViewHintDistrict;
    this.textViewHintGender = textViewHintGender;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
   * layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * layout params, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent type, and passing false
    // keeps the return value the inflated root rather than the parent, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each null check below breaks out of this block at the first miss, skipping the remaining
    // lookups and the constructor and falling through to the throw; the block ends normally only
    // through the return.
    missingId: {
      // Lookups run in the constructor's parameter order, which decides which view is reported: if
      // ImageView1 and ccp were both absent, the message would name ImageView1.
      id = R.id.ImageView1;
      ImageView ImageView1 = rootView.findViewById(id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = rootView.findViewById(id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView3;
      ImageView ImageView3 = rootView.findViewById(id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      View buttonFacebook = rootView.findViewById(id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonGoogle;
      View buttonGoogle = rootView.findViewById(id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.buttonLine;
      View buttonLine = rootView.findViewById(id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.ccp;
      // findViewById is generic, so the declared local type acts as a cast; a view with this id of
      // another class fails here with ClassCastException instead of the missing-view error.
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.email;
      CustomEditTextAnimationUnderline email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      CustomEditTextAnimationUnderline firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.hintGender;
      TextView hintGender = rootView.findViewById(id);
      if (hintGender == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lastName;
      CustomEditTextAnimationUnderline lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      // Looked up as a Button, so the view with this id must be a Button or a subclass of it,
      // whatever its name suggests.
      id = R.id.layoutButtonSave;
      Button layoutButtonSave = rootView.findViewById(id);
      if (layoutButtonSave == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      ConstraintLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutChangePassword;
      ConstraintLayout layoutChangePassword = rootView.findViewById(id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutDateOfBirth;
      ConstraintLayout layoutDateOfBirth = rootView.findViewById(id);
      if (layoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      ConstraintLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomEditTextAnimationUnderline nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomEditTextAnimationUnderline phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sectionMain;
      ConstraintLayout sectionMain = rootView.findViewById(id);
      if (sectionMain == null) {
        break missingId;
      }

      id = R.id.switchFacebook;
      SwitchCompat switchFacebook = rootView.findViewById(id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = R.id.switchGoogle;
      SwitchCompat switchGoogle = rootView.findViewById(id);
      if (switchGoogle == null) {
        break missingId;
      }

      id = R.id.switchLine;
      SwitchCompat switchLine = rootView.findViewById(id);
      if (switchLine == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      TextView textViewCountry = rootView.findViewById(id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewDateOfBirth;
      TextView textViewDateOfBirth = rootView.findViewById(id);
      if (textViewDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textViewGender;
      TextView textViewGender = rootView.findViewById(id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.textViewHintChangePassword;
      TextView textViewHintChangePassword = rootView.findViewById(id);
      if (textViewHintChangePassword == null) {
        break missingId;
      }

      id = R.id.textViewHintDistrict;
      TextView textViewHintDistrict = rootView.findViewById(id);
      if (textViewHintDistrict == null) {
        break missingId;
      }

      id = R.id.textViewHintGender;
      TextView textViewHintGender = rootView.findViewById(id);
      if (textViewHintGender == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier lookup found its view.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which also
      // matters when bind is called directly on some other view.
      return new FragmentPersonalInfoBinding((ConstraintLayout) rootView, ImageView1, ImageView2,
          ImageView3, buttonFacebook, buttonGoogle, buttonLine, ccp, email, firstName, footer,
          hintGender, imageProfile, imageView1, imageView2, imageView3, imageView4, lastName,
          layoutButtonSave, layoutCamera, layoutChangePassword, layoutDateOfBirth, layoutGender,
          mainScrollView, newTopNavigationBar, nickname, phone, sectionMain, switchFacebook,
          switchGoogle, switchLine, textViewCountry, textViewDateOfBirth, textViewGender,
          textViewHintChangePassword, textViewHintDistrict, textViewHintGender, view1, view2, view3);
    }
    // Turns the numeric id into a readable name of the form "package:id/entry", for example
    // "com.tallaro.th:id/ccp" when R.id.ccp is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name, so callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
