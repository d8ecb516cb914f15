/*
 * Sends the stored SPT confirm-refill request through the network service, passing pair.first and
 * pair.second after it, and subscribes on the repository scheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillSptRequest

class ConfirmRefillSptMapper(
    private val pharmacy: UserRepository,
    private val request: ConfirmRefillSptRequest
) : Function1<Pair<String, String>, Any?> {

        override fun invoke(pair: Pair<String, String>): Any {
            return pharmacy.networkService.confirmRefillSpt(
                    request, pair.first, pair.second
                ).subscribeOn(pharmacy.repoScheduler)
        }
    }
