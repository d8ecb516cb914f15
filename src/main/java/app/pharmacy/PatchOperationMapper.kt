/*
 * Sends the Replace patch for the constructor key to updateCareMember, with the pair's two strings
 * as the trailing arguments, and subscribes the resulting Single on repository.repoScheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import io.reactivex.Single

class PatchOperationMapper(val repository: UserRepository, val key: String, val patch: PatchOperation.Replace) :
    Function1<Pair<String, String>, Single<*>> {

    override fun invoke(data: Pair<String, String>): Single<*> =
        repository.networkService.updateCareMember(key, patch, data.first, data.second)
            .subscribeOn(repository.repoScheduler)

}
