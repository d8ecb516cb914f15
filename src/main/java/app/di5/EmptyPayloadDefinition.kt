/*
 * Koin definition that returns a new OnboardingFragment on every call, ignoring scope and
 * parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import onboarding.OnboardingFragment

object EmptyPayloadDefinition : Function2<Scope, ParametersHolder, OnboardingFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnboardingFragment {
        return OnboardingFragment()
    }
}
