package com.allelin.sdui.sdk.core.network.util

import kotlinx.coroutines.flow.Flow

/**
 * Tells whether the device can reach the network, and each change of that.
 */
interface ConnectivityObserver {
    fun observe(): Flow<Status>

    enum class Status {
        Available,
        Unavailable,
        Losing,
        Lost
    }
}
