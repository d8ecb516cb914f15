/*
 * Maps a confirm flag to a Single that emits that same flag.
 */
package app.account

import app.errors2.FunctionWrapper
import app.shop.ShopRepository
import io.reactivex.Single

class ConfirmActionMapper(private val viewModel: ShopRepository) : (Boolean) -> Single<Boolean> {

    override fun invoke(action: Boolean): Single<Boolean> {
        // A false action returns at once without calling getDefaultStore, while true emits only
        // after that call's result arrives.
        return when {
                action -> viewModel.getDefaultStore(
                ).map(
                    FunctionWrapper(ConstantBooleanMapper(action), 10)
                )
            else -> Single.just(action)
        }
    }
}
