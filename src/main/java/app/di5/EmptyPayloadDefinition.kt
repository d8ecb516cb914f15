package app.di5

import iz.a_2
import lz.e_2
import onboarding.OnboardingFragment

object EmptyPayloadDefinition : Function2<e_2, a_2, OnboardingFragment> {
    override fun invoke(scope: e_2, parametersHolder: a_2): OnboardingFragment {
        // Every call builds a new OnboardingFragment; scope and parameters are unused.
        return OnboardingFragment()
    }
}
