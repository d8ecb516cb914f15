package app.productlist

import app.tracking.TrackingState
import app.tracking.TrackingActions as HandlerK
import app.analytics.ApplyFilterEvent
import com.allelin.shoppersdrugmart.shop.model.app.Facet

object ApplyFilterEventMapper : (Pair<List<Facet>, TrackingState>) -> HandlerK {
    override fun invoke(h: Pair<List<Facet>, TrackingState>): HandlerK {
        // Builds selected values as code:name joined by commas, in facet order, e.g.
        // "color:Red,size:M". It is an empty string when nothing is selected.
        val facets = h.first.flatMap { facet ->
            facet.facetValues.map { facet.code to it }
        }.filter { it.second.isSelected }
            .map { "${it.first}:${it.second.name}" }.joinToString(",")
        return HandlerK(ApplyFilterEvent(h.second.snowplowScreenState, mapOf("filters" to facets)), analytics.ApplyFilterEvent())
    }
}
