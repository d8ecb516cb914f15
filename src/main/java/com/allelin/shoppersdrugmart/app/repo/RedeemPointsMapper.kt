/*
 * Sends a points redemption request with the token, passes the call and the auth store through
 * k_2.A, logs its errors, then maps the outcome through a LambdaAdapter built on
 * IsEndOfStreamPredicate.
 */
package com.allelin.shoppersdrugmart.app.repo

import app.account.session.LambdaAdapter
import androidx.appcompat.widget.k_2
import com.allelin.shoppersdrugmart.offers.model.network.RedeemPCOPointsRequest
import app.mapping.RxExtensions
import io.reactivex.Single

class RedeemPointsMapper(
    private val repo: AuthenticatedRepo,
    private val body: RedeemPCOPointsRequest
) : (String) -> Single<Any?> {
    override fun invoke(token: String): Single<Any?> {
        // The error logging wraps the whole chain, so failures coming from k_2.A are logged too.
        val single = RxExtensions.logSingleErrors(
            k_2.A(repo.api.api.redeemPcoPoints(token, body), repo.authStore)
        )
        // IsEndOfStreamPredicate counts a Success, or an ApiError caused by EOFException, as true.
        val adapter = LambdaAdapter(IsEndOfStreamPredicate, 25)
        return single.map(adapter)
    }
}
