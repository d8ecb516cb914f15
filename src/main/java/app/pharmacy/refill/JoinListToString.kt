/*
 * Joins the list's elements into one string, separated by a comma and a space.
 */
package app.pharmacy.refill

object JoinListToString : (List<Any>) -> String {
    override fun invoke(p1: List<Any>): String =
        p1.joinToString(separator = ", ")
}
