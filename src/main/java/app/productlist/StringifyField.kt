/*
 * Renders the cart's value field as text via toString.
 */
package app.productlist

import cart.response.Cart2
import kotlin.jvm.internal.Lambda

object StringifyField : Lambda<String>(1), Function1<Cart2, String> {
    override fun invoke(p1: Cart2) = p1.value.toString()
}
