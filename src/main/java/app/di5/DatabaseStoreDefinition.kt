/*
 * Koin definition that builds a SessionRefreshManager2 from the Function1<String, String> bound
 * under the StringGetter qualifier. The qualifier is what selects this function among the untyped
 * Function1 bindings.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import login.SessionRefreshManager2
import org.koin.core.scope.Scope

object DatabaseStoreDefinition : Function2<Scope, ParametersHolder, SessionRefreshManager2> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionRefreshManager2 {
        return SessionRefreshManager2(
            scope.get(Function1::class,
                StringQualifier("StringGetter"), null) as Function1<String, String>)
    }
}
