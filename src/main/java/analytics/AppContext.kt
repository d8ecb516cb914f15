package analytics

import android.content.Context
import app.environment.AppEnvironment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The application's context and build settings, for code that has neither at hand (both from the app's Koin graph). */
object AppContext : KoinComponent {
    fun getAppContext(): Context = get()

    fun getBuildConfig(): AppEnvironment = get()
}
