/*
 * Returns true when the price list has no entries.
 */
package app.productlist

object EmptyListPredicate : (List<Double>) -> Boolean {
    override fun invoke(priceList: List<Double>): Boolean = priceList.isEmpty()
}
