/*
 * Builds a reactive lookup of payment details for the given search criteria from the view model's
 * payment methods source.
 */
package app.account

import app.account.session.IsApiSuccessPredicate
import app.account.session.CastingLambdaAdapter
import app.account.session.PaymentDetailsByTokenFunction
import app.account.session.SwitchingAdapter
import app.mapping.RxExtensions

class SearchSuggestionMapper(
    private val viewModel: PaymentMethodsViewModel
) : (String) -> Any {

    override operator fun invoke(searchCriteria: String): Any {
        val paymentMethodsSource = viewModel.paymentMethodsSource
        // Loads with an empty argument and flat-maps each result through
        // PaymentDetailsByTokenFunction with the criteria. It then hands that and the source's
        // scheduler to A, wraps the result, and maps it with IsApiSuccessPredicate.
        return RxExtensions.wrap(
            androidx.appcompat.widget.k_2.A(
                paymentMethodsSource.service.load("")
                    .flatMap(CastingLambdaAdapter(PaymentDetailsByTokenFunction(paymentMethodsSource, searchCriteria), 3)),
                paymentMethodsSource.scheduler
            )
        ).map(SwitchingAdapter(IsApiSuccessPredicate, 1))
    }
}
