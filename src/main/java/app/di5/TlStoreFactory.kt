/*
 * Creates a new PointsStore with no dependencies, ignoring both the scope and any injected
 * parameters.
 */
package app.di5

import app.points.PointsStore
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TlStoreFactory(arity: Int) : Lambda<PointsStore>(arity), Function2<Scope, ParametersHolder, PointsStore> {

	override fun invoke(single: Scope, it: ParametersHolder): PointsStore {
		// A fresh instance each time invoke runs.
		return PointsStore()
	}

	companion object {
		@JvmField
		val INSTANCE = TlStoreFactory(2)
	}
}
