/*
 * Binds the add-address screen's layout to typed view references. inflate turns the layout
 * resource into a view tree, bind looks up each required child by ID, and the constructor stores
 * the results in public final fields that callers read directly. Both inflate overloads end in
 * bind, so they run the same lookups. bind either returns an object whose fields are all non-null
 * or throws, and the nested preload section is wrapped in its own binding object rather than
 * exposed as a plain view.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;
import com.tallaro.th.utility.CustomEdittextAnimation;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Instances are fixed holders with no setters, so rebinding a different view tree means calling
 * bind or inflate again and using the new object.
 */
public final class ActivityAddAddressBinding implements ViewBinding 
{
	@NonNull
	public static ActivityAddAddressBinding inflate(@NonNull final LayoutInflater inflater) 
	{
		// Delegates with no parent and no attachment, so the inflated root gets no layout params
		// from a container and the caller must place getRoot() somewhere itself.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityAddAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) 
	{
		// Attach is always false here, even when attachToParent is true. Passing parent still lets
		// the inflater build layout params for the root, and attaching separately below keeps root
		// as the layout's own root rather than the parent the inflater would return when
		// attaching.
		final View root = inflater.inflate(R.layout.activity_add_address, parent, false);
		// When attachToParent is true, parent must be non-null; a null parent reaches addView and
		// throws NullPointerException.
		if (attachToParent) 
		{
			parent.addView(root);
		}
		// Binding runs after attaching, so if a required view is missing, the exception is thrown
		// with the root already added to parent.
		return bind(root);
	}
	
	/**
	 * Fields are assigned only by the constructor and are listed in no particular order; bind and
	 * the constructor match up by parameter position, not by this field order.
	 */
	public final ConstraintLayout buttonDeleteAddress;
	public final ImageView ImageView2;
	public final ImageView ImageView3;
	public final SwitchCompat switchButtonShip;
	public final TextView textView17;
	public final ConstraintLayout layoutSubDistrict;
	public final ImageView ImageView4;
	public final TextView textView16;
	public final CustomEdittextAnimation firstName;
	public final ConstraintLayout layoutProvince;
	/**
	 * A separate container found under its own ID, distinct from the nested preload binding held
	 * in the last field.
	 */
	public final ConstraintLayout layoutPreload;
	public final TextView textViewCountry;
	public final ImageView imageView13;
	public final CustomEdittextAnimation addressNote;
	public final TextView textViewHintPostalCode;
	public final TextView textViewProvince;
	public final RadioGroup groupAddressType;
	public final TextView textView19;
	public final TextView textViewPostalCode;
	public final RadioButton office;
	public final TextView textViewSubDistrict;
	public final TextView hintDistrict;
	public final TextView textViewHintDistrict;
	public final ConstraintLayout layoutPostalCode;
	public final TextView hintPostalCode;
	public final ConstraintLayout pickAddress;
	public final TextView locationAddress;
	public final ConstraintLayout footer;
	public final ConstraintLayout rootLayout;
	public final ImageView imageView14;
	public final RadioButton home;
	public final ConstraintLayout layoutDistrict;
	public final Button layoutButtonSave;
	public final TextView textView15;
	public final CustomNewTopNavigationBar newTopNavigationBar;
	/**
	 * Differs from ImageView1 only by letter case; the two are separate views looked up under
	 * separate IDs.
	 */
	public final ImageView imageView1;
	public final RadioButton other;
	public final TextView hintSubDistrict;
	public final SwitchCompat switchButtonBill;
	public final CountryCodePicker ccp;
	public final CustomEdittextAnimation addressDetail;
	public final TextView hintProvince;
	public final ImageView ImageView1;
	public final CustomEdittextAnimation lastName;
	public final TextView textViewDistrict;
	public final CustomEdittextAnimation phone;
	/**
	 * Kept as a plain View, so the layout may use any view class for this ID.
	 */
	public final View view1;
	public final CustomEdittextAnimation addressName;
	public final TextView textViewHintSubDistrict;
	public final ImageView imageView10;
	public final TextView textViewHintProvince;
	/**
	 * Not a view but a nested binding built from the included preload view; its own children are
	 * reached through this object.
	 */
	public final CustomViewPreloadBinding preloadTallaRo;

	// КОНСТРУКТОР, использующий ПАРАМЕТРЫ
	public ActivityAddAddressBinding(
		final ConstraintLayout rootLayout,
		final ImageView ImageView1,
		final ImageView ImageView2,
		final ImageView ImageView3,
		final ImageView ImageView4,
		final CustomEdittextAnimation addressDetail,
		final CustomEdittextAnimation addressName,
		final CustomEdittextAnimation addressNote,
		final ConstraintLayout buttonDeleteAddress,
		final CountryCodePicker ccp,
		final CustomEdittextAnimation firstName,
		final ConstraintLayout footer,
		final RadioGroup groupAddressType,
		final TextView hintDistrict,
		final TextView hintPostalCode,
		final TextView hintProvince,
		final TextView hintSubDistrict,
		final RadioButton home,
		final ImageView imageView1,
		final ImageView imageView10,
		final ImageView imageView13,
		final ImageView imageView14,
		final CustomEdittextAnimation lastName,
		final Button layoutButtonSave,
		final ConstraintLayout layoutDistrict,
		final ConstraintLayout layoutPostalCode,
		final ConstraintLayout layoutPreload,
		final ConstraintLayout layoutProvince,
		final ConstraintLayout layoutSubDistrict,
		final TextView locationAddress,
		final CustomNewTopNavigationBar newTopNavigationBar,
		final RadioButton office,
		final RadioButton other,
		final CustomEdittextAnimation phone,
		final ConstraintLayout pickAddress,
		final CustomViewPreloadBinding preloadTallaRo,
		final SwitchCompat switchButtonBill,
		final SwitchCompat switchButtonShip,
		final TextView textView15,
		final TextView textView16,
		final TextView textView17,
		final TextView textView19,
		final TextView textViewCountry,
		final TextView textViewDistrict,
		final TextView textViewHintDistrict,
		final TextView textViewHintPostalCode,
		final TextView textViewHintProvince,
		final TextView textViewHintSubDistrict,
		final TextView textViewPostalCode,
		final TextView textViewProvince,
		final TextView textViewSubDistrict,
		final View view1)
	{
		// Parameters arrive in the order bind passes them. Many share a type, such as the run of
		// TextView parameters, so swapping two arguments would still compile and silently bind the
		// wrong views.
		this.buttonDeleteAddress = buttonDeleteAddress;
		this.ImageView2 = ImageView2;
		this.ImageView3 = ImageView3;
		this.switchButtonShip = switchButtonShip;
		this.textView17 = textView17;
		this.layoutSubDistrict = layoutSubDistrict;
		this.ImageView4 = ImageView4;
		this.textView16 = textView16;
		this.firstName = firstName;
		this.layoutProvince = layoutProvince;
		this.layoutPreload = layoutPreload;
		this.textViewCountry = textViewCountry;
		this.imageView13 = imageView13;
		this.addressNote = addressNote;
		this.textViewHintPostalCode = textViewHintPostalCode;
		this.textViewProvince = textViewProvince;
		this.groupAddressType = groupAddressType;
		this.textView19 = textView19;
		this.textViewPostalCode = textViewPostalCode;
		this.office = office;
		this.textViewSubDistrict = textViewSubDistrict;
		this.hintDistrict = hintDistrict;
		this.textViewHintDistrict = textViewHintDistrict;
		this.layoutPostalCode = layoutPostalCode;
		this.hintPostalCode = hintPostalCode;
		this.pickAddress = pickAddress;
		this.locationAddress = locationAddress;
		this.footer = footer;
		this.rootLayout = rootLayout;
		this.imageView14 = imageView14;
		this.home = home;
		this.layoutDistrict = layoutDistrict;
		this.layoutButtonSave = layoutButtonSave;
		this.textView15 = textView15;
		this.newTopNavigationBar = newTopNavigationBar;
		this.imageView1 = imageView1;
		this.other = other;
		this.hintSubDistrict = hintSubDistrict;
		this.switchButtonBill = switchButtonBill;
		this.ccp = ccp;
		this.addressDetail = addressDetail;
		this.hintProvince = hintProvince;
		this.ImageView1 = ImageView1;
		this.lastName = lastName;
		this.textViewDistrict = textViewDistrict;
		this.phone = phone;
		this.view1 = view1;
		this.addressName = addressName;
		this.textViewHintSubDistrict = textViewHintSubDistrict;
		this.imageView10 = imageView10;
		this.textViewHintProvince = textViewHintProvince;
		this.preloadTallaRo = preloadTallaRo;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() 
	{
		// rootLayout is the very view passed to bind, cast rather than found by ID.
		return rootLayout;
	}
	
	@NonNull
	public static ActivityAddAddressBinding bind(@NonNull final View view) 
	{
		// Each lookup records its ID first so that the first missing view can be reported.
		int id;
		// The labeled block is left with break at the first null lookup; it cannot fall through
		// its end because it finishes with return. The label and the String missingId declared
		// after the block live in separate Java namespaces, so sharing the name is legal.
		missingId: 
		{
			// findViewById searches the given view and its descendants. Lookups run in a fixed
			// order and stop at the first absence, so only one missing ID is reported: if
			// ImageView1 exists but ImageView2 does not, id holds R.id.ImageView2 at the break and
			// the message names that ID.
			id = R.id.ImageView1;
			// findViewById is generic, so the assignment casts the found view; a view present
			// under this ID but of another class throws ClassCastException here rather than
			// yielding null.
			final ImageView ImageView1 = view.findViewById(id);
			if (ImageView1 == null) 
				break missingId;
			id = R.id.ImageView2;
			final ImageView ImageView2 = view.findViewById(id);
			if (ImageView2 == null) 
				break missingId;
			id = R.id.ImageView3;
			final ImageView ImageView3 = view.findViewById(id);
			if (ImageView3 == null) 
				break missingId;
			id = R.id.ImageView4;
			final ImageView ImageView4 = view.findViewById(id);
			if (ImageView4 == null) 
				break missingId;
			
			// Some IDs are written as integer literals instead of R.id fields; they are looked up
			// and reported exactly like the others and must equal the IDs in the inflated layout.
			id = 2131361899;
			final CustomEdittextAnimation addressDetail = view.findViewById(id);
			if (addressDetail == null) 
				break missingId;
			id = 2131361902;
			final CustomEdittextAnimation addressName = view.findViewById(id);
			if (addressName == null) 
				break missingId;
			id = 2131361903;
			final CustomEdittextAnimation addressNote = view.findViewById(id);
			if (addressNote == null) 
				break missingId;
			
			id = 2131362046;
			final ConstraintLayout buttonDeleteAddress = view.findViewById(id);
			if (buttonDeleteAddress == null) 
				break missingId;
			
			id = 2131362172;
			final CountryCodePicker ccp = view.findViewById(id);
			if (ccp == null) 
				break missingId;
			
			id = 2131362392;
			final CustomEdittextAnimation firstName = view.findViewById(id);
			if (firstName == null) 
				break missingId;
			
			id = 2131362406;
			final ConstraintLayout footer = view.findViewById(id);
			if (footer == null) 
				break missingId;
			
			id = R.id.groupAddressType;
			final RadioGroup groupAddressType = view.findViewById(id);
			if (groupAddressType == null) 
				break missingId;
			
			id = 2131362444;
			final TextView hintDistrict = view.findViewById(id);
			if (hintDistrict == null) 
				break missingId;
			id = 2131362446;
			final TextView hintPostalCode = view.findViewById(id);
			if (hintPostalCode == null) 
				break missingId;
			id = 2131362447;
			final TextView hintProvince = view.findViewById(id);
			if (hintProvince == null) 
				break missingId;
			id = 2131362448;
			final TextView hintSubDistrict = view.findViewById(id);
			if (hintSubDistrict == null) 
				break missingId;
			
			// This ID, like the one used for other, is read from another package's R class; the
			// lookup succeeds only if the layout's view carries that same integer value.
			id = com.appsflyer.R.id.home;
			final RadioButton home = view.findViewById(id);
			if (home == null) 
				break missingId;
			
			id = 2131362553;
			final ImageView imageView1 = view.findViewById(id);
			if (imageView1 == null) 
				break missingId;
			id = R.id.imageView10;
			final ImageView imageView10 = view.findViewById(id);
			if (imageView10 == null) 
				break missingId;
			id = R.id.imageView13;
			final ImageView imageView13 = view.findViewById(id);
			if (imageView13 == null) 
				break missingId;
			id = R.id.imageView14;
			final ImageView imageView14 = view.findViewById(id);
			if (imageView14 == null) 
				break missingId;
			
			id = 2131362658;
			final CustomEdittextAnimation lastName = view.findViewById(id);
			if (lastName == null) 
				break missingId;
			
			id = 2131362677;
			final Button layoutButtonSave = view.findViewById(id);
			if (layoutButtonSave == null) 
				break missingId;
			
			id = 2131362707;
			final ConstraintLayout layoutDistrict = view.findViewById(id);
			if (layoutDistrict == null) 
				break missingId;
			id = 2131362763;
			final ConstraintLayout layoutPostalCode = view.findViewById(id);
			if (layoutPostalCode == null) 
				break missingId;
			id = 2131362764;
			final ConstraintLayout layoutPreload = view.findViewById(id);
			if (layoutPreload == null) 
				break missingId;
			id = 2131362771;
			final ConstraintLayout layoutProvince = view.findViewById(id);
			if (layoutProvince == null) 
				break missingId;
			id = 2131362787;
			final ConstraintLayout layoutSubDistrict = view.findViewById(id);
			if (layoutSubDistrict == null) 
				break missingId;
			
			id = 2131362844;
			final TextView locationAddress = view.findViewById(id);
			if (locationAddress == null) 
				break missingId;
			
			id = 2131362983;
			final CustomNewTopNavigationBar newTopNavigationBar = view.findViewById(id);
			if (newTopNavigationBar == null) 
				break missingId;
			
			id = 2131363007;
			final RadioButton office = view.findViewById(id);
			if (office == null) 
				break missingId;
			id = com.jaygoo.widget.R.id.other;
			final RadioButton other = view.findViewById(id);
			if (other == null) 
				break missingId;
			
			id = 2131363082;
			final CustomEdittextAnimation phone = view.findViewById(id);
			if (phone == null) 
				break missingId;
			
			id = 2131363085;
			final ConstraintLayout pickAddress = view.findViewById(id);
			if (pickAddress == null) 
				break missingId;
			
			id = R.id.preloadTallaRo;
			// Fetched as a plain View because it is the root of an included section; it is handed
			// to the nested binding's own bind instead of being stored directly.
			final View preloadView = view.findViewById(id);
			if (preloadView == null) 
				break missingId;
			// Reached only after the null check, so CustomViewPreloadBinding.bind is never given
			// null from here.
			final CustomViewPreloadBinding preloadTallaRo = CustomViewPreloadBinding.bind(preloadView);
			
			id = 2131363463;
			final SwitchCompat switchButtonBill = view.findViewById(id);
			if (switchButtonBill == null) 
				break missingId;
			id = 2131363465;
			final SwitchCompat switchButtonShip = view.findViewById(id);
			if (switchButtonShip == null) 
				break missingId;
			
			id = R.id.textView15;
			final TextView textView15 = view.findViewById(id);
			if (textView15 == null) 
				break missingId;
			id = R.id.textView16;
			final TextView textView16 = view.findViewById(id);
			if (textView16 == null) 
				break missingId;
			id = R.id.textView17;
			final TextView textView17 = view.findViewById(id);
			if (textView17 == null) 
				break missingId;
			id = R.id.textView19;
			final TextView textView19 = view.findViewById(id);
			if (textView19 == null) 
				break missingId;
			id = R.id.textViewCountry;
			final TextView textViewCountry = view.findViewById(id);
			if (textViewCountry == null) 
				break missingId;
			// The hint and value text views for district, postal code, province and sub-district
			// are each looked up separately, and any one of them missing stops the bind.
			id = 2131363647;
			final TextView textViewDistrict = view.findViewById(id);
			if (textViewDistrict == null) 
				break missingId;
			id = 2131363650;
			final TextView textViewHintDistrict = view.findViewById(id);
			if (textViewHintDistrict == null) 
				break missingId;
			id = 2131363652;
			final TextView textViewHintPostalCode = view.findViewById(id);
			if (textViewHintPostalCode == null) 
				break missingId;
			id = 2131363653;
			final TextView textViewHintProvince = view.findViewById(id);
			if (textViewHintProvince == null) 
				break missingId;
			id = 2131363654;
			final TextView textViewHintSubDistrict = view.findViewById(id);
			if (textViewHintSubDistrict == null) 
				break missingId;
			id = 2131363656;
			final TextView textViewPostalCode = view.findViewById(id);
			if (textViewPostalCode == null) 
				break missingId;
			id = 2131363657;
			final TextView textViewProvince = view.findViewById(id);
			if (textViewProvince == null) 
				break missingId;
			id = 2131363658;
			final TextView textViewSubDistrict = view.findViewById(id);
			if (textViewSubDistrict == null) 
				break missingId;
			
			id = 2131363747;
			// Last required lookup; once it succeeds, every local above is non-null.
			final View view1 = view.findViewById(id);
			if (view1 == null) 
				break missingId;
			
			// The root is cast rather than looked up, so bind requires the passed view itself to
			// be a ConstraintLayout and throws ClassCastException otherwise.
			final ConstraintLayout rootLayout = (ConstraintLayout) view;
			
			// Reached only when every lookup above succeeded; argument order must stay aligned
			// with the constructor's parameter list.
			return new ActivityAddAddressBinding(
				rootLayout, ImageView1, ImageView2, ImageView3, ImageView4,
				addressDetail, addressName, addressNote,
				buttonDeleteAddress, ccp, firstName, footer,
				groupAddressType, hintDistrict, hintPostalCode,
				hintProvince, hintSubDistrict, home, imageView1,
				imageView10, imageView13, imageView14, lastName,
				layoutButtonSave, layoutDistrict, layoutPostalCode,
				layoutPreload, layoutProvince, layoutSubDistrict,
				locationAddress, newTopNavigationBar, office, other,
				phone, pickAddress, preloadTallaRo,
				switchButtonBill, switchButtonShip, textView15,
				textView16, textView17, textView19, textViewCountry,
				textViewDistrict, textViewHintDistrict,
				textViewHintPostalCode, textViewHintProvince,
				textViewHintSubDistrict, textViewPostalCode,
				textViewProvince, textViewSubDistrict, view1);
		}
		// Reached only through a break, so id holds the ID of the first missing view;
		// getResourceName turns it into the package:type/entry form used in the message.
		final String missingId = view.getResources().getResourceName(id);
		// Throwing instead of returning null means callers of bind and of both inflate overloads
		// never receive a partly bound object.
		throw new NullPointerException("Missing required view with ID: "
			.concat(missingId));
	}
}
