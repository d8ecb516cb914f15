/*
 * Maps a biometrics-enabled flag to menu rows: no rows when enabled, otherwise one new separator
 * row.
 */
package app.bag.mapping

import app.cart2.CartRowItem

object BiometricsMenu : (Boolean) -> List<CartRowItem> {
    override fun invoke(enabled: Boolean): List<CartRowItem> {
        return if (enabled) emptyList() else listOf(CartRowItem.SeparatorItem())
    }

}
