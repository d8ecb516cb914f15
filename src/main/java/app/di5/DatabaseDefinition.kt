/*
 * Assembles DatabaseStore from the SdmDatabase, the SessionManager and a scheduler, all resolved
 * from the scope. The scheduler's type comes from DatabaseStore's constructor, and each lookup
 * needs a matching binding.
 */
package app.di5

import app.session.SessionManager
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DatabaseDefinition : Function2<Scope, ParametersHolder, DatabaseStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): DatabaseStore {
        return DatabaseStore(
            db = scope.get<SdmDatabase>(),
            sessionManager = scope.get<SessionManager>(),
            scheduler = scope.get()
        )
    }
}
