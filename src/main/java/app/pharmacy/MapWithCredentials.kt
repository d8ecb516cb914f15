/*
 * Builds a store-search Single from the two constructor strings followed by the pair's first and
 * second values, subscribed on repository.repoScheduler.
 */
package app.pharmacy

import io.reactivex.Single

class MapWithCredentials(val repository: UserRepository, val firstValue: String, val secondValue: String) :
    Function1<Pair<String, String>, Single<*>> {

    override fun invoke(data: Pair<String, String>): Single<*> =
        repository.networkService.searchStores(firstValue, secondValue, data.first, data.second)
            .subscribeOn(repository.repoScheduler)

}
