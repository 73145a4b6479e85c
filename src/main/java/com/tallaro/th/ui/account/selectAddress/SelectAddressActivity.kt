/*
 * Runs a step-by-step Thai-style address picker that moves from province to district to
 * sub-district to postal code, starting at the level given by the "type" extra. At each level it
 * asks the view model for that level's list, filtered by the search text and by the ids picked so
 * far, and the list reaches the screen through the observer on viewModel.itemList. A row click
 * records the choice and moves one level deeper, and back steps one level up until the starting
 * level is reached. Picking a postal code returns all four ids and the picked rows as JSON, then
 * closes the screen.
 */
package com.tallaro.th.ui.account.selectAddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.google.gson.Gson
import unnamed.AddressPickListObserver

/**
 * Serves as both the adapter's row-click listener and the search box's text watcher, and registers
 * itself as both in onCreate.
 */
class SelectAddressActivity : BaseActivity(), SelectAddressAdapter.ContentListener, TextWatcher {
    // variable
    // type = 2 for mode pick province address only
    // type = 3 for mode pick district address only
    // type = 4 for mode pick sub-district address only
    // type = 5 for mode pick postal code address only
    private var addressType: Int? = null
    /**
     * Each id starts from the intent and is replaced by a clicked row's id. It is sent as a parent
     * filter to deeper lookups, with null sent as "".
     */
    var provinceId: String? = null
    var districtId: String? = null
    var subDistrictId: String? = null
    var postalCodeId: String? = null
    /**
     * Set to true only while onItemClick clears the search box, so the watcher does not start a
     * second lookup right after search("").
     */
    var skipSearch = false
    /**
     * Holds the level the screen opened at. onBackPressed closes the screen once addressType is
     * back at this value.
     */
    private var initialType: Int? = null
    /**
     * Language code from getCurrentLanguage. It goes to every lookup and to the adapter, where
     * "th" selects Thai names.
     */
    private var language = ""

    // member
    lateinit var viewModel: SelectAddressViewModel
    lateinit var adapter: SelectAddressAdapter

    /**
     * These are set only by clicks made on this screen. Levels above the starting level stay null.
     */
    var selectedProvince:UtilityModel.PickListAddress? = null
    var selectedDistrict:UtilityModel.PickListAddress? = null
    var selectedSubDistrict:UtilityModel.PickListAddress? = null
    var selectedPostalCode:UtilityModel.PickListAddress? = null

    /**
     * The watcher removes itself before searching and re-adds itself afterwards, so text changes
     * made during the search do not re-enter it. Every edit sends the whole current text as a new
     * lookup.
     */
    override fun afterTextChanged(ed: Editable?) {
        val searchEditTextView = findViewById<EditText>(R.id.customViewSearchEditText)
        searchEditTextView.removeTextChangedListener(this)
        if (!skipSearch) {
            search(ed.toString())
        }
        findViewById<EditText>(R.id.customViewSearchEditText).addTextChangedListener(this)
    }

    /**
     * Left empty on purpose, because only the finished text matters. TextWatcher still requires
     * this method.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }


    /**
     * Picks the title and the lookup for the current level. Any other addressType does nothing,
     * and that includes 0 when the "type" extra was missing, so the title and list stay as they
     * were. The result comes back later through itemList, not from this call.
     */
    private fun search(searchString: String) {
        when (addressType) {
            2 -> {
                val title = resources.getString(R.string.select_province)
                showTitle(title)
                // Each level also passes its own current id as the last id argument, which becomes
                // the view model's oldData. For example, the district level passes districtId
                // here.
                viewModel.getProvince(searchString, provinceId ?: "", language)
            }

            3 -> {
                val title = resources.getString(R.string.select_district)
                showTitle(title)
                viewModel.getDistrict(searchString, provinceId ?: "", districtId ?: "", language)
            }

            4 -> {
                val title = resources.getString(R.string.select_sub_district)
                showTitle(title)
                viewModel.getSubDistrict(
                    searchString,
                    provinceId ?: "",
                    districtId ?: "",
                    subDistrictId ?: "",
                    language,
                )
            }

            5 -> {
                val title = resources.getString(R.string.select_postal_code)
                showTitle(title)
                viewModel.getPostalCode(
                    searchString,
                    provinceId ?: "",
                    districtId ?: "",
                    subDistrictId ?: "",
                    postalCodeId ?: "",
                    language,
                )
            }
        }

    }

    /**
     * Posted to the UI thread. An empty title hides the view; any other title is shown.
     */
    private fun showTitle(title: String) {
        runOnUiThread {
            val titleView = findViewById<TextView>(R.id.customViewSearchTitle)
            if (title == "") {
                titleView.visibility = View.GONE
            } else {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Example: the screen opened at 2 and is now at 4. Back loads level 3, a second back loads
     * level 2, and a third back matches initialType and closes the screen.
     */
    override fun onBackPressed() {
        if (initialType == addressType) {
            super.onBackPressed()
        } else {
            when (addressType) {
                2 -> {
                    super.onBackPressed()
                }

                3 -> {
                    addressType = 2
                }

                4 -> {
                    addressType = 3
                }

                5 -> {
                    addressType = 4
                }
            }
            // Reloads the new level with an empty search. Ids picked at deeper levels are kept and
            // passed along as before.
            search("")
        }
    }

    /**
     * The view model must be created before the first search(""), because viewModel is lateinit.
     * The text watcher is attached last, after the initial load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_address)

        // variable
        addressType = intent.getIntExtra("type", 0)
        provinceId = intent.getStringExtra("province")
        districtId = intent.getStringExtra("district")
        subDistrictId = intent.getStringExtra("subDistrict")
        postalCodeId = intent.getStringExtra("postalCode")
        initialType = addressType
        language = this.getCurrentLanguage().language

        // member
        viewModel = ViewModelProvider(this).get(SelectAddressViewModel::class.java)
        adapter = SelectAddressAdapter(this, language)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewSelectAddress)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Lists posted by the view model are delivered to an AddressPickListObserver built with
        // this activity.
        viewModel.itemList.observe(this, AddressPickListObserver(this))

        // init
        findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).apply {
            // The top bar's back button uses the same level-by-level back logic as the system
            // back.
            onClickBack = {
                onBackPressed()
            }
        }
        search("")
        val searchEditText = findViewById<EditText>(R.id.customViewSearchEditText)
        searchEditText.hint = resources.getString(R.string.search_tallaro)
        searchEditText.addTextChangedListener(this)
    }

    /**
     * Branches on the clicked row's type, not on addressType. Rows of any other type are ignored.
     */
    override fun onItemClick(model: UtilityModel.PickListAddress) {
        when (model.type) {
            2 -> {
                addressType = 3
                provinceId = model.id
                selectedProvince = model
                // setText runs afterTextChanged synchronously, so the flag is still true while the
                // watcher runs. This stops a second, duplicate lookup, and resetting the flag
                // afterwards is enough.
                skipSearch = true
                search("")
                findViewById<EditText>(R.id.customViewSearchEditText).setText("")
                skipSearch = false
            }

            3 -> {
                addressType = 4
                districtId = model.id
                selectedDistrict = model
                skipSearch = true
                search("")
                findViewById<EditText>(R.id.customViewSearchEditText).setText("")
                skipSearch = false
            }

            4 -> {
                addressType = 5
                subDistrictId = model.id
                selectedSubDistrict = model
                skipSearch = true
                search("")
                findViewById<EditText>(R.id.customViewSearchEditText).setText("")
                skipSearch = false
            }

            // Last step. Ids are stored under the *_KEY_ID keys and the picked rows, serialized
            // with Gson, under the *_KEY_VALUE keys. The result is returned as RESULT_OK.
            5 -> {
                postalCodeId = model.id
                selectedPostalCode = model
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(SelectAddressViewModel.PROVINCE_KEY_ID, provinceId)
                bundle.putString(SelectAddressViewModel.PROVINCE_KEY_VALUE, Gson().toJson(selectedProvince, UtilityModel.PickListAddress::class.java))
                bundle.putString(SelectAddressViewModel.DISTRICT_KEY_ID, districtId)
                bundle.putString(SelectAddressViewModel.DISTRICT_KEY_VALUE, Gson().toJson(selectedDistrict, UtilityModel.PickListAddress::class.java))
                bundle.putString(SelectAddressViewModel.SUB_DISTRICT_KEY_ID, subDistrictId)
                bundle.putString(SelectAddressViewModel.SUB_DISTRICT_KEY_VALUE, Gson().toJson(selectedSubDistrict, UtilityModel.PickListAddress::class.java))
                bundle.putString(SelectAddressViewModel.POSTAL_CODE_KEY_ID, postalCodeId)
                bundle.putString(SelectAddressViewModel.POSTAL_CODE_KEY_VALUE, Gson().toJson(selectedPostalCode, UtilityModel.PickListAddress::class.java))
                intent.putExtras(bundle)
                this.setResult(Activity.RESULT_OK, intent)
                this@SelectAddressActivity.finish()
            }
        }
    }


    companion object {
        const val UNSET = 0
    }
}
