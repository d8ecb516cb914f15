/*
 * Turns tracking events and user-property updates into Firebase parameter bundles. Only event
 * views and screen views get a bundle, built from their data map by the injected mapper; every
 * other case yields null.
 */
package app.analytics.firebase

import android.os.Bundle
import app.modules.MapToBundleMapper
import tracking.TrackingEvent
import tracking.UserPropertyContract

class ActionBundleMapper(
    private val bundleMapper: MapToBundleMapper
) {
    fun toBundle(action: TrackingEvent): Bundle? {
        // The when has no else branch, so a new TrackingEvent subtype has to be handled here.
        return when (action) {
            is TrackingEvent.Standard -> {
                null
            }

            is TrackingEvent.EventView -> {
                // Missing data gives an empty Bundle rather than null, so the event is still
                // logged without parameters.
                action.data?.let { bundleMapper(it) } ?: Bundle()
            }

            TrackingEvent.Ignored -> {
                null
            }
        }
    }

    fun toBundle(state: UserPropertyContract): Bundle? {
        return when (state) {
            UserPropertyContract.None,
            is UserPropertyContract.UserId,
            is UserPropertyContract.UserProperty -> {
                null
            }

            is UserPropertyContract.ScreenView -> {
                state.data?.let { bundleMapper(it) } ?: Bundle()
            }
        }
    }
}
