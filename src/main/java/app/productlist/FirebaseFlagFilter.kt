/*
 * Passes the flag only when it is true and the input data has a code.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

internal class FirebaseFlagFilter(private val inputData: ProductListPageInputData) : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = p1 && inputData.code != null
}
