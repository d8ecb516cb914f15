/*
 * True for any integer except zero, negatives included.
 */
package app.productlist

object IsNonZeroPredicate : Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return p1 != 0

    }

}
