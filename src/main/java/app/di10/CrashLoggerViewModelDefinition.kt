/*
 * Builds a HomeViewModel from eight scope lookups and no caller parameters. Two arguments are
 * fetched under named qualifiers: "StringGetter" for the second and "CrashLogger" for the sixth.
 * Those bindings must be registered under exactly those names, and the rest resolve by type.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.HomeViewModel

class CrashLoggerViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): HomeViewModel =
            HomeViewModel(
                    actionResolver = p1.get(),
                    p1.get(qualifier = StringQualifier("StringGetter")),
                    p1.get(),
                    p1.get(),
                    p1.get(),
                    p1.get(qualifier = StringQualifier("CrashLogger")),
                    p1.get(),
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = CrashLoggerViewModelDefinition()
    }
}
