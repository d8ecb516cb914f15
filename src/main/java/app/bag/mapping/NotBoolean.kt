/*
 * Logical negation of a Boolean flag, with the same effect as Negate.
 */
package app.bag.mapping

object NotBoolean : (Boolean) -> Boolean {

    override fun invoke(loggedIn: Boolean): Boolean {
        return !loggedIn
    }

}
