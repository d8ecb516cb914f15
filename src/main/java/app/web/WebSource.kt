package app.web

import app.preferences.PreferenceStore
import data.DataSource

/** The onboarding's state in the app's preferences, so that a later start skips the pager. */
class WebSource(val preferenceStore: PreferenceStore) : DataSource {
    override var didFinishOnboarding: Boolean
        get() = preferenceStore.sharedPreferences.getBoolean("didFinishOnboarding", false)
        set(value) = preferenceStore.sharedPreferences.edit().putBoolean("didFinishOnboarding", value).apply()
}
