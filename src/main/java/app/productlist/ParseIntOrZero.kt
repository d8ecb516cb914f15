/*
 * Empty input gives 0; other text goes to toInt, which throws if it is not numeric.
 */
package app.productlist

object ParseIntOrZero : Function1<String, Int> {
    override fun invoke(it: String): Int {
        return if (it.isEmpty()) {
            0
        } else {
            it.toInt()
        }
    }
}
