/*
 * A Koin definition function that builds MobileNumberViewModel. It takes the account type from the
 * first injection parameter, and the "StringGetter"-qualified string lookup and the UserRepository
 * from the scope.
 */
package app.di9

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.account.MobileNumberViewModel
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AccountTypeViewModelFactory : Function2<Scope, ParametersHolder, MobileNumberViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): MobileNumberViewModel {
		val type = params.component1<DRxAccountType>()
		return MobileNumberViewModel(
			scope.get<(Int) -> String>(named("StringGetter")),
			scope.get<UserRepository>(),
			type
		)
	}
}
