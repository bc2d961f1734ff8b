/*
 * Listens for location provider changes and passes the callback whether GPS is enabled now.
 */
package com.telrano.jinsha_project.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class GpsStatusReceiver(private val onGpsEnabled: (isEnabled: Boolean) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION == intent?.action) {
            val locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The current GPS state is read on every broadcast, so the callback runs even when
            // only another provider changed.
            onGpsEnabled(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        }
    }
}
