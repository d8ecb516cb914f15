/*
 * Intercepts cart API responses. A 403 error whose body reports an account marked for deletion
 * sets the repo's cart loading flag and yields a Single that never emits. Every other response
 * passes through unchanged.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse
import io.reactivex.Single

class AccountDeletedErrorHandler<T>(private val repo: AuthenticatedRepo) :
    (ApiResponse<T, CartErrorResponse>) -> Single<ApiResponse<T, CartErrorResponse>> {
    override fun invoke(networkResponse: ApiResponse<T, CartErrorResponse>): Single<ApiResponse<T, CartErrorResponse>> = when (networkResponse) {
        is ApiResponse.ApiError2<*> -> {
            // Both checks must hold. A null error body makes the ?. chain give null, so the
            // comparison with true fails and the response passes through, as a 403 carrying any
            // other error does.
            if (networkResponse.code == 403 && (networkResponse.errorBody as CartErrorResponse?)?.isAccountMarkedForDeletedError() == true) {
                repo.cartLoadingState.relay.accept(true)
                // This Single never emits or completes, so downstream sees neither the error nor a
                // value.
                Single.never()
            } else {
                Single.just(networkResponse)
            }
        }

        else -> {
            Single.just(networkResponse)
        }
    }
}
