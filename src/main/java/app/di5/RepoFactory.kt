/*
 * Koin definition that builds an SduiCache over the resolved SduiRepo, giving it
 * CurrentTimeSupplier as its millisecond clock.
 */
package app.di5

import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepoFactory : Function2<Scope, ParametersHolder, SduiCache> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SduiCache {
        return SduiCache(
            scope.get(SduiRepo::class, null, null) as SduiRepo,
            CurrentTimeSupplier
        )
    }
}
