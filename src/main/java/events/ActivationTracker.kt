package events

import android.app.Application
import app.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Starts the performance trackers once the user consents to the performance group (C0002):
 * Firebase Analytics collection is switched on for the application. Firebase takes its settings
 * from the app's resources, so the build's environment is not read here.
 */
object ActivationTracker {
    fun activate(application: Application, environment: AppEnvironment) {
        FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(true)
    }
}
