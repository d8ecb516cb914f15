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
}
