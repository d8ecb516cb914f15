package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings and small saved values, in its default shared preferences file.
 */
class PreferenceStore(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun putString(key: PreferenceKey, value: String) {
        sharedPreferences.edit().putString(key.key, value).apply()
    }

    /** The page to come back to after signing in; null forgets it. */
    var cachePreviousPage: String?
        get() = sharedPreferences.getString("cachePreviousPage", null)
        set(value) = sharedPreferences.edit().putString("cachePreviousPage", value).apply()

    /** When the app first showed its home tab, in milliseconds; 0 until then. */
    var firstTimeAppLaunchTimeStamp: Long
        get() = sharedPreferences.getLong("firstTimeAppLaunchTimeStamp", 0L)
        set(value) = sharedPreferences.edit().putLong("firstTimeAppLaunchTimeStamp", value).apply()
}
