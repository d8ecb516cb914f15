/*
 * Koin definition for the AuthInterceptor singleton, built on the scope's SdmDatabase, so
 * resolving it creates that database singleton if it does not exist yet.
 */
package app.di11

import app.network.interceptors.AuthInterceptor
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DatabaseBackedRepositoryProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, parametersHolder: ParametersHolder): Any {
        return AuthInterceptor(p1.get<SdmDatabase>())
    }
}
