/*
 * Builds a NetworkComponent for the dependency scope: it resolves the NetworkConfig, passes it to
 * NetworkComponent.builder, and wraps the resulting builder in a new component on each call.
 */
package app.di5

import config.NetworkConfig
import kotlin.jvm.internal.Lambda
import network.NetworkComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApiClientFactory(arity: Int) : Lambda<NetworkComponent>(arity), Function2<Scope, ParametersHolder, NetworkComponent> {

	override fun invoke(single: Scope, it: ParametersHolder): NetworkComponent {
		val builder = NetworkComponent.builder(single.get<NetworkConfig>())
		return NetworkComponent(builder)
	}

	companion object {
		/**
		 * INSTANCE is the one shared lambda object; its arity of 2 matches the Scope and
		 * ParametersHolder arguments of invoke.
		 */
		@JvmField
		val INSTANCE = ApiClientFactory(2)
	}
}
