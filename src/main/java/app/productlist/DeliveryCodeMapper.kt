/*
 * Picks the cheapest delivery mode and emits its code first, then the view model's later
 * selections, each mapped along with the whole mode list.
 */
package app.productlist

import app.ui.callbacks.ResultMapper
import com.allelin.shoppersdrugmart.shop.model.network.DeliveryModesResponse
import io.reactivex.Observable

internal class DeliveryCodeMapper(private val owner: DeliveryModeViewModel) : (List<DeliveryModesResponse>) -> Observable<*> {
    override fun invoke(p1: List<DeliveryModesResponse>): Observable<*> {
        val deliveryModeList = p1
        val cost: Int? = (deliveryModeList.map { it -> it.applicableDeliveryCost.value }).minOrNull()
        // Empty input leaves cost null, so the stream starts with an empty code; on a tie, find
        // keeps the first cheapest mode.
        val matchingDeliveryMode =
            deliveryModeList.find { it -> it.applicableDeliveryCost.value == cost }
        return owner.selectDeliveryMode.observable.startWith(matchingDeliveryMode?.code ?: "").map(
            ResultMapper(DeliveryModesWithTag(deliveryModeList), 19)
        )
    }
}
