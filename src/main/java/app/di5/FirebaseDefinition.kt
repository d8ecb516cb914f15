/*
 * Fetches the remote config instance registered as "firebase" on the default app and applies
 * default settings to it.
 */
package app.di5

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class FirebaseDefinition : (Scope, ParametersHolder) -> Any? {

    /**
     * The override narrows the declared Any? result to FirebaseRemoteConfig.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): FirebaseRemoteConfig {
        val app =
            FirebaseApp.getInstance()
                .get(RemoteConfigComponent::class.java)
                .get("firebase")
        // The settings call is asynchronous and not awaited, so the instance is returned before
        // the settings are applied.
        app.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().build()
        )
        return app
    }

    companion object {
        val instance = FirebaseDefinition()
    }
}
