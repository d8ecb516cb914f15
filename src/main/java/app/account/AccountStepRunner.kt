package app.account

import app.model.Result
import app.rx.applySchedulers
import app.shop.ShopRepository
import io.reactivex.Single

/**
 * Deletes the signed-in shopper's account on the shop's service: Success once it is deleted, and
 * the deleted account's session is cleared (off the main thread, as it writes the database).
 */
class AccountStepRunner(private val repository: ShopRepository) : (Any) -> Single<Result<Unit>> {
    override fun invoke(ignored: Any): Single<Result<Unit>> =
        repository.dataSource.fetchTokenOrFallback("").flatMap {
            repository.shopService.api.deleteAccount(it, "current")
        }.map(ShopRepository.ResponseToResult())
            .doOnSuccess { if (it is Result.Success) repository.dataSource.clearSession() }
            .applySchedulers(repository.scheduler).onErrorReturn { Result.Failure(it) }
}
