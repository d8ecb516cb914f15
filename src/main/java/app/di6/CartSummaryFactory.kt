/*
 * Builds a RatingAndReviewsViewModel entirely from the Koin scope, and reads no caller parameters.
 */
package app.di6

import app.productlist.RatingAndReviewsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CartSummaryFactory :
    Function2<Scope, ParametersHolder, RatingAndReviewsViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): RatingAndReviewsViewModel {
        // Each get resolves by the type of its constructor slot; the fourth also needs the
        // StringGetter qualifier to pick the named definition.
        return RatingAndReviewsViewModel(scope.get(), scope.get(), scope.get(), scope.get(
            StringQualifier("StringGetter")
        ))
    }
}
