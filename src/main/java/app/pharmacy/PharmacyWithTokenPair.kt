/*
 * Attaches the constructor's string pair to each user status, giving the (status, pair) shape that
 * CustomerUpdater and PatchOperationsUpdater read.
 */
package app.pharmacy

import pharmacy.model.DRxUserStatus

class PharmacyWithTokenPair(
    private val pair: Pair<String, String>
) : Function1<DRxUserStatus, Pair<DRxUserStatus, Pair<String, String>>> {

        override fun invoke(userStatus: DRxUserStatus): Pair<DRxUserStatus, Pair<String, String>> {
            return Pair<DRxUserStatus, Pair<String, String>>(userStatus, pair)
        }
    }
