/*
 * Maps each value from the stored-user observable, after presentValues, to a (status, pair) Pair
 * through PharmacyWithTokenPair.
 */
package app.pharmacy

import app.mapping.presentValues

internal class PairedHistoryLoader(
    private val pharmacy: UserRepository
) : Function1<Pair<String, String>, Any?> {

        override fun invoke(pair: Pair<String, String>): Any {
            return pharmacy
                .getStoredUserObservable()
                .presentValues()
                .map(PharmacyWithTokenPair(pair))
        }
    }
