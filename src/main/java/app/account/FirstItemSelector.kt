/*
 * Returns the first tax of a list; an empty list throws.
 */
package app.account

import cart.response.Tax

object FirstItemSelector : Function1<List<Tax>, Tax> {
    override fun invoke(p1: List<Tax>): Tax = p1[0]
}
