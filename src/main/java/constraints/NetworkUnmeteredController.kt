/*
 * Holds back work that requires an unmetered network while the device is disconnected or on a
 * metered connection.
 */
package constraints

import android.os.Build

import androidx.work.NetworkType

import androidx.work.impl.model.WorkSpec

import androidx.work.impl.constraints.NetworkState

import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * A [ConstraintController] that gates on the device's network state.
 */
class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val networkType: NetworkType = workSpec.constraints.requiredNetworkType
        // TEMPORARILY_UNMETERED counts only on Android R and later; on older versions this
        // controller does not match such work.
        return (networkType == NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED))
    }

    override fun isConstrained(value: NetworkState): Boolean {
        return !value.isConnected || value.isMetered
    }
}
