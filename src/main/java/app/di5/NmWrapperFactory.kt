/*
 * Wraps the BeautySduiApi resolved from the scope in a new UserClient; nothing else is read from
 * the scope or the parameters.
 */
package app.di5

import api.BeautySduiApi
import api.UserClient
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NmWrapperFactory(arity: Int) : Lambda<UserClient>(arity), Function2<Scope, ParametersHolder, UserClient> {

	override fun invoke(single: Scope, it: ParametersHolder): UserClient {
		return UserClient(single.get<BeautySduiApi>())
	}

	companion object {
		/**
		 * Shared instance with arity 2.
		 */
		@JvmField
		val INSTANCE = NmWrapperFactory(2)
	}
}
