/*
 * Koin definition that builds an SsoLoginViewModel with no dependencies, ignoring both the scope
 * and the parameters holder.
 */
package app.di7

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ssologout.SsoLoginViewModel

object CartStateDefinition : Lambda<SsoLoginViewModel>(2), Function2<Scope, ParametersHolder, SsoLoginViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = SsoLoginViewModel()
}
