package app.account

/**
 * Returns its input unchanged, for use where a (Boolean) -> Boolean is required.
 */
object AccountBooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return p1
    }

}
