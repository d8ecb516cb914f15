/*
 * Creates a new StateHolder with no dependencies and ignores both the scope and any injected
 * parameters.
 */
package app.di5

import app.state.StateHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MqFactory(arity: Int) : Lambda<StateHolder>(arity), Function2<Scope, ParametersHolder, StateHolder> {

	override fun invoke(single: Scope, it: ParametersHolder): StateHolder {
		// A new object on each call.
		return StateHolder()
	}

	companion object {
		@JvmField
		val INSTANCE = MqFactory(2)
	}
}
