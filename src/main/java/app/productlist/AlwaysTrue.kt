/*
 * A predicate over any list that ignores its input and always returns true.
 */
package app.productlist

object AlwaysTrue : (List<Any>) -> Boolean {
    override fun invoke(it: List<Any>): Boolean {
        return true
    }
}
