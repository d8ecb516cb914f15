/*
 * Passes a StoreResponse through StoreTimeFormats.formatter.format and returns that call's result.
 */
package app.pharmacy.refill

import support.StoreTimeFormats
import store.StoreResponse

class ResponseMapper : (StoreResponse) -> StoreResponse {
  override fun invoke(it: StoreResponse): StoreResponse {
    return StoreTimeFormats.formatter.format(it)
  }
}
