/*
 * Returns the number of elements in the given list of any type.
 */
package app.account

object ListSize : Function1<List<*>, Int> {
    override fun invoke(list: List<*>): Int {
        return list.size
    }
}
