/*
 * Reads the Places API key from the application's manifest metadata.
 */
package com.allelin.sdui.sdk.insiders.api

import android.content.Context
import android.content.pm.PackageManager

internal class PlacesApiConfig(private val applicationContext: Context) {
    companion object {
        const val PLACES_MANIFEST_KEY = "com.google.android.geo.API_KEY"
        const val BASE_URL = "https://maps.googleapis.com/maps/api/place/"
    }

    /**
     * Re-reads the package metadata on every access. Returns null when the app has no metadata
     * bundle or the key is absent.
     */
    val apiKey: String?
        get() {
            val packageMgr = applicationContext.packageManager
            val appInfo = packageMgr.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = appInfo.metaData

            return bundle?.getString(PLACES_MANIFEST_KEY)
        }
}
