/*
 * Fetches a customer for a user status paired with two strings. The status's userId, both strings
 * and UserRepository.CUSTOMER_EXPAND go to getCustomer, and the call is subscribed on the
 * repository scheduler.
 */
package app.pharmacy

import pharmacy.model.DRxUserStatus

class CustomerUpdater(
    private val pharmacy: UserRepository
) : Function1<Pair<DRxUserStatus, Pair<String, String>>, Any?> {

        /**
         * The input has the (status, (first, second)) shape that PharmacyWithTokenPair emits.
         */
        override fun invoke(pathPair: Pair<DRxUserStatus, Pair<String, String>>): Any {
            return pathPair
                .first
                .userId
                .let {
                    pharmacy
                        .networkService
                        .getCustomer(
                            it, pathPair
                                .second
                                .first, pathPair
                                .second
                                .second, UserRepository.CUSTOMER_EXPAND
                        ).subscribeOn(pharmacy.repoScheduler)
                }
        }
    }
