/*
 * Wraps the single selected OrderHistoryVariantOption, which cannot be null.
 */
package app.beauty

import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryVariantOption

data class OrderHistoryBaseOptions(
    val selected: OrderHistoryVariantOption
)
