/*
 * Bundles a cart, an option, a string, a flag and a map into one PageRequest in argument order, so
 * five inputs become a single value.
 */
package app.productlist

import cart.response.Cart2
import app.di5.Option
import support.PageRequest

internal object CartSnapshotCombiner : Function5<Cart2, Option<*>, String, Boolean, HashMap<*, *>, PageRequest<Cart2, Option<*>, String, Boolean, HashMap<*, *>>> {
    override fun invoke(
        t1: Cart2,
        t2: Option<*>,
        t3: String,
        t4: Boolean,
        t5: HashMap<*, *>,
    ): PageRequest<Cart2, Option<*>, String, Boolean, HashMap<*, *>> = PageRequest(t1, t2, t3, t4, t5)
}
