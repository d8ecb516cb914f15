/*
 * Function object returning the logical negation of its Boolean argument.
 */
package app.account

private object InvertBoolean : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        val value = p1
        return !value
    }

}
