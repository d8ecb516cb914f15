/*
 * Returns the list's first integer, or null when the list is empty.
 */
package app.productlist

private object FirstItemFunction : Function1<List<Int>, Int?> {
    override fun invoke(it: List<Int>): Int? {
        return it.firstOrNull()
    }
}
