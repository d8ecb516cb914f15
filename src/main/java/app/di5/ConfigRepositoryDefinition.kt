package app.di5

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.allelin.shoppersdrugmart.app.model.network.ConfigResponse
import com.allelin.shoppersdrugmart.app.repo.RemoteConfigManager2
import com.squareup.moshi.Moshi
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class ConfigRepositoryDefinition : Function2<Scope, iz.a_2, RemoteConfigManager2>
{

    override fun invoke(scope: Scope, params: iz.a_2): RemoteConfigManager2 = RemoteConfigManager2(
        firebaseApp = scope.a(null, FirebaseRemoteConfig::class, null),
        configJsonAdapter = scope.a<Moshi>(null, Moshi::class, null)
            .adapter(ConfigResponse::class.java),
        crashLogger = scope.a(null, Function1::class, StringQualifier("CrashLogger"))
    )

    companion object {
        val instance = ConfigRepositoryDefinition()
    }
}
