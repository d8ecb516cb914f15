package app.productlist

import analytics.ProductDetailScreen
import app.actions.ScreenViewAction
import app.analytics.SnowplowScreenPdpState
import app.di5.Option
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData

object PdpDeeplinkScreenViewMapper : (Pair<app.beauty.BeautyProductDetails, Option<*>>) -> Any? {
    override fun invoke(h: Pair<app.beauty.BeautyProductDetails, Option<*>>): Any? {
        val (d, e) = h
        // An empty option yields null here, so only product_page_id is sent.
        return e.orNull<DeeplinkAnalyticsData>().let {
            ScreenViewAction(
                SnowplowScreenPdpState(
                    "shop",
                    mutableMapOf(Pair("product_page_id", d.code)).apply {
                        // Deeplink data is added last, so its own product_page_id would replace
                        // the product code.
                        putAll(it?.data ?: emptyMap())
                    }
                ),
                ProductDetailScreen()
            )
        }
    }
}
