/*
 * Pairs each Int with the flag fixed at construction, so 5 with false becomes (5, false).
 */
package app.bag.mapping

class IntToPair(private val flag: Boolean) : (Int) -> Pair<Int, Boolean> {
    override fun invoke(item: Int): Pair<Int, Boolean> {
        return Pair(item, flag)
    }

}
