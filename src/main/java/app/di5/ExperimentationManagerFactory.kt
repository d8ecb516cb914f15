package app.di5

import androidx.appcompat.widget.LookupTables
import com.bumptech.glide.manager.ClientCallbacks
import config.ClientConfig
import experimentation.LanmetixExperimentationManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.tracking.tryon.Client
import app.tracking.tryon.ClientImpl
import app.tracking.tryon.InstanceRegistry
import app.tracking.tryon.TryOnSnowplowMapper

object ExperimentationManagerFactory : Lambda<LanmetixExperimentationManager>(2), (Scope, ParametersHolder) -> LanmetixExperimentationManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanmetixExperimentationManager {
        val site = LookupTables.getAnyLookup(ClientConfig.KEY, true)
        val mapper = TryOnSnowplowMapper("production")
        val syncClientContext = scope.androidContext()
        val syncClient = ClientCallbacks(0)
        // one client per key, created on first use
        val client = synchronized(InstanceRegistry::class.java) {
            val instances = InstanceRegistry.instances
            var existing = instances[site] as Client?
            if (existing == null) {
                existing = ClientImpl(site, mapper, syncClientContext, syncClient)
                instances[site] = existing
            }
            existing
        }
        // Managers for the same site share one client.
        return LanmetixExperimentationManager(client, scope.get(StringQualifier("CrashLoggerMessage")), scope.get(), scope.get())
    }
}
