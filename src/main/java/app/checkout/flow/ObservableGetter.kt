/*
 * Ignores its Unit input and returns the view model's results stream.
 */
package app.checkout.flow

class ObservableGetter(private val viewModel: SessionViewModel) : Function1<Unit, Any> {

    override fun invoke(unit: Unit): Any {
        return viewModel.results

    }

}
