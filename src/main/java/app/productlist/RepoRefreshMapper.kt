package app.productlist

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

internal class RepoRefreshMapper(private val repository: AuthenticatedRepo) : (ApiResponse<*, *>) -> Any? {
    /**
     * The response content is ignored; each call requests cart state without forcing a refresh.
     */
    override fun invoke(it: ApiResponse<*, *>) = repository.fetchCartState(force = false)
}
