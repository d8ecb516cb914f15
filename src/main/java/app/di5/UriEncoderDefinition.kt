/*
 * Builds ActionResolver from the string encoder bound under the UriEncoder qualifier and the
 * AppEnvironment. A (String) -> String binding without that qualifier would not satisfy the
 * lookup.
 */
package app.di5

import app.webview.ActionResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.environment.AppEnvironment

object UriEncoderDefinition : Function2<Scope, ParametersHolder, ActionResolver> {
    override fun invoke(scope: Scope, params: ParametersHolder): ActionResolver {
        val uriEncoder = scope.get<(String) -> String>(named("UriEncoder"))
        val appEnvironment = scope.get<AppEnvironment>()
        return ActionResolver(uriEncoder = uriEncoder, appEnvironment = appEnvironment)
    }
}
