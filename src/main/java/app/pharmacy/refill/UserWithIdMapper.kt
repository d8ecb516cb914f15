/*
 * Pairs each user status with the id fixed at construction, status first.
 */
package app.pharmacy.refill

import pharmacy.model.DRxUserStatus

class UserWithIdMapper(private val id: String) : (DRxUserStatus) -> Pair<DRxUserStatus, String> {
    override fun invoke(it: DRxUserStatus) = it to id
}
