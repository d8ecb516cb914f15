package com.allelin.sdui.sdk.core.network.contract

/**
 * Supplies the signed-in customer's access token to the SDK's requests, and a new one when the
 * back end refuses the current one.
 */
interface TokenManager {
    /** The current token, or null when there is none. */
    fun token(): String?

    /** Whether [refresh] can get a new token. */
    fun canRefresh(): Boolean

    /** Gets a new token, or null when none could be had. */
    suspend fun refresh(): String?
}
