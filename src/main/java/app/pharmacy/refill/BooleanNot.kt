/*
 * Function object that negates its Boolean input, for use as a mapper.
 */
package app.pharmacy.refill

object BooleanNot : (Boolean) -> Boolean {
    override fun invoke(flag: Boolean): Boolean {
        return !flag
    }
}
