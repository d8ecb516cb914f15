/*
 * Casts the banner to a promo banner, giving null for any other type, and wraps that with
 * toOptional.
 */
package app.contentful.landing

import app.content.Banner
import app.content.DynamicPromoBanner
import app.mapping.toOptional

object PromoBannerFilter : (Banner) -> Any? {
    override fun invoke(p1: Banner): Any? {
        return (p1 as? DynamicPromoBanner).toOptional()
    }
}
