/*
 * Builds a filter-applied tracking action from the listed facets and the current tracking state.
 * Each selected facet value becomes one JSON object holding the slugified facet name and value.
 * The list goes into the event under the filter_context key, next to the screen state.
 */
package app.productlist

import app.tracking.TrackingState
import app.analytics.ApplyFilterTrackingEvent
import app.tracking.TrackingActions as TrackingAction
import app.model.payload.FacetFilterData
import app.text.Slugifier
import com.google.gson.Gson
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import org.json.JSONObject

object FacetFilterContextMapper : (kotlin.Pair<*, *>) -> TrackingAction {
    override fun invoke(check: kotlin.Pair<*, *>): TrackingAction {
        val filters = check.first as List<Facet>
        val analyticsData = check.second as TrackingState
        val filterContextList = mutableListOf<JSONObject>()

        // Pairs each value with its facet name before filtering, so the name survives the filter
        // step.
        filters.flatMap { filter -> filter.facetValues.map { val1 -> filter.name to val1 } }
            .filter { (_, item) -> item.isSelected }
            .forEach { (name, value) ->
                filterContextList.add(
                    JSONObject(
                        Gson().toJson(
                            FacetFilterData(
                                category = Slugifier.slugify(name),
                                value = Slugifier.slugify(value.name),
                            ),
                        ),
                    ),
                )
            }

        // With nothing selected, the event is still built, with an empty list.
        val event = ApplyFilterTrackingEvent(
            analyticsData.snowplowScreenState,
            mapOf(
                "filter_context" to filterContextList,
            ),
        )

        return TrackingAction(event)
    }
}
