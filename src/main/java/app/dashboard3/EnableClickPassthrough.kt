/*
 * Returns the enable-click flag unchanged, as an identity mapping for Boolean streams.
 */
package app.dashboard3

object EnableClickPassthrough : (Boolean) -> Boolean {
    override fun invoke(isEnableClicked: Boolean): Boolean = isEnableClicked
}
