package com.allelin.shoppersdrugmart.app.repo

import app.preferences.PreferenceStore
import cart.CartApi

/**
 * The signed-in user's biometric sign-in setting and the session it keeps: the elevated refresh
 * token, saved in [cartApi]'s preferences by the sign-in.
 */
class AppRepository(val cartApi: CartApi, val appPreferences: PreferenceStore) {

    /** The kept session's refresh token, or null when none is kept. */
    val currentSession: String?
        get() = cartApi.preferences.getString(ELEVATED_REFRESH_TOKEN, null)

    fun isBiometricsEnabled(): Boolean =
        appPreferences.sharedPreferences.getBoolean(BIOMETRICS_ENABLED, false)

    fun setBiometricsEnabled(enabled: Boolean) {
        appPreferences.sharedPreferences.edit().putBoolean(BIOMETRICS_ENABLED, enabled).apply()
    }

    /** Forgets the kept session and turns biometric sign-in off. */
    fun clear() {
        cartApi.preferences.edit().remove(ELEVATED_REFRESH_TOKEN).apply()
        setBiometricsEnabled(false)
    }

    companion object {
        const val ELEVATED_REFRESH_TOKEN = "elevatedRefreshToken"
        const val BIOMETRICS_ENABLED = "biometricsEnabled"
    }
}
