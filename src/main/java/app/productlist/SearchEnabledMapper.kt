/*
 * Enables search only when the passed flag is true and the input data carries a non-null search
 * value.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

internal class SearchEnabledMapper(
    private val inputData: ProductListPageInputData
) : (Boolean) -> Boolean {
    override fun invoke(firebaseFlag: Boolean) = firebaseFlag && inputData.search != null
}
