/*
 * True only for the exact string SHOP_HEALTH; the match is case-sensitive.
 */
package app.pharmacy.refill

internal object ShopHealthTypeFilter : (String) -> Boolean {
    override fun invoke(item: String): Boolean = item == "SHOP_HEALTH"
}
