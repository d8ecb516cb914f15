/*
 * Sends the stored create-customer request through the network service, passing pair.first and
 * pair.second after it, and subscribes on the repository scheduler.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest

internal class CreateUserMapper(
    private val pharmacy: UserRepository,
    private val request: DRxCreateUserRequest
) : Function1<Pair<String, String>, Any?> {

        override fun invoke(pair: Pair<String, String>): Any {
            return pharmacy.networkService.createCustomer(
                    request, pair.first, pair.second
                ).subscribeOn(pharmacy.repoScheduler)
        }
    }
