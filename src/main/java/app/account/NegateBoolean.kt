/*
 * Public function object mapping true to false and false to true.
 */
package app.account

object NegateBoolean : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        val value = p1
        return !value
    }

}
