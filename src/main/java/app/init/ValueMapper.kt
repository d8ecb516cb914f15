/*
 * Maps a CampaignImpression to its campaign id for mapType 0; any other type ignores the input and
 * yields Unit.
 */
package app.init

import campaigns.CampaignImpression
import io.reactivex.functions.Function

class ValueMapper(val mapType: Int) : Function<Any?, Any?> {
    override fun apply(anchor: Any): Any? {
        return when (mapType) {
            0 -> (anchor as CampaignImpression).getCampaignId()
            else -> Unit
        }
    }
}
