/*
 * Creates a PcoRegistrationViewModel whose only dependency is the ActionResolver resolved from the
 * scope; injected parameters are ignored.
 */
package app.di5

import app.functions.PcoRegistrationViewModel
import app.webview.ActionResolver
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GnViewModelFactory(arity: Int) : Lambda<PcoRegistrationViewModel>(arity), Function2<Scope, ParametersHolder, PcoRegistrationViewModel> {

	override fun invoke(viewModel: Scope, it: ParametersHolder): PcoRegistrationViewModel {
		return PcoRegistrationViewModel(viewModel.get<ActionResolver>())
	}

	companion object {
		/**
		 * Shared instance with arity 2, matching invoke's Scope and ParametersHolder arguments.
		 */
		@JvmField
		val INSTANCE = GnViewModelFactory(2)
	}
}
