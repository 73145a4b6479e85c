/*
 * Gives typed, non-null access to the views of the fragment_new_merge_data layout, whose root is a
 * LinearLayout. Both inflate overloads hand the new tree to bind, which resolves twenty-five ids
 * one after another. It either returns a single instance holding them all or throws a
 * NullPointerException naming the first id that matched nothing. Most ids are read from
 * com.tallaro.th.R written out in full; the email and title lookups take theirs from other R
 * classes. Fields are final and set only by the constructor.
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

import com.google.firebase.icing.R;

public final class FragmentNewMergeDataBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout only after all twenty-five
   * lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonMerge;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView foundCard;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutNewData;

  @NonNull
  public final ConstraintLayout layoutPhone;

  /**
   * Held as a plain View, so no cast is applied when it is looked up.
   */
  @NonNull
  public final View lineNewData;

  @NonNull
  public final LinearLayout listAccount;

  @NonNull
  public final TextView memberNumber;

  @NonNull
  public final TextView newEmail;

  @NonNull
  public final TextView newTotalPoint;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout sectionDataBottomCard;

  @NonNull
  public final ConstraintLayout sectionTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Bound through the id in com.appsflyer.R rather than the app's R, so it matches whichever view
   * in this tree carries that integer id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLogin;

  public FragmentNewMergeDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonClose,
      @NonNull TextView buttonMerge, @NonNull TextView cardName, @NonNull TextView email,
      @NonNull TextView foundCard, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout layoutEmail, @NonNull ConstraintLayout layoutNewData,
      @NonNull ConstraintLayout layoutPhone, @NonNull View lineNewData,
      @NonNull LinearLayout listAccount, @NonNull TextView memberNumber, @NonNull TextView newEmail,
      @NonNull TextView newTotalPoint, @NonNull TextView phone, @NonNull TextView points,
      @NonNull LinearLayout sectionDataBottomCard, @NonNull ConstraintLayout sectionTitle,
      @NonNull TextView status, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView title, @NonNull TextView titleLogin) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonMerge = buttonMerge;
    this.cardName = cardName;
    this.email = email;
    this.foundCard = foundCard;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layoutEmail = layoutEmail;
    this.layoutNewData = layoutNewData;
    this.layoutPhone = layoutPhone;
    this.lineNewData = lineNewData;
    this.listAccount = listAccount;
    this.memberNumber = memberNumber;
    this.newEmail = newEmail;
    this.newTotalPoint = newTotalPoint;
    this.phone = phone;
    this.points = points;
    this.sectionDataBottomCard = sectionDataBottomCard;
    this.sectionTitle = sectionTitle;
    this.status = status;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
    this.titleLogin = titleLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMergeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMergeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only when attachToParent is set lets
    // the parent supply layout params either way. With attachToParent true, parent must be
    // non-null or addView cannot be called.
    View root = inflater.inflate(com.tallaro.th.R.layout.fragment_new_merge_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentNewMergeDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order and the first null ends the block by break, skipping the
    // return. Example: if layoutPhone is absent, the nine lookups before it pass and id is left at
    // layoutPhone's value. The views already found are dropped, and the exception below names
    // layoutPhone.
    missingId: {
      id = com.tallaro.th.R.id.buttonClose;
      // Each cast throws ClassCastException when a view with this id exists but has another type;
      // only a null result reaches the missing-id error.
      ImageView buttonClose = (ImageView) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.buttonMerge;
      TextView buttonMerge = (TextView) rootView.findViewById(id);
      if (buttonMerge == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.cardName;
      TextView cardName = (TextView) rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      // The unqualified R here is the imported class, so this id is read from it and not from
      // com.tallaro.th.R like the ids around it.
      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.foundCard;
      TextView foundCard = (TextView) rootView.findViewById(id);
      if (foundCard == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.layoutEmail;
      ConstraintLayout layoutEmail = (ConstraintLayout) rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.layoutNewData;
      ConstraintLayout layoutNewData = (ConstraintLayout) rootView.findViewById(id);
      if (layoutNewData == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.layoutPhone;
      ConstraintLayout layoutPhone = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.lineNewData;
      View lineNewData = rootView.findViewById(id);
      if (lineNewData == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.listAccount;
      LinearLayout listAccount = (LinearLayout) rootView.findViewById(id);
      if (listAccount == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.memberNumber;
      TextView memberNumber = (TextView) rootView.findViewById(id);
      if (memberNumber == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.newEmail;
      TextView newEmail = (TextView) rootView.findViewById(id);
      if (newEmail == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.newTotalPoint;
      TextView newTotalPoint = (TextView) rootView.findViewById(id);
      if (newTotalPoint == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.points;
      TextView points = (TextView) rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.sectionDataBottomCard;
      LinearLayout sectionDataBottomCard = (LinearLayout) rootView.findViewById(id);
      if (sectionDataBottomCard == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.sectionTitle;
      ConstraintLayout sectionTitle = (ConstraintLayout) rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // This id is the only one taken from com.appsflyer.R, so the view that matches is the one
      // whose id equals that class's title value.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.tallaro.th.R.id.titleLogin;
      TextView titleLogin = (TextView) rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }

      // The LinearLayout cast comes last. A root of another type with a missing child gives the
      // missing-id error, and with all children present it gives a ClassCastException here.
      return new FragmentNewMergeDataBinding((LinearLayout) rootView, buttonClose, buttonMerge,
          cardName, email, foundCard, imageView1, imageView2, layoutEmail, layoutNewData,
          layoutPhone, lineNewData, listAccount, memberNumber, newEmail, newTotalPoint, phone,
          points, sectionDataBottomCard, sectionTitle, status, textView1, textView2, textView3,
          title, titleLogin);
    }
    // getResourceName turns the last id tried into its package:type/entry form for the message.
    // The error is a NullPointerException rather than a dedicated type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
