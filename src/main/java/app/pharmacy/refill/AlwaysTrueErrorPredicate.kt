/*
 * Accepts every throwable by returning true for any error.
 */
package app.pharmacy.refill

object AlwaysTrueErrorPredicate : Function1<Throwable, Boolean> {

    override fun invoke(th: Throwable): Boolean {
        return true
    }
}
