/*
 * Passes only when the incoming flag is true and the page input data holds a non-null search,
 * checked on each call.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class SearchEnabledPredicate(val inputData: ProductListPageInputData) : (Any?) -> Any? {
    override fun invoke(it: Any?) = it as Boolean && inputData.search != null
}
