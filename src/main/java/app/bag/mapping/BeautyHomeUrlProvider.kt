/*
 * Supplies a fixed storefront home URL string and ignores its Unit argument.
 */
package app.bag.mapping

object BeautyHomeUrlProvider : (Unit) -> String {
    override fun invoke(unit: Unit): String = "https://beauty.store.example/"
}
