package app.di5

import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a SchedulerProvider from the PharmacyAccountSource in scope, as a new instance on each
 * call.
 */
class SchedulerProviderDefinition(arity: Int) : Lambda<SchedulerProvider>(arity), Function2<Scope, ParametersHolder, SchedulerProvider> {

	override fun invoke(single: Scope, it: ParametersHolder): SchedulerProvider {
		return SchedulerProvider(single.get<PharmacyAccountSource>())
	}

	companion object {
		@JvmField
		val INSTANCE = SchedulerProviderDefinition(2)
	}
}
