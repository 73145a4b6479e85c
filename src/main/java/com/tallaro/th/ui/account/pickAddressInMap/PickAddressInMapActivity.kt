/*
 * Lets the user choose a location by panning a map and returns it to the caller. onCreate parses
 * optional start coordinates from string extras, requests the map asynchronously and warns when
 * GPS is off. onMapReady registers the camera listeners and, if location permission is held,
 * centres the map on the given point or on the last known location. Gestures set the label to a
 * loading text, and when the camera stops, the map centre is reverse-geocoded into address,
 * latitude and longitude. Tapping popUpAddress returns those three values as RESULT_OK extras.
 */
package com.tallaro.th.ui.account.pickAddressInMap

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

import java.io.IOException
import java.util.Locale

import unnamed.CancelDialogListener
import unnamed.LocationSettingsDialogListener
import unnamed.MoveCameraToLocationListener

class PickAddressInMapActivity : BaseActivity(), OnMapReadyCallback, OnCameraMoveStartedListener, OnCameraIdleListener, View.OnClickListener {
    /**
     * Assigned only in onMapReady, which is also where the camera listeners are attached, so those
     * callbacks never run before it is set.
     */
    private lateinit var mMap: GoogleMap
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var locationManager: LocationManager


    /**
     * Null means no start point was passed in, and each successful geocode overwrites both values
     * together with address.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Stays empty until a geocode succeeds, and is returned as is if the user confirms earlier.
     */
    private var address: String = ""

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Skips the dialog while the activity is finishing, because showing a dialog on a finishing
     * window can throw.
     */
    fun dialogMessage(detail: String) {
        if (!isFinishing) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setMessage(detail)
            dialogBuilder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
            dialogBuilder.show()
        }
    }

    /**
     * A missing manager yields false. API 23+ checks the active network for Wi-Fi, cellular or
     * Ethernet transport, while older versions accept only mobile or Wi-Fi network info.
     */
    fun isInternetAvailable(): Boolean {
        val connManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connManager == null) return false
            val network = connManager.getNetworkCapabilities(connManager.activeNetwork)
            return network?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                network?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                network?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        } else {
            if (connManager == null) return false
            val networkInfo = connManager.activeNetworkInfo
            return networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_MOBILE
                ||
                networkInfo.type == ConnectivityManager.TYPE_WIFI)
        }
    }

    // Reverse-geocodes the map centre into the address label
    override fun onCameraIdle() {
        // When offline, the label and the stored values keep their previous contents.
        if (isInternetAvailable()) {
            // The Thai locale asks the geocoder for Thai-language address lines.
            val gcd = Geocoder(this, Locale("th"))
            val addresses: List<Address>?
            val currentLatitude = mMap.projection.visibleRegion.latLngBounds.center.latitude
            val currentLongitude = mMap.projection.visibleRegion.latLngBounds.center.longitude
            // An IOException is treated like an empty result, so the previous address and
            // coordinates remain.
            addresses = try {
                gcd.getFromLocation(currentLatitude, currentLongitude, 1)
            } catch (e: IOException) {
                null
            }
            // Only the first result's first address line is used, and the coordinates are updated
            // with it so the returned values stay consistent.
            if (addresses != null && addresses.size > 0) {
                address = addresses[0].getAddressLine(0)
                latitude = currentLatitude
                longitude = currentLongitude
                val addressText = findViewById<TextView>(R.id.address)
                addressText?.text = address
            }
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        if (isInternetAvailable()) {
            // Only user gestures show the loading text, so programmatic moves such as the initial
            // moveCamera leave the label as it is until idle.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                val addressText = findViewById<TextView>(R.id.address)
                addressText.text = resources.getString(R.string.dowmload_google_map)
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks are matched by view identity, and any other view is ignored.
        if (v == findViewById<ConstraintLayout>(R.id.popUpAddress)) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("address", address)
            // With no start coordinates and no successful geocode, the caller receives 0.0 for
            // both values and an empty address.
            bundle.putDouble("latitude", latitude ?: 0.0)
            bundle.putDouble("longitude", longitude ?: 0.0)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_address_in_map)

        latitude = if (intent.getStringExtra("latitude") != null) intent.getStringExtra("latitude")?.toDouble() ?: 0.0 else null
        longitude = if (intent.getStringExtra("longitude") != null) intent.getStringExtra("longitude")?.toDouble() ?: 0.0 else null

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.fragmentMapView) as SupportMapFragment
        // onMapReady is called later on the main thread, once the map is ready.
        mapFragment.getMapAsync(this)
        val popupMergeData = findViewById<ConstraintLayout>(R.id.popUpAddress)
        popupMergeData.setOnClickListener(this)
        // Top Navigation
        val newTopNavigationBar: CustomNewTopNavigationBar = findViewById(R.id.newTopNavigationBar)
        newTopNavigationBar.setOnClickBack {
            finish()
        }

        // Ask the user to turn on GPS when it is off
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Any exception from the provider check counts as GPS off, so the dialog is shown.
        var isEnableGPS: Boolean
        try {
            isEnableGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            isEnableGPS = false
        }

        if (!isEnableGPS && !isFinishing) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(resources.getString(R.string.need_permission))
            dialogBuilder.setPositiveButton(resources.getString(R.string.go_to_setting), LocationSettingsDialogListener(this))
            dialogBuilder.setNegativeButton(resources.getString(R.string.cancel), CancelDialogListener.instance)
            dialogBuilder.show()
        }
    }

    /**
     * The lint warning is suppressed because the explicit permission check below guards the
     * location calls.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setOnCameraIdleListener(this)
        mMap.setOnCameraMoveStartedListener(this)

        // The method returns early only if both fine and coarse permissions are denied. In that
        // case the camera listeners are still active, but there is no my-location layer and no
        // initial camera move, and locationManager stays uninitialised. Permission is never
        // requested here.
        if (ContextCompat.checkSelfPermission(
                baseContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                baseContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        mMap.isMyLocationEnabled = true
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(baseContext)

        // Start coordinates passed in take precedence over the device location and are shown at
        // zoom 16.
        if (latitude != null && longitude != null){
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude ?: 0.0, longitude ?: 0.0),
                16.0f
            ))
        } else {
            // The last-location request runs only while GPS is enabled, and a successful result is
            // passed to MoveCameraToLocationListener together with the map.
            val isEnableGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isEnableGPS) {
                val locationResult = fusedLocationClient?.lastLocation
                locationResult?.addOnSuccessListener(MoveCameraToLocationListener(mMap))
            }
        }
    }
}
