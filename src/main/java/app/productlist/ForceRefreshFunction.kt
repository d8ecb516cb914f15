/*
 * Ignores the shopper response, asks the repository to fetch cart state with false, and returns
 * that call's result.
 */
package app.productlist

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

private class ForceRefreshFunction(private val repository: AuthenticatedRepo) : Function1<ApiResponse<Shopper, *>, Any?> {
    override fun invoke(p1: ApiResponse<Shopper, *>): Any? {
        return repository.fetchCartState(false)
    }
}
