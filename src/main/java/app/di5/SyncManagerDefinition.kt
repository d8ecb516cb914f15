/*
 * Builds DeepLinkNavigator with its single dependency resolved from the scope, with the type
 * inferred from its constructor parameter.
 */
package app.di5

import app.deeplink.DeepLinkNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncManagerDefinition : Function2<Scope, ParametersHolder, DeepLinkNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeepLinkNavigator {
        return DeepLinkNavigator(scope.get())
    }
}
