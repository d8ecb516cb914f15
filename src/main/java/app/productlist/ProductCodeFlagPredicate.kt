/*
 * Passes the flag through only when the page input data has a product code, so a null code always
 * gives false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class ProductCodeFlagPredicate(private val inputData: ProductListPageInputData) : (Boolean) -> Boolean {
    override fun invoke(firebaseFlag: Boolean): Boolean {
        return firebaseFlag && inputData.code != null
    }
}
