/*
 * Builds a product query from a token, sending the session label, the resolved cart ID and the
 * product code.
 */
package com.allelin.shoppersdrugmart.app.repo

import io.reactivex.Single

class ProductQueryLambda(
    private val repo: AuthenticatedRepo,
    private val productCode: String,
) : (String) -> Single<*> {

    override fun invoke(p1: String): Single<*> {
        val safeToken = p1
        val apiConfig = AuthenticatedRepo.sessionLabel(safeToken)
        val cartId = repo.resolveCartId(safeToken)
        // The token goes last here, unlike the other cart calls.
        return repo.api.service.queryProduct(apiConfig, cartId, productCode, safeToken)
    }
}
