package app.di5

import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import iz.a_2
import lz.e_2

object RepoFactory : Function2<e_2, a_2, SduiCache> {
    override fun invoke(scope: e_2, parametersHolder: a_2): SduiCache {
        // Pairs the scoped SduiRepo with CurrentTimeSupplier's wall-clock milliseconds.
        return SduiCache(
            scope.a(null, SduiRepo::class, null) as SduiRepo,
            CurrentTimeSupplier
        )
    }
}
