package com.allelin.ldmediasuite.htmlads

import android.content.Context

/**
 * The ads settings of this device: the app id that ad requests are made for and whether test ads
 * are asked for, kept in the ads SDK's preferences.
 */
internal object DeviceUtils {
    private const val PREFERENCES = "ld_media_suite"
    private const val KEY_APP_ID = "app_id"
    private const val KEY_USE_TEST = "use_test"

    fun setAppId(context: Context, appId: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_APP_ID, appId).apply()
    }

    fun setUseTest(context: Context, useTest: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_USE_TEST, useTest).apply()
    }
}
