/*
 * No-op sink that consumes a Boolean and produces Unit.
 */
package app.bag.mapping

object IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
