package app.account

import app.account.session.IsSuccessPredicate2
import app.account.session.LambdaAdapter2
import app.account.session.PaymentDetailsFetcher2
import app.account.session.SwitchingAdapter
import app.mapping.RxExtensions

class SearchSuggestionMapper(
    private val viewModel: PaymentMethodsViewModel
) : (String) -> Any {

    override operator fun invoke(searchCriteria: String): Any {
        val paymentMethodsSource = viewModel.paymentMethodsSource
        return RxExtensions.wrap(
            androidx.appcompat.widget.k_2.A(
                paymentMethodsSource.service.load("")
                    .flatMap(LambdaAdapter2(PaymentDetailsFetcher2(paymentMethodsSource, searchCriteria), 3)),
                paymentMethodsSource.scheduler
            )
        ).map(SwitchingAdapter(IsSuccessPredicate2, 1))
    }
}
