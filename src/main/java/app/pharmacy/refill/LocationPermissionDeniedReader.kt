/*
 * Reports whether location permission was denied before, read from the event logger's shared
 * preferences.
 */
package app.pharmacy.refill

import app.di5.Option

class LocationPermissionDeniedReader(private val store: StoreSearchViewModel) : (Option<*>) -> Boolean {
    /**
     * The Option argument is ignored, and an absent key or a stored false both give false.
     */
    override operator fun invoke(it: Option<*>): Boolean =
            store.eventLogger.sharedPreferences.takeIf { prefs -> prefs.contains("hasDeniedLocationPermission") }
                ?.let { prefs -> prefs.getBoolean("hasDeniedLocationPermission", false) } ?: false
}
