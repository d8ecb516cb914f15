/*
 * True only for the exact, case-sensitive string "NONE"; "none" gives false.
 */
package app.productlist

internal object NoneValueCheck : (String) -> Boolean {
    override fun invoke(it: String) = it == "NONE"
}
