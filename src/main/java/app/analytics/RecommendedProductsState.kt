/*
 * Snowplow event for a block of recommended products. The caller supplies the data, category, name
 * and product entries, and the entries become the event map. The nested builder's companion has
 * helpers: one turns SDUI event data into a carousel description, and one returns the affinity
 * model fields.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

class RecommendedProductsState(
    analyticsState: Payload.DataPayload,
    override val data: Map<String, Any>,
    override val eventType: EventType.Category,
    name: String,
    val products: List<EventType.EventData>
) : SnowplowEventBase(
    analyticsState = analyticsState,
    name = name
) {
    override val active: Boolean = true
    /**
     * The getter returns the constructor's products list on each read.
     */
    override val eventMap: List<EventType.EventData>
        get() = products

    class RecommendationBuilder private constructor() {
        companion object {
            fun buildRecommendationsData(snowplowEventDataList: List<SnowplowEventData>): Map<String, Any> =
                mapOf(
                    "id" to "",
                    "name" to "recommended-for-you",
                    "type" to "carousel",
                    "placement" to "home-page-recommendations",
                    "position" to 1,
                    "number_of_children" to snowplowEventDataList.filter {
                        it.snowplowContext.equals(
                            "product"
                        )
                    }.size,
                    "engine" to "helios",
                    "product_list" to snowplowEventDataList.filter {
                        it.snowplowContext.equals("product")
                    }.map { it.map }
                )

            fun affinityModelData(): Map<String, Any> {
                val affinityModelType: String = "sdm-affinity-mvp"
                val affinityModelVersion: String = ""
                return if (affinityModelType.isNotBlank()) {
                    mapOf(
                        "ds model type" to affinityModelType,
                        "ds model version" to affinityModelVersion

                    )
                } else {
                    emptyMap()
                }
            }
        }
    }
}
