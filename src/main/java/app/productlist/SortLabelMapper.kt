/*
 * Builds a sort-applied analytics event for the product list page from a triple whose first
 * element is the label and whose third is the sort key.
 */
package app.productlist

import app.actions.AnalyticsEventAction
import app.analytics.ApplySortEvent
import app.analytics.SnowplowScreenPlpState

object SortLabelMapper : Function1<Triple<*, *, *>, AnalyticsEventAction> {
    override fun invoke(p1: Triple<*, *, *>): AnalyticsEventAction {
        var sortLabel = p1.first as String
        // Only the two price keys get a fixed label, so "variant-price-desc" sends "Price: high to
        // low"; any other key sends the first element unchanged.
        if (p1.third as String == "variant-price-asc") {
            sortLabel = "Price: low to high"
        } else if (p1.third as String == "variant-price-desc") {
            sortLabel = "Price: high to low"
        }
        return AnalyticsEventAction(
            ApplySortEvent(
                SnowplowScreenPlpState(null),
                mapOf(
                    Pair("sort_by", sortLabel),
                    Pair("page_template", "plp")
                )
            )
        )

    }

}
