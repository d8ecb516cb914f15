package app.di5

import app.network.interceptors.HeaderInterceptor
import java.util.UUID
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceSessionFactory : Function2<Scope, ParametersHolder, HeaderInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): HeaderInterceptor {
        // A new random session id is created each time this factory runs, so every built
        // interceptor carries its own id.
        return HeaderInterceptor(
            env = scope.get(),
            sessionId = UUID.randomUUID().toString(),
            uaProvider = scope.get(),
            stores = scope.get(),
            deviceFingerprint = scope.get(),
        )
    }
}
