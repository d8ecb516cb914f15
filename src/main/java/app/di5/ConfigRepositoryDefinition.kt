/*
 * Builds a FirebaseConfigManager from three parts: the remote config instance, a Moshi adapter for
 * ConfigResponse, and an error callback that forwards to the crash logger.
 */
package app.di5

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.allelin.shoppersdrugmart.app.model.network.ConfigResponse
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.squareup.moshi.Moshi
import app.crash.CrashData
import errors.AppError
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class ConfigRepositoryDefinition : Function2<Scope, ParametersHolder, FirebaseConfigManager>
{

    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseConfigManager {
        // The logger is resolved once here and captured by the lambda below, so every reported
        // AppError goes through this one logger; only the error's cause is wrapped into CrashData.
        val crashLogger = scope.get<(CrashData) -> Unit>(StringQualifier("CrashLogger"))
        return FirebaseConfigManager(
            scope.get(FirebaseRemoteConfig::class, null, null),
            scope.get<Moshi>().adapter(ConfigResponse::class.java),
            { error: AppError -> crashLogger(CrashData(error.cause)) }
        )
    }

    companion object {
        val instance = ConfigRepositoryDefinition()
    }
}
