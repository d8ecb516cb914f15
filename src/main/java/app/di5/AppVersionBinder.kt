/*
 * Builds an ErrorHandlingInterceptor around the UserAgentSource resolved from the same scope;
 * creation fails if no UserAgentSource can be resolved.
 */
package app.di5

import app.network.interceptors.ErrorHandlingInterceptor
import app.useragent.UserAgentSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppVersionBinder(arity: Int) : Lambda<ErrorHandlingInterceptor>(arity), Function2<Scope, ParametersHolder, ErrorHandlingInterceptor> {

	override fun invoke(single: Scope, it: ParametersHolder): ErrorHandlingInterceptor {
		// The ParametersHolder is ignored, so every call depends on the scope alone.
		return ErrorHandlingInterceptor(single.get<UserAgentSource>())
	}

	companion object {
		@JvmField
		val INSTANCE = AppVersionBinder(2)
	}
}
