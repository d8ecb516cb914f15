/*
 * True for every string except "NONE"; the comparison is case-sensitive.
 */
package app.productlist

object NotNoneFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?) = it as String != "NONE"
}
