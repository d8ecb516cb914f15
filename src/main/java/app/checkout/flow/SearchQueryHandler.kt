/*
 * Handles a PC id. An empty id sends Option.None to memberUpdates and returns a Single that runs
 * HouseholdRequest(repository, 2). Any other id goes to repository.updatePcId, and the reply is
 * passed on through SearchResponseMapper.
 */
package app.checkout.flow

import app.account.session.SwitchInvokeFunction
import app.di5.Option
import app.household.HouseholdRequest
import io.reactivex.Single

class SearchQueryHandler(private var viewModel: SessionViewModel) : Function1<String, Single<*>> {
    override fun invoke(pcId: String): Single<*> {
        return viewModel.run {
            return when (pcId.length) {
                0 -> {
                    apiClient.memberUpdates.onNext(Option.None)
                    Single.fromCallable(HouseholdRequest(repository, 2))
                }

                else -> repository.updatePcId(pcId).flatMap(
                    SwitchInvokeFunction(SearchResponseMapper(viewModel), 20)
                )
            }
        }

    }

}
