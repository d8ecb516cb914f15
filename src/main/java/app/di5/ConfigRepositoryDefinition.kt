package app.di5

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.allelin.shoppersdrugmart.app.model.network.ConfigResponse
import com.allelin.shoppersdrugmart.app.repo.RemoteConfigManager2
import com.squareup.moshi.Moshi
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class ConfigRepositoryDefinition : Function2<Scope, ParametersHolder, RemoteConfigManager2>
{

    override fun invoke(scope: Scope, params: ParametersHolder): RemoteConfigManager2 = RemoteConfigManager2(
        firebaseApp = scope.get(FirebaseRemoteConfig::class, null, null),
        configJsonAdapter = scope.a<Moshi>(null, Moshi::class, null)
            .adapter(ConfigResponse::class.java),
        crashLogger = scope.get(Function1::class, StringQualifier("CrashLogger"), null)
    )

    companion object {
        val instance = ConfigRepositoryDefinition()
    }
}
