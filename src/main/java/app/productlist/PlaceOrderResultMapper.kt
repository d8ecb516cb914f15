/*
 * Builds a PageRequest from the optional location, the successful place-order result and the
 * pickup flag.
 */
package app.productlist

import app.beauty.OperationResult
import app.di5.Option
import support.PageRequest

object PlaceOrderResultMapper : Function1<Triple<Option<Coordinate>, OperationResult.Success, Boolean>, PageRequest> {
    override fun invoke(orderData: Triple<Option<Coordinate>, OperationResult.Success, Boolean>): PageRequest {
        val (location, result, isPickup) = orderData
        // The result may be null; then the id and guid become empty strings and points becomes
        // null.
        val response = result.result
        return PageRequest(
            optionalLocation = location,
            id = response?.code ?: "",
            guid = response?.guid ?: "",
            isPickup = isPickup,
            points = response?.totalOptimumPoints
        )
    }
}
