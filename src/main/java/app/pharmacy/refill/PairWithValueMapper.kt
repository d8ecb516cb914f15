/*
 * Pairs each incoming DRxUserStatus with the string fixed at construction, status first, so one
 * value tags every status.
 */
package app.pharmacy.refill

import pharmacy.model.DRxUserStatus

class PairWithValueMapper(val value: String) : (DRxUserStatus) -> Pair<DRxUserStatus, String> {
    override fun invoke(status: DRxUserStatus): Pair<DRxUserStatus, String> {
        return Pair(status, value)
    }
}
