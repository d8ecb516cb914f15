/*
 * Connects the authenticated repository's cart to the SDUI product handler contract. To change a
 * quantity, it checks the first cart value from the stream to choose between update and add, then
 * fetches the cart again to report the quantity now stored. The cart and item-count flows are the
 * repository's Rx streams converted to Flow, and each cart is mapped into an SDUI model with a
 * single order.
 */
package app.listhandler

import cart.response.Cart2
import cart.response.CartResult
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.core.models.Cart
import com.allelin.sdui.sdk.uicomponent.core.models.Entry
import com.allelin.sdui.sdk.uicomponent.core.models.Offer
import com.allelin.sdui.sdk.uicomponent.core.models.Order
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull
import java.math.BigDecimal

class CartProductHandler (
        private val repository: AuthenticatedRepo
) : ProductHandler{

    override suspend fun modifyCart(
            quantity: BigDecimal,
            productCode: String
    ): BigDecimal {
        // The membership check alone decides between update and add, so the product code must
        // exactly match the codes on the cart entries.
        if (isItemInCart(productCode)) {
            // quantity.toInt() drops any fraction, so a quantity of 2.7 is sent as 2; the boolean
            // argument is false on both paths.
            repository.updateCartItem(productCode, quantity.toInt(), false).await()
        } else {
            repository.addToCart(productCode, quantity.toInt(), false).await()
        }

        // Re-read the cart to report the quantity that is now stored for the product
        repository.fetchCart().await().let { result ->
            return when(result){
                is CartResult.Success -> {
                    // The first entry with a matching code wins; a missing entry, null entries or
                    // a non-success fetch all give zero, so zero can mean either "not in the cart"
                    // or "not read".
                    result.cart.entries?.firstOrNull { it.product.code ==
                            productCode }?.quantity?.toBigDecimal()
                            ?: BigDecimal.ZERO
                }
                else -> BigDecimal.ZERO
            }
        }

    }

    /**
     * Only the first value the cart stream emits is read; an empty stream, a null entry list or no
     * matching code returns false.
     */
    suspend fun isItemInCart(productCode: String): Boolean {
        val cart: Cart2? = repository.cartStream.awaitFirstOrNull()

        cart?.entries?.let {
            for(item in it){
                if(item.product.code == productCode){
                    return true
                }
            }
        }
        return false
    }

    override fun cart(): Flow<Cart?> {
        // Each cart the repository emits is converted again, so the flow emits one SDUI cart per
        // repository update.
        return repository.cartStream.map { cart ->
            toSduiCart(cart)
        }.asFlow()
    }

    override fun cartQuantity(): Flow<Int?> {
        return repository.cartItemCount.asFlow()
    }

    override suspend fun modifyFavourite(productCode: String, favourite: Boolean): Boolean {
        return false
    }

    /**
     * Each entry becomes an SDUI entry keyed by product code, carrying its quantity and total
     * price value; a cart with no entries still yields one order with an empty entry list.
     */
    private fun toSduiCart(cart: Cart2): Cart {
        val sduiEntries = mutableListOf<Entry>()
        cart.entries?.let { entries ->
            for (entry in entries) {
                val offer: Offer = Offer(entry.product.code)
                val sduiEntry = Entry(offer,
                        BigDecimal(entry.quantity),
                        null,
                        entry.totalPrice.value,
                        null,
                        null,
                        )
                sduiEntries.add(sduiEntry)
            }
        }
        val sduiOrder =  Order (null, sduiEntries, "")
        return Cart(listOf(sduiOrder))
    }

}
