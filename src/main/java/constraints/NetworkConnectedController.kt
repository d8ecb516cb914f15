/*
 * Holds back work that requires a connected network until the tracked network state counts as
 * usable.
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
class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        val isConnected = value.isConnected
        // From Android O onward the network must also report itself validated, so a connected but
        // unvalidated network is constrained; earlier versions check only connectivity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !isConnected || !value.isValidated
        } else !isConnected
    }
}
