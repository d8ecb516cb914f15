package app.di5

import app.crash.CrashData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import support.StringGetter

object StringGetterWithLoggerDefinition : Function2<Scope, ParametersHolder, StringGetter> {
    override fun invoke(scope: Scope, params: ParametersHolder): StringGetter {
        // Both lookups are named because the function types cannot be told apart by type alone.
        val resolver = scope.get<(Int) -> String>(named("StringGetter"))
        val logger = scope.get<(CrashData) -> Unit>(named("CrashLogger"))
        return StringGetter(resolver, logger)
    }
}
