/*
 * Creates a new ViewState with no dependencies, ignoring both the scope and any injected
 * parameters.
 */
package app.di5

import app.state2.ViewState
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SpStoreFactory(arity: Int) : Lambda<ViewState>(arity), Function2<Scope, ParametersHolder, ViewState> {

	override fun invoke(single: Scope, it: ParametersHolder): ViewState {
		// A fresh instance each time invoke runs.
		return ViewState()
	}

	companion object {
		@JvmField
		val INSTANCE = SpStoreFactory(2)
	}
}
