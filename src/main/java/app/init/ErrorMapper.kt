/*
 * Maps by mapperType: 0 extracts the impressions list from a CampaignImpressionList, 1 gives a
 * LoadResult.Failure, and every other type gives ViewState.Empty.
 */
package app.init

import campaigns.CampaignImpressionList
import io.reactivex.functions.Function
import loading.LoadResult
import screens.ViewState

class ErrorMapper(val mapperType: Int) : Function<Any?, Any?> {
    override fun apply(key: Any): Any? = when (mapperType) {
        0 -> (key as CampaignImpressionList).getImpressionsList()
        1 -> LoadResult.Failure(IllegalStateException("Unexpected error"))
        2 -> ViewState.Empty
        else -> ViewState.Empty
    }
}
