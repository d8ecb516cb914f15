/*
 * Ignores the auth response and returns apiClient.refresh(0).v() with the shared Rx schedulers
 * applied.
 */
package app.checkout.flow

import app.auth.AuthResponse
import app.utils.RxSchedulers

class SearchResponseMapper(private var viewModel: SessionViewModel) : Function1<AuthResponse, Any> {
    override fun invoke(response: AuthResponse): Any {
        return viewModel.run {
            RxSchedulers.applySchedulers(apiClient.refresh(0).v()

            )
        }

    }

}
