package app.di9

import cart.CartViewModel
import com.allelin.shoppersdrugmart.app.repo.CartRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import service.CartService

/**
 * Builds CartViewModel from the cart service and repository, ignoring params.
 */
object ShoppingCartViewModelFactory : Function2<Scope, ParametersHolder, CartViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): CartViewModel {
		return CartViewModel(
			scope.get<CartService>(),
			scope.get<CartRepository>()
		)
	}
}
