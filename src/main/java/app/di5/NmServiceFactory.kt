/*
 * Wraps the PcoLoyaltyApi resolved from the scope in a new ApiClient; nothing else is read from
 * the scope or the parameters.
 */
package app.di5

import api.ApiClient
import api.PcoLoyaltyApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NmServiceFactory(arity: Int) : Lambda<ApiClient>(arity), Function2<Scope, ParametersHolder, ApiClient> {

	override fun invoke(single: Scope, it: ParametersHolder): ApiClient {
		return ApiClient(single.get<PcoLoyaltyApi>())
	}

	companion object {
		/**
		 * Shared instance with arity 2.
		 */
		@JvmField
		val INSTANCE = NmServiceFactory(2)
	}
}
