/*
 * Sends the stored patch operations for the user in a (status, (first, second)) pair.
 * batchUpdateCustomers gets the status's userId, the operation list and both strings, and the call
 * is subscribed on the repository scheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import pharmacy.model.DRxUserStatus

class PatchOperationsUpdater(
    private val pharmacy: UserRepository,
    private val patchOperations: List<PatchOperation<Any?>>,
) : Function1<Pair<DRxUserStatus, Pair<String, String>>, Any?> {

        override fun invoke(pathPair: Pair<DRxUserStatus, Pair<String, String>>): Any? {
            return pathPair
                .first
                .let {
                    pharmacy.networkService.batchUpdateCustomers(
                        it.userId,
                        patchOperations,
                        pathPair.second.first,
                        pathPair.second.second
                    )
                }.subscribeOn(pharmacy.repoScheduler)
        }
    }
