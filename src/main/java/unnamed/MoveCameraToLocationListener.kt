package unnamed

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Moves the map's camera to the device's last known location, at zoom 16. A null location (none
 * known yet) leaves the camera where it is.
 */
class MoveCameraToLocationListener(private val map: GoogleMap) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        location?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 16.0f))
        }
    }
}
