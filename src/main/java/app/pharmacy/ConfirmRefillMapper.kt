/*
 * Sends the stored confirm-refill request through the network service, passing pair.first and
 * pair.second after the request, and subscribes on the repository scheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillRequest

internal class ConfirmRefillMapper(
    private val pharmacy: UserRepository,
    private val request: ConfirmRefillRequest
) : Function1<Pair<String, String>, Any?> {

        override fun invoke(pair: Pair<String, String>): Any {
            return pharmacy.networkService.confirmRefill(
                    request, pair.first, pair.second
                ).subscribeOn(pharmacy.repoScheduler)
        }
    }
