/*
 * Accepts any list and does nothing with it, returning Unit.
 */
package app.productlist

object EmptyListIgnore : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        /* ignore */
    }
}
