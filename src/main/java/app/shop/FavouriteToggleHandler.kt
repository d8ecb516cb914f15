/*
 * Toggles a product's favourite state and reports the outcome as a SortOption. An empty auth token
 * short-circuits to IdleViewState; otherwise a loyalty token feeds CartUpdateLambda. An HTTP 200
 * becomes Success and adjusts the shared favourite counter, any other code becomes ErrorState, and
 * thrown errors go through ThrowableMapper(2). The chain is passed with repo.scheduler to k_2.A.
 */
package app.shop

import androidx.appcompat.widget.k_2
import api.CartUpdateLambda
import app.beauty.SortOption
import app.di5.ThrowableMapper
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Response
import kotlinx.coroutines.runBlocking

class FavouriteToggleHandler(private val repo: ShopRepository, private val productId: String, private val favourite: Boolean)
    :
    Function1<String, Single<SortOption>> {

    override fun invoke(authToken: String): Single<SortOption> =
        if (authToken.isEmpty()) {
            Single.just<SortOption>(SortOption.IdleViewState)
        } else {
            k_2.A(
                repo.loyaltyService.dataSource.getToken("")
                    .flatMap(CartUpdateLambda(repo.loyaltyService, productId, favourite))
                    .map<SortOption> {
                        // Only exactly 200 counts; another 2xx code such as 204 gives ErrorState.
                        if ((it as Response<*>).code() == 200) {
                            // Keep the in-memory favourite count in step with the toggle
                            runBlocking {
                                @Suppress("UNCHECKED_CAST")
                                val state = repo.tracker.version as MutableStateFlow<Int>
                                // Favouriting adds one; unfavouriting subtracts one only when
                                // above zero, so here the count never drops below 0. For example,
                                // 3 becomes 4 or 2, and 0 stays 0 on unfavourite.
                                when {
                                    favourite ->
                                        state.value = state.value.plus(1)
                                    state.value > 0 ->
                                        state.value = state.value.minus(1)
                                }
                            }
                            SortOption.Success(productId, favourite)
                        } else {
                            SortOption.ErrorState
                        }
                    }
                    .onErrorReturn { ThrowableMapper(2).apply(it) as SortOption },
                repo.scheduler
            )
        }
}
