package analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Analytics events sent straight to Firebase Analytics (the app's Koin single). */
object AnalyticsLogger : KoinComponent {
    /** The performance-cookies toggle of the manage settings screen, with its new state. */
    fun logTrackToggleEvent(isChecked: Boolean) {
        get<FirebaseAnalytics>().logEvent("track_toggle", bundleOf("enabled" to isChecked))
    }
}
