/*
 * Inverts a Boolean, turning true into false and false into true.
 */
package app.bag.mapping

object Negate : (Boolean) -> Boolean {
    override fun invoke(updated: Boolean): Boolean {
        return !updated
    }

}
