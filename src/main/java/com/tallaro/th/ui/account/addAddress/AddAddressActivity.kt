/*
 * Creates or edits one delivery address. onCreate loads the address from a JSON extra, fills the
 * form from it and wires every control, and onClick then dispatches each tap by comparing the
 * clicked view with the looked-up views. Province, district, sub-district and postal code are
 * chosen in SelectAddressActivity, and a map location is chosen in PickAddressInMapActivity; both
 * are launched for a result, and onActivityResult writes what they return back into the labels and
 * into myAddressModel. Save copies the form into that same model, checks the required fields, and
 * then calls the view model's update or save. The preload overlay stays up until the callback
 * returns. onCreate must run before anything else, because it assigns the lateinit viewModel and
 * myAddressModel that every other method reads.
 */
package com.tallaro.th.ui.account.addAddress

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.account.pickAddressInMap.PickAddressInMapActivity
import com.tallaro.th.ui.account.selectAddress.SelectAddressActivity
import com.tallaro.th.utility.Constants
import com.google.gson.Gson

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.SwitchCompat
import com.tallaro.th.utility.CustomEdittextAnimation
import android.widget.TextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Button
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

import unnamed.AddressDefaultClickListener
import unnamed.BillSwitchListener
import unnamed.CancelDialogListener
import unnamed.CommonHelper
import unnamed.CountryChangeHandler
import unnamed.DeleteConfirmListener

/**
 * Serves as the single click listener for the radio buttons, the picker rows, the map row, save
 * and delete. The switches and the country picker get their own listeners.
 */
class AddAddressActivity : BaseActivity(), View.OnClickListener {
    /**
     * Each view property is a getter that calls findViewById on every read, so it holds no cached
     * reference and only works after setContentView has run in onCreate.
     */
    private val buttonDeleteAddress: ConstraintLayout get() = findViewById(R.id.buttonDeleteAddress)
    private val switchButtonShip: SwitchCompat get() = findViewById(R.id.switchButtonShip)
    private val layoutSubDistrict: ConstraintLayout get() = findViewById(R.id.layoutSubDistrict)
    private val firstName: CustomEdittextAnimation get() = findViewById(R.id.firstName)
    private val layoutProvince: ConstraintLayout get() = findViewById(R.id.layoutProvince)
    private val layoutPreload: ConstraintLayout get() = findViewById(R.id.layoutPreload)
    private val addressNote: CustomEdittextAnimation get() = findViewById(R.id.addressNote)
    private val textViewHintPostalCode: TextView get() = findViewById(R.id.textViewHintPostalCode)
    private val textViewProvince: TextView get() = findViewById(R.id.textViewProvince)
    private val textViewPostalCode: TextView get() = findViewById(R.id.textViewPostalCode)
    private val office: RadioButton get() = findViewById(R.id.office)
    private val textViewSubDistrict: TextView get() = findViewById(R.id.textViewSubDistrict)
    private val hintDistrict: TextView get() = findViewById(R.id.hintDistrict)
    private val textViewHintDistrict: TextView get() = findViewById(R.id.textViewHintDistrict)
    private val layoutPostalCode: ConstraintLayout get() = findViewById(R.id.layoutPostalCode)
    private val hintPostalCode: TextView get() = findViewById(R.id.hintPostalCode)
    private val pickAddress: ConstraintLayout get() = findViewById(R.id.pickAddress)
    private val locationAddress: TextView get() = findViewById(R.id.locationAddress)
    private val home: RadioButton get() = findViewById(R.id.home)
    private val layoutDistrict: ConstraintLayout get() = findViewById(R.id.layoutDistrict)
    private val layoutButtonSave: Button get() = findViewById(R.id.layoutButtonSave)
    private val newTopNavigationBar: CustomNewTopNavigationBar get() = findViewById(R.id.newTopNavigationBar)
    private val other: RadioButton get() = findViewById(R.id.other)
    private val hintSubDistrict: TextView get() = findViewById(R.id.hintSubDistrict)
    private val switchButtonBill: SwitchCompat get() = findViewById(R.id.switchButtonBill)
    private val ccp: CountryCodePicker get() = findViewById(R.id.ccp)
    private val addressDetail: CustomEdittextAnimation get() = findViewById(R.id.addressDetail)
    private val hintProvince: TextView get() = findViewById(R.id.hintProvince)
    private val lastName: CustomEdittextAnimation get() = findViewById(R.id.lastName)
    private val textViewDistrict: TextView get() = findViewById(R.id.textViewDistrict)
    private val phone: CustomEdittextAnimation get() = findViewById(R.id.phone)
    private val addressName: CustomEdittextAnimation get() = findViewById(R.id.addressName)
    private val textViewHintSubDistrict: TextView get() = findViewById(R.id.textViewHintSubDistrict)
    private val textViewHintProvince: TextView get() = findViewById(R.id.textViewHintProvince)
    private val imagePreload: ImageView get() = findViewById(R.id.imagePreload)
    lateinit var viewModel: AddAddressViewModel
    /**
     * The one mutable address shared by onCreate, onActivityResult and onClick, and also handed to
     * the two switch listeners. Save sends exactly this object to the view model.
     */
    lateinit var myAddressModel: AccountModel.MyAddressModel
    /**
     * Read only when saving, where they are copied into the model; nothing in this class assigns
     * them.
     */
    var countryCode: String? = null
    var countryCodeName: String? = null
    // Set when the address is the default billing or shipping address; such an address can't be deleted
    var isDefaultLocked: Boolean = false

    /**
     * Ids of the current selections, sent to the picker so it can open at the right level.
     * onCreate fills the first three from getAddressId callbacks, and the picker result replaces
     * all four. postalCode starts as the model's postal code string.
     */
    var provinceId: String? = null
    var districtId: String? = null
    var subDistrictId: String? = null
    var postalCode: String? = null
    /**
     * Request codes that let onActivityResult tell the area picker's result apart from the map
     * picker's.
     */
    val selectAddressRequestCode = 100
    val pickAddressRequestCode = 101
    /**
     * Filled in onCreate. Only the value "th" makes the set*Text methods show Thai names; any
     * other value shows English.
     */
    private var language: String = ""

    /**
     * A dialog with a single OK button, closed by the shared CancelDialogListener instance.
     */
    fun showMessageDialog(message: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
        alertDialogBuilder.show()
    }

    // type: 2 = province, 3 = district, 4 = sub-district, 5 = postal code
    fun openAddressPicker(type: Int) {
        // Any missing id is sent as "" rather than null, so all four keys are always in the
        // bundle. The result comes back under selectAddressRequestCode.
        val intent = Intent(this, SelectAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("province", provinceId ?: "")
        bundle.putString("district", districtId ?: "")
        bundle.putString("subDistrict", subDistrictId ?: "")
        bundle.putString("postalCode", postalCode ?: "")
        intent.putExtras(bundle)
        startActivityForResult(intent, selectAddressRequestCode)
    }

    /**
     * Shows the name for the current language, and treats the district as unset when either
     * language's name is null. Example: text_th "A", text_en null and language "th" puts "A" on
     * the label, but textViewHintDistrict is still made visible and hintDistrict hidden.
     */
    fun setDistrictText(text_th: String?, text_en: String?) {
        val text = if (language == "th") text_th else text_en
        textViewDistrict.text = text
        if (text_th == null || text_en == null) {
            textViewHintDistrict.visibility = View.VISIBLE
            hintDistrict.visibility = View.GONE
        } else {
            textViewHintDistrict.visibility = View.GONE
            hintDistrict.visibility = View.VISIBLE
        }
    }

    /**
     * Only null counts as unset here, so an empty string still hides textViewHintPostalCode and
     * shows hintPostalCode.
     */
    fun setPostalCodeText(text: String?) {
        textViewPostalCode.text = text
        if (text == null) {
            textViewHintPostalCode.visibility = View.VISIBLE
            hintPostalCode.visibility = View.GONE
        } else {
            textViewHintPostalCode.visibility = View.GONE
            hintPostalCode.visibility = View.VISIBLE
        }
    }

    /**
     * Follows the same rule as setDistrictText: if either name is null, textViewHintProvince is
     * shown instead of hintProvince.
     */
    fun setProvinceText(text_th: String?, text_en: String?) {
        val text = if (language == "th") text_th else text_en
        textViewProvince.text = text
        if (text_th == null || text_en == null) {
            textViewHintProvince.visibility = View.VISIBLE
            hintProvince.visibility = View.GONE
        } else {
            textViewHintProvince.visibility = View.GONE
            hintProvince.visibility = View.VISIBLE
        }
    }

    /**
     * Follows the same rule for the sub-district views.
     */
    fun setSubDistrictText(text_th: String?, text_en: String?) {
        val text = if (language == "th") text_th else text_en
        textViewSubDistrict.text = text
        if (text_th == null || text_en == null) {
            textViewHintSubDistrict.visibility = View.VISIBLE
            hintSubDistrict.visibility = View.GONE
        } else {
            textViewHintSubDistrict.visibility = View.GONE
            hintSubDistrict.visibility = View.VISIBLE
        }
    }

    /**
     * Results that were cancelled, and any other request code, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == selectAddressRequestCode) {
            if (data != null) {
                // Gson returns null for a null JSON string, so a level the picker did not send
                // becomes a null object here rather than an exception.
                val province = Gson().fromJson(data.getStringExtra("province"), UtilityModel.PickListAddress::class.java)
                val district = Gson().fromJson(data.getStringExtra("district"), UtilityModel.PickListAddress::class.java)
                val subDistrict = Gson().fromJson(data.getStringExtra("subDistrict"), UtilityModel.PickListAddress::class.java)
                val postalCode = Gson().fromJson(data.getStringExtra("postalCode"), UtilityModel.PickListAddress::class.java)

                // All four ids are overwritten without a check; a missing extra makes an id null,
                // and openAddressPicker later sends that as "".
                this.provinceId = data.getStringExtra("provinceId")
                this.districtId = data.getStringExtra("districtId")
                this.subDistrictId = data.getStringExtra("subDistrictId")
                this.postalCode = data.getStringExtra("postalCodeId")

                // The labels are set before the model is overwritten below, because their
                // fallbacks read the previous model values when the picker returned nothing for a
                // level.
                setProvinceText(province?.th
                        ?: myAddressModel.province, province?.en ?: myAddressModel.province_en)
                setDistrictText(district?.th
                        ?: myAddressModel.district, district?.en ?: myAddressModel.district_en)
                setSubDistrictText(subDistrict?.th
                        ?: myAddressModel.subdistrict, subDistrict?.en
                        ?: myAddressModel.subdistrict_en)
                // The postal code label uses only the th field of the returned object.
                setPostalCodeText(postalCode?.th ?: myAddressModel.postal_code)

                // The Thai names are stored in the main fields. onClick checks these fields to
                // unlock the next picker level, and save checks them to validate.
                myAddressModel.province = province?.th
                myAddressModel.district = district?.th
                myAddressModel.subdistrict = subDistrict?.th
                myAddressModel.postal_code = postalCode?.th

                myAddressModel.province_en = province?.en
                myAddressModel.district_en = district?.en
                myAddressModel.subdistrict_en = subDistrict?.en
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == pickAddressRequestCode) {
            // A missing address becomes "", and missing coordinates become 0.0, which is stored as
            // the string "0.0".
            data?.let {
                locationAddress.text = it.getStringExtra("address") ?: ""
                myAddressModel.latitude = it.getDoubleExtra("latitude", 0.0).toString()
                myAddressModel.longitude = it.getDoubleExtra("longitude", 0.0).toString()
            }
        }
    }

    @SuppressLint("ShowToast")
    override fun onClick(v: View?) {
        // The type strings "Home", "Office" and "Other" are the same values that onCreate matches
        // to pick the checked radio button.
        if (v == home) {
            myAddressModel.type = "Home"
        } else if (v == office) {
            myAddressModel.type = "Office"
        } else if (v == other) {
            myAddressModel.type = "Other"
        } else if (v == layoutProvince) {
            openAddressPicker(2)
        } else if (v == layoutDistrict) {
            // Each level opens only after the level above it has a non-empty name in the model:
            // district needs a province, sub-district needs a district, and postal code needs a
            // sub-district. All three cases show the please_select_province toast.
            if (myAddressModel.province != null && myAddressModel.province != "") {
                openAddressPicker(3)
            } else {
                Constants().toast(CommonHelper.getActivityString(this, R.string.please_select_province, "resources.getString(R.string.please_select_province)"), baseContext)
            }
        } else if (v == layoutSubDistrict) {
            if (myAddressModel.district != null && myAddressModel.district != "") {
                openAddressPicker(4)
            } else {
                Constants().toast(CommonHelper.getActivityString(this, R.string.please_select_province, "resources.getString(R.string.please_select_province)"), baseContext)
            }
        } else if (v == layoutPostalCode) {
            if (myAddressModel.subdistrict != null && myAddressModel.subdistrict != "") {
                openAddressPicker(5)
            } else {
                Constants().toast(CommonHelper.getActivityString(this, R.string.please_select_province, "resources.getString(R.string.please_select_province)"), baseContext)
            }
        } else if (v == pickAddress) {
            // checkPermission comes from BaseActivity; when it returns false, nothing is launched
            // here. The coordinates are passed on as the model's strings, which may be null.
            if (checkPermission()) {
                val intent = Intent(this, PickAddressInMapActivity::class.java)
                intent.putExtra("latitude", myAddressModel.latitude)
                intent.putExtra("longitude", myAddressModel.longitude)
                startActivityForResult(intent, pickAddressRequestCode)
            }
        } else if (v == buttonDeleteAddress) {
            // Delete asks for confirmation only when the address is not locked. Pressing OK is
            // handled by DeleteConfirmListener, which receives this activity.
            if (!isDefaultLocked) {
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setMessage("Are you sure to delete this address?")
                alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok), DeleteConfirmListener(this))
                alertDialogBuilder.setNegativeButton(resources.getString(R.string.cancel), CancelDialogListener.instance)
                alertDialogBuilder.show()
            } else {
                showMessageDialog(resources.getString(R.string.you_cannot_delete_the_default_address))
            }
        } else if (v == layoutButtonSave) {
            // Every form value is copied into the model before validation, so the model holds the
            // typed values even if nothing is submitted.
            myAddressModel.address_name = addressName.mText
            myAddressModel.receiver_first_name = firstName.mText
            myAddressModel.receiver_last_name = lastName.mText
            myAddressModel.phone = phone.mText
            myAddressModel.address1 = addressDetail.mText
            myAddressModel.note = addressNote.mText
            myAddressModel.billing_address = switchButtonBill.isChecked
            myAddressModel.shipping_address = switchButtonShip.isChecked
            myAddressModel.location_text = locationAddress.text.toString()
            myAddressModel.country_code = countryCode
            myAddressModel.country_code_name = countryCodeName

            // submit starts from the type check, and each failed check shows its own toast and
            // clears submit without stopping. Example: an empty first name and an empty phone give
            // two toasts and no request.
            var submit = myAddressModel.type != null

            if (myAddressModel.receiver_first_name == null || myAddressModel.receiver_first_name == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.first_name_is_required, "resources.getString(R.string.first_name_is_required)"), baseContext)
                submit = false
            }

            if (myAddressModel.receiver_last_name == null || myAddressModel.receiver_last_name == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.last_name_is_required, "resources.getString(R.string.last_name_is_required)"), baseContext)
                submit = false
            }

            if (myAddressModel.phone == null || myAddressModel.phone == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.phone_number_is_required, "resources.getString(R.string.phone_number_is_required)"), baseContext)
                submit = false
            }

            if (myAddressModel.address1 == null || myAddressModel.address1 == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.address_is_required, "resources.getString(R.string.address_is_required)"), baseContext)
                submit = false
            }

            if (myAddressModel.province == null || myAddressModel.province == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.province_is_required, "resources.getString(R.string.province_is_required)"), baseContext)
                submit = false
            }

            if (myAddressModel.district == null || myAddressModel.district == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.district_is_required, "resources.getString(R.string.district_is_required)"), baseContext)
                submit = false
            }

            if (myAddressModel.subdistrict == null || myAddressModel.subdistrict == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.sub_district_is_required, "resources.getString(R.string.sub_district_is_required)"), baseContext)
                submit = false
            }

            if (myAddressModel.postal_code == null || myAddressModel.postal_code == "") {
                Constants().toast(CommonHelper.getActivityString(this, R.string.postal_code_is_required, "resources.getString(R.string.postal_code_is_required)"), baseContext)
                submit = false
            }

            // Elvis binds tighter than !=, so the test below is (_id ?: "") != "". A null or empty
            // id goes to saveAddress, and any other id goes to updateAddress.
            if (submit) {
                // An existing address has an id and is updated; a new one is saved
                if (myAddressModel._id ?: "" != "") {
                    showLoading()
                    // The callback's first argument is not used. Only the status "success" sets
                    // RESULT_OK and finishes the activity. Any other status is shown as the
                    // message, with the error string used when the status is null, and no dialog
                    // is shown once the activity is finishing.
                    viewModel.updateAddress(myAddressModel) { _, status ->
                        layoutPreload.visibility = View.GONE
                        if (status == "success") {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            if (!isFinishing) {
                                val alertDialogBuilder = AlertDialog.Builder(this)
                                alertDialogBuilder.setMessage(status
                                        ?: CommonHelper.getActivityString(this, R.string.error, "resources.getString(R.string.error)"))
                                alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
                                alertDialogBuilder.show()
                            }
                        }
                    }
                } else {
                    showLoading()
                    // A new address gets the same callback handling as an update: the overlay is
                    // hidden, and the activity finishes on "success" or shows a dialog otherwise.
                    viewModel.saveAddress(myAddressModel) { _, status ->
                        layoutPreload.visibility = View.GONE
                        if (status == "success") {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            if (!isFinishing) {
                                val alertDialogBuilder = AlertDialog.Builder(this)
                                alertDialogBuilder.setMessage(status
                                        ?: CommonHelper.getActivityString(this, R.string.error, "resources.getString(R.string.error)"))
                                alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
                                alertDialogBuilder.show()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The default for the listSize extra. A list size equal to this value, including an absent
         * extra, is treated as the user's first address.
         */
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        // ViewModelProvider(this) scopes the view model to this activity.
        viewModel = ViewModelProvider(this).get(AddAddressViewModel::class.java)
        language = getCurrentLanguage().language

        // An absent extra, or a parse that returns null, gives an empty MyAddressModel, which the
        // rest of onCreate treats as a new address.
        myAddressModel = intent.getStringExtra("addressDetail")?.let {
            CommonHelper.fromJsonString(it, AccountModel.MyAddressModel::class.java) as AccountModel.MyAddressModel?
        } ?: AccountModel.MyAddressModel()
        // The ids are looked up from the Thai names with level codes 2 to 4, the same codes
        // openAddressPicker sends; a missing name is looked up as "". The postal code needs no
        // lookup and is stored directly.
        viewModel.getAddressId((myAddressModel.province ?: ""), 2) {
            this.provinceId = it
        }
        viewModel.getAddressId((myAddressModel.district ?: ""), 3) {
            this.districtId = it
        }
        viewModel.getAddressId((myAddressModel.subdistrict ?: ""), 4) {
            this.subDistrictId = it
        }
        this.postalCode = myAddressModel.postal_code

        // listSize has to be read here, because the switch setup below depends on it.
        val listSize = intent.getIntExtra("listSize", initialValue)
        // A null _id means a new address: the delete button is hidden. Otherwise delete is shown
        // and the bar title changes to the edit title.
        if (myAddressModel._id == null) {
            buttonDeleteAddress.visibility = View.GONE
        } else {
            buttonDeleteAddress.visibility = View.VISIBLE
            newTopNavigationBar.setTitle(resources.getString(R.string.edit_address))
        }

        // The country picker starts at the model's country name code, or "th" when the model has
        // none.
        ccp.setDefaultCountryUsingNameCodeAndApply((myAddressModel.country_code_name ?: "th"))

        // A null or unknown type falls back to Home and is written back to the model, so save's
        // type check passes for every address opened here.
        when (myAddressModel.type) {
            "Home" -> {
                home.isChecked = true
            }
            "Office" -> {
                office.isChecked = true
            }
            "Other" -> {
                other.isChecked = true
            }
            else -> {
                home.isChecked = true
                myAddressModel.type = "Home"
            }
        }
        addressName.setText(myAddressModel.address_name)
        firstName.setText(myAddressModel.receiver_first_name)
        lastName.setText(myAddressModel.receiver_last_name)
        phone.setText(myAddressModel.phone)
        addressDetail.setText(myAddressModel.address1)
        setProvinceText((myAddressModel.province), (myAddressModel.province_en))
        setDistrictText((myAddressModel.district), (myAddressModel.district_en))
        setSubDistrictText((myAddressModel.subdistrict), (myAddressModel.subdistrict_en))
        setPostalCodeText(myAddressModel.postal_code)
        addressNote.setText(myAddressModel.note)

        // For a first address, both switches are forced on whatever the model says. Otherwise they
        // mirror the model, and a switch that is already on is made unclickable and locks delete.
        if (listSize == initialValue) {
            switchButtonBill.isChecked = true
            switchButtonShip.isChecked = true
        } else {
            switchButtonBill.isChecked = myAddressModel.billing_address == true
            switchButtonShip.isChecked = myAddressModel.shipping_address == true

            if (myAddressModel.billing_address == true) {
                isDefaultLocked = true
                switchButtonBill.isClickable = false
            }
            if (myAddressModel.shipping_address == true) {
                isDefaultLocked = true
                switchButtonShip.isClickable = false
            }
        }

        // A null location_text passes the != "" test, but let then skips it, so the label keeps
        // its layout text for both null and "".
        if (myAddressModel.location_text != "") {
            myAddressModel.location_text?.let {
                locationAddress.text = it
            }
        }

        // Both switch listeners receive the shared model and this activity rather than a copy.
        switchButtonBill.setOnClickListener(BillSwitchListener(myAddressModel, this))

        switchButtonShip.setOnClickListener(AddressDefaultClickListener(myAddressModel, this))

        newTopNavigationBar.setOnClickClose {
            finish()
        }
        ccp.setOnCountryChangeListener(CountryChangeHandler(this))

        // Glide loads the animated preload drawable into the overlay's image, showing the
        // placeholder until it loads. The overlay itself stays hidden until showLoading.
        Glide.with(baseContext).load(R.drawable.gif_enb_preload).placeholder(R.drawable.ic_no_image_light_gray).into(imagePreload)

        // The picker rows, map row, save button, radio buttons and delete button all route to
        // onClick.
        layoutProvince.setOnClickListener(this)
        layoutDistrict.setOnClickListener(this)
        layoutSubDistrict.setOnClickListener(this)
        layoutPostalCode.setOnClickListener(this)

        pickAddress.setOnClickListener(this)
        layoutButtonSave.setOnClickListener(this)

        home.setOnClickListener(this)
        office.setOnClickListener(this)
        other.setOnClickListener(this)
        buttonDeleteAddress.setOnClickListener(this)
    }

    /**
     * Called just before each save or update request; the request callbacks hide the overlay
     * again.
     */
    fun showLoading() {
        layoutPreload.visibility = View.VISIBLE
    }
}
