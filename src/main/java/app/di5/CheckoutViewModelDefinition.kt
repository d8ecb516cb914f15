/*
 * Koin definition that assembles an AccountViewModel from ten dependencies resolved out of the
 * calling scope, without using the passed parameters.
 */
package app.di5

import app.account.session.PointsRepository
import app.activityresult.AccountViewModel
import app.pharmacy.UserRepository
import app.session.SessionManager
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import app.environment.AppEnvironment
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import support.BiometricCipher
import org.koin.core.parameter.ParametersHolder

class CheckoutViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Named and positional arguments are mixed here, so the positional ones must stay in their
     * declared slots. The crash logger is fetched as a raw Function1 under the "CrashLogger"
     * qualifier, so a qualifier that doesn't match a registered definition makes creation fail.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = AccountViewModel(
        repositoryObservables = scope.get(RepositoryObservables::class, null, null),
        scope.get(AppEnvironment::class, null, null),
        scope.get(AppRepository::class, null, null),
        scope.get(UserRepository::class, null, null),
        scope.get(BiometricCipher::class, null, null),
        scope.get(Function1::class, StringQualifier("CrashLogger"), null),
        scope.get(SessionManager::class, null, null),
        scope.get(PointsRepository::class, null, null),
        sduiCache = scope.get(SduiCache::class, null, null),
        shopRepository = scope.get(ShopRepository::class, null, null)
    )

    companion object{
        val instance = CheckoutViewModelDefinition()
    }
}
