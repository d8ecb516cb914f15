package app.pharmacy.refill

import pharmacy.model.DRxUserStatus

/**
 * Transfers a prescription to the store id in the pair for the user status in it
 */
class StoreFetcher(private val source: StoreSearchViewModel) :
  (Pair<DRxUserStatus, String>) -> Any? {
  override fun invoke(
    it: Pair<DRxUserStatus, String>
  ): Any? {
    // The pair's second value must be a decimal integer string, or toInt() throws
    // NumberFormatException. The third argument is always null.
    return source
        .locationProvider
        .transferPrescription(
            it.second!!.toInt(),
            it.first!!.userId,
            null
        )
  }
}
