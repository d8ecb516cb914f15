package app.di5

import android.content.Context
import app.functions.BiometricViewModel2
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates BiometricViewModel2 from the Context and RepositoryObservables in scope. Both must be
 * registered, or resolution fails.
 */
class ContextViewModelFactory(arity: Int) : Lambda<BiometricViewModel2>(arity), Function2<Scope, ParametersHolder, BiometricViewModel2> {

	override fun invoke(viewModel: Scope, it: ParametersHolder): BiometricViewModel2 {
		return BiometricViewModel2(viewModel.get<Context>(), viewModel.get<RepositoryObservables>())
	}

	companion object {
		@JvmField
		val INSTANCE = ContextViewModelFactory(2)
	}
}
