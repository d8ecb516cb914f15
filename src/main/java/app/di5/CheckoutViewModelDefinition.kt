package app.di5

import app.account.session.PointsRepository
import app.activityresult.AccountViewModel
import app.pharmacy.UserRepository
import app.session.SessionManager2
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import environment.AppEnvironment
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import support.BiometricCipher

/**
 * Builds an AccountViewModel, not a checkout type; params is ignored and all ten constructor
 * arguments come from the scope.
 */
class CheckoutViewModelDefinition : Function2<Scope, iz.a_2, Any?> {

    override fun invoke(scope: Scope, params: iz.a_2): Any? = AccountViewModel(
        repositoryObservables = scope.a(null, RepositoryObservables::class, null),
        appResources = scope.a(null, AppEnvironment::class, null),
        appRepository = scope.a(null, AppRepository::class, null),
        userRepository = scope.a(null, UserRepository::class, null),
        biometricCipher = scope.a(null, BiometricCipher::class, null),
        crashLogger = scope.a(null, Function1::class, StringQualifier("CrashLogger")),
        account = scope.a(null, SessionManager2::class, null),
        points = scope.a(null, PointsRepository::class, null),
        paymentCardsCache = scope.a(null, SduiCache::class, null),
        promoRepository = scope.a(null, ShopRepository::class, null)
    )

    companion object{
        // invoke keeps no state, so this one shared instance serves every resolution.
        val instance = CheckoutViewModelDefinition()
    }
}
