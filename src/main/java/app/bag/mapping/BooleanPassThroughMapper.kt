package app.bag.mapping

/**
 * Returns its input unchanged, for places that need a Boolean mapper.
 */
object BooleanPassThroughMapper : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
