/*
 * Passes the input through t, then passes that result to g and returns it.
 */
package app.account

object TextTransformMapper : (String) -> String {
    override fun invoke(input: String): String {
        return androidx.appcompat.app.j0_2.g(androidx.appcompat.app.j0_2.t(input))
    }
}
