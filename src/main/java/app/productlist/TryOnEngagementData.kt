package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

/** The try-on engagement event's data for one action on [variant] of [productName]. */
internal fun tryOnEngagementData(action: String, variant: BeautyVariantOption, productName: String) = mapOf(
    "virtual_try_on_action" to action,
    "productBrand" to variant.brandName,
    "productCode" to variant.code,
    "productName" to productName,
    "selverelAvailable" to "true",
    "selverelEnabled" to "true",
    "action" to "virtual_try_on_action"
)
