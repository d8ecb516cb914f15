/*
 * Flags an inventory pair whose store quantity is below zero. The pair's second element is
 * ignored.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.network.models.StoreInventoryResponse
import kotlin.jvm.internal.Lambda

object NegativeInventoryCheck : Lambda<Boolean>(1), (Pair<StoreInventoryResponse, *>) -> Boolean {
    override fun invoke(it: Pair<StoreInventoryResponse, *>) = it.first.quantity < 0

}
