/*
 * Builds a ChallengeViewModel from two Strings supplied by the caller, with no scope lookups.
 */
package app.di6

import app.productlist.ChallengeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginFactory :
    Function2<Scope, ParametersHolder, ChallengeViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): ChallengeViewModel {
        // Only position tells the two Strings apart: index 0 is the first argument, index 1 the
        // second.
        return ChallengeViewModel(parameterList.elementAt(0, String::class), parameterList.elementAt(1, String::class))
    }
}
