/*
 * Builds a TokenStore from six collaborators resolved from the scope: session manager, points,
 * user, shop, app and authenticated repositories. Any one of them failing to resolve fails the
 * whole creation.
 */
package app.di5

import app.account.session.PointsRepository
import app.pharmacy.UserRepository
import app.session.SessionManager
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.TokenStore

class OrderRepositoryFactory(arity: Int) : Lambda<TokenStore>(arity), Function2<Scope, ParametersHolder, TokenStore> {

	override fun invoke(single: Scope, it: ParametersHolder): TokenStore {
		// Arguments are positional and must follow the TokenStore constructor order.
		return TokenStore(single.get<SessionManager>(), single.get<PointsRepository>(), single.get<UserRepository>(), single.get<ShopRepository>(), single.get<AppRepository>(), single.get<AuthenticatedRepo>())
	}

	companion object {
		@JvmField
		val INSTANCE = OrderRepositoryFactory(2)
	}
}
