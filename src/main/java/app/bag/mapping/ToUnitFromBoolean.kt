/*
 * Ignores its boolean argument and returns Unit, mapping any value to Unit.
 */
package app.bag.mapping

object ToUnitFromBoolean : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
