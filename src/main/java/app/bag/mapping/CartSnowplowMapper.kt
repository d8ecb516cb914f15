/*
 * Builds a start-checkout analytics action from a cart and the screen's analytics data; the
 * selected bag action in the triple is never read. Each cart entry becomes a map with slugified
 * brand and name, code, quantity and fixed sponsored and article-number fields, plus price and
 * badge keys added only when they apply. The list of maps is sent under the "product" key together
 * with the screen's snowplow state.
 */
package app.bag.mapping

import app.actions.AnalyticsAction
import app.actions.AnalyticsScreenData
import app.analytics.StartCheckoutEvent
import app.mapping.hasGPrefix
import app.mapping.hasSPrefix
import app.text.slugify
import cart.response.Cart2 as Cart

object CartSnowplowMapper : Function1<Triple<BagSelectedAction?, Cart, AnalyticsScreenData>, AnalyticsAction> {
    override fun invoke(
        p1: Triple<BagSelectedAction?, Cart, AnalyticsScreenData>
    ): AnalyticsAction {
        val cart = p1.second
        val analyticsData = p1.third

        // A null entries list yields an empty product list, so the event is still built, with no
        // products.
        val cartItemList = cart.entries
            ?.map { cartEntry ->
                Triple(cartEntry.product, cartEntry.quantity, cartEntry.textBadge)
            }
            ?.toList()
            .orEmpty()

        val dataPayload = analyticsData.snowplowScreenState

        val entity = cartItemList.map { cartItem ->
            val product = cartItem.first
            val quantity = cartItem.second.toInt()
            val textBadge = cartItem.third

            mapOf(
                "product_brand" to product.brandName.slugify(),
                "product_upc" to product.code,
                "product_name" to product.name.slugify(),
                "product_is_sponsored" to false,
                "product_article_number" to "",
                "product_quantity" to quantity
            ).let {
                it + mutableMapOf<String, Any>().apply {
                    // Codes passing hasSPrefix or hasGPrefix report both prices as 0.0; other
                    // products without a price value get no price keys at all.
                    if (product.code.hasSPrefix() || product.code.hasGPrefix()) {
                        put("product_price", 0.0)
                        put("product_was_price", 0.0)
                    } else product.price?.value?.let { pdpPrice ->
                        if (product.specialPrice?.value != null) {
                            put("product_price", product.specialPrice!!.value!!.toDouble())
                            put("product_was_price", product.price!!.value!!.toDouble())
                        } else {
                            put("product_price", pdpPrice.toDouble())
                        }
                    }
                    textBadge?.let { put("product_text_badge", it) }
                    // For example, 500 bonus points adds product_loyalty_badge as the slugified
                    // "500 bonus points"; zero or fewer adds no key.
                    if (product.bonusOptimumPoints > 0) {
                        put("product_loyalty_badge", "${product.bonusOptimumPoints} bonus points".slugify())
                    }
                }
            }
        }

        val event = StartCheckoutEvent(
            dataPayload = dataPayload,
            map = mutableMapOf("product" to entity)
        )

        return AnalyticsAction(impression = event)
    }
}
