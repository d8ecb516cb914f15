package app.checkout.flow

import app.account.session.SwitchInvokeFunction
import app.di5.Option
import app.household.HouseholdRequest
import io.reactivex.v_2

class SearchQueryHandler(private var viewModel: SessionViewModel) : Function1<String, v_2<*>> {
    override fun invoke(pcId: String): v_2<*> {
        return viewModel.run {
            // An empty pc id means no user. Member updates are reset to None before the household
            // request. Otherwise the id is stored first, then SearchResponseMapper refreshes.
            return when (pcId.length) {
                0 -> {
                    apiClient.memberUpdates.onNext(Option.None)
                    io.reactivex.internal.operators.single.g_2(HouseholdRequest(repository, 2))
                }

                else -> io.reactivex.internal.operators.single.f_2(
                    repository.updatePcId(pcId),
                    SwitchInvokeFunction(SearchResponseMapper(viewModel), 20)
                )
            }
        }

    }

}
