package app.di5

import android.content.Context
import app.functions.BiometricNavigationViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates BiometricNavigationViewModel from the Context and RepositoryObservables in scope. Both must be
 * registered, or resolution fails.
 */
class ContextViewModelFactory(arity: Int) : Lambda<BiometricNavigationViewModel>(arity), Function2<Scope, ParametersHolder, BiometricNavigationViewModel> {

	override fun invoke(viewModel: Scope, it: ParametersHolder): BiometricNavigationViewModel {
		return BiometricNavigationViewModel(viewModel.get<Context>(), viewModel.get<RepositoryObservables>())
	}

	companion object {
		@JvmField
		val INSTANCE = ContextViewModelFactory(2)
	}
}
