/*
 * Predicate that ignores its argument and returns false for every input.
 */
package app.productlist

object AlwaysFalseListPredicate : (Any?) -> Any? {
    override fun invoke(it: Any?) = false
}
