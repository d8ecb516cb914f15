/*
 * A Koin definition function that builds a DismissSheetViewModel with no dependencies, ignoring
 * both the scope and the parameters.
 */
package app.di9

import app.account.DismissSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelFactory : Function2<Scope, ParametersHolder, DismissSheetViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): DismissSheetViewModel {
		return DismissSheetViewModel()
	}
}
