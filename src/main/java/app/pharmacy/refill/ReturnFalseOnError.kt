/*
 * Answers false for any Throwable, whatever its type.
 */
package app.pharmacy.refill

object ReturnFalseOnError : Function1<Throwable, Boolean> {
    override operator fun invoke(p1: Throwable) = false
}
