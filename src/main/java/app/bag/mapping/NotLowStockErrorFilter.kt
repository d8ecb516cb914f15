package app.bag.mapping

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

/**
 * Keeps only the errors that are not low-stock errors.
 */
internal val NotLowStockErrorFilter: (CartErrorResponse) -> Boolean = notLow@{ !it.isLowStockError() }
